/* Stand-in for MobSDK's NetworkHelper (form and JSON POST over HttpURLConnection) (ShareSDK/MobSDK are not served by any registry here); only what cn/sharesdk/tiktok/TiktokImpl calls. */
package com.mob.tools.network;

import com.mob.tools.utils.Hashon;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NetworkHelper {
    public static class NetworkTimeOut {
        public int readTimout;
        public int connectionTimeout;
    }

    public String httpPost(String url, ArrayList<KVPair<String>> values, ArrayList<KVPair<String>> headers,
                           NetworkTimeOut timeout) throws Throwable {
        StringBuilder body = new StringBuilder();
        if (values != null) for (KVPair<String> p : values) {
            if (body.length() > 0) body.append('&');
            body.append(URLEncoder.encode(p.name, "UTF-8")).append('=').append(URLEncoder.encode(String.valueOf(p.value), "UTF-8"));
        }
        final String[] result = {null};
        post(url, "application/x-www-form-urlencoded", body.toString(), headers, timeout, conn -> {
            InputStream in = conn.getResponseCode() < 400 ? conn.getInputStream() : conn.getErrorStream();
            result[0] = readAll(in);
        });
        return result[0];
    }

    public void jsonPost(String url, HashMap<String, Object> values, ArrayList<KVPair<String>> headers,
                         NetworkTimeOut timeout, HttpResponseCallback callback) throws Throwable {
        post(url, "application/json", new Hashon().fromHashMap(values), headers, timeout, callback);
    }

    private void post(String url, String contentType, String body, ArrayList<KVPair<String>> headers,
                      NetworkTimeOut timeout, HttpResponseCallback callback) throws Throwable {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            if (timeout != null) {
                conn.setConnectTimeout(timeout.connectionTimeout);
                conn.setReadTimeout(timeout.readTimout);
            }
            conn.setRequestProperty("Content-Type", contentType);
            if (headers != null) for (KVPair<String> h : headers) conn.setRequestProperty(h.name, h.value);
            try (OutputStream os = conn.getOutputStream()) {
                os.write(body.getBytes(StandardCharsets.UTF_8));
            }
            if (callback != null) callback.onResponse(new HttpConnection() {
                public int getResponseCode() throws IOException { return conn.getResponseCode(); }
                public InputStream getInputStream() throws IOException { return conn.getInputStream(); }
                public InputStream getErrorStream() { return conn.getErrorStream(); }
                public Map<String, List<String>> getHeaderFields() { return conn.getHeaderFields(); }
            });
        } finally {
            conn.disconnect();
        }
    }

    private static String readAll(InputStream in) throws IOException {
        if (in == null) return null;
        try (InputStream is = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] b = new byte[4096];
            for (int n = is.read(b); n != -1; n = is.read(b)) out.write(b, 0, n);
            return out.toString("UTF-8");
        }
    }
}
