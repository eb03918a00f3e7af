/* Stand-in for TikTok's open SDK Share (not served by any registry here); only what cn/sharesdk/tiktok/TiktokImpl calls. */
package com.bytedance.sdk.open.tiktok.share;

import com.bytedance.sdk.open.tiktok.common.model.BaseResp;

import java.util.ArrayList;

public class Share {
    public static final int TYPE = 4;

    public static class Request {
        public ArrayList<String> mediaPaths = new ArrayList<>();
        public String hashTag;
        public String state;
    }

    public static class Response extends BaseResp {
        public int subErrorCode;
        public String state;

        @Override
        public int getType() {
            return TYPE;
        }
    }
}
