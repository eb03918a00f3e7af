/* Stand-in for ShareSDK's Platform (ShareSDK/MobSDK are not served by any registry here); only what cn/sharesdk/tiktok/TiktokImpl calls. */
package cn.sharesdk.framework;

import java.util.HashMap;

public class Platform {
    private final String name;

    public Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public static class ShareParams {
        private final HashMap<String, Object> params = new HashMap<>();

        public void set(String key, Object value) { params.put(key, value); }
        public Object get(String key) { return params.get(key); }
        public HashMap<String, Object> toMap() { return new HashMap<>(params); }
        public void setText(String text) { set("text", text); }
        public String getText() { return (String) get("text"); }
        public void setImagePath(String path) { set("imagePath", path); }
        public String getImagePath() { return (String) get("imagePath"); }
        public void setVideoPath(String path) { set("videoPath", path); }
        public String getVideoPath() { return (String) get("videoPath"); }
    }
}
