/* Stand-in for MobSDK's Hashon (JSON text to and from HashMap/ArrayList) (ShareSDK/MobSDK are not served by any registry here); only what cn/sharesdk/tiktok/TiktokImpl calls. */
package com.mob.tools.utils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class Hashon {
    /** Parses a JSON object; objects become HashMaps and arrays ArrayLists. Bad JSON gives an empty map. */
    public HashMap<String, Object> fromJson(String json) {
        try {
            return toMap(new JSONObject(json));
        } catch (Exception e) {
            return new HashMap<>();
        }
    }

    public String fromHashMap(HashMap<String, Object> map) {
        return String.valueOf(toJson(map));
    }

    private static HashMap<String, Object> toMap(JSONObject o) {
        HashMap<String, Object> map = new HashMap<>();
        for (Iterator<String> it = o.keys(); it.hasNext(); ) {
            String k = it.next();
            map.put(k, toJava(o.opt(k)));
        }
        return map;
    }

    private static Object toJava(Object v) {
        if (v instanceof JSONObject) return toMap((JSONObject) v);
        if (v instanceof JSONArray) {
            ArrayList<Object> list = new ArrayList<>();
            JSONArray a = (JSONArray) v;
            for (int i = 0; i < a.length(); i++) list.add(toJava(a.opt(i)));
            return list;
        }
        return v == JSONObject.NULL ? null : v;
    }

    private static Object toJson(Object v) {
        if (v instanceof Map) {
            JSONObject o = new JSONObject();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                try {
                    o.put(String.valueOf(e.getKey()), toJson(e.getValue()));
                } catch (Exception ignored) {
                }
            }
            return o;
        }
        if (v instanceof List || v instanceof Object[]) {
            JSONArray a = new JSONArray();
            for (Object x : v instanceof List ? ((List<?>) v).toArray() : (Object[]) v) a.put(toJson(x));
            return a;
        }
        return v == null ? JSONObject.NULL : v;
    }
}
