/* Stand-in for MobSDK's HttpConnection (ShareSDK/MobSDK are not served by any registry here); only what cn/sharesdk/tiktok/TiktokImpl calls. */
package com.mob.tools.network;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

public interface HttpConnection {
    int getResponseCode() throws IOException;

    InputStream getInputStream() throws IOException;

    InputStream getErrorStream() throws IOException;

    Map<String, List<String>> getHeaderFields() throws IOException;
}
