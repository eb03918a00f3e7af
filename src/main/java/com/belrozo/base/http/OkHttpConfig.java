/*
 * Getters for the settings of an HTTP client: three timeouts, idle-connection pool limits, request
 * limits and a debug flag.
 */
package com.belrozo.base.http;

public interface OkHttpConfig {
    long getConnectTimeout();

    long getWriteTimeout();

    long getReadTimeout();

    int getMaxIdleConnections();

    long getKeepAliveDuration();

    int getMaxRequests();

    int getMaxRequestsPreHost();

    boolean isDebug();
}
