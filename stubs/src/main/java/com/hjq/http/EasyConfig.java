// Stand-in for EasyHttp (com.hjq.http), written for this project's callers: the shared configuration.
package com.hjq.http;

import com.hjq.http.config.IRequestHandler;
import com.hjq.http.config.IRequestInterceptor;

import okhttp3.OkHttpClient;

public final class EasyConfig {

    private static final EasyConfig INSTANCE = new EasyConfig();

    private OkHttpClient client;
    private String server;
    private IRequestHandler handler;
    private IRequestInterceptor interceptor;

    private EasyConfig() {}

    /**
     * This stub always returns its instance, and getClient makes a default OkHttpClient on demand.
     * EasyHttp's getInstance throws until a configuration has been installed.
     */
    public static EasyConfig getInstance() {
        return INSTANCE;
    }

    public synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    public synchronized String getServer() {
        return server;
    }

    /** The address every request path is appended to; a missing trailing slash is added. */
    public synchronized EasyConfig setServer(String server) {
        this.server = server == null || server.endsWith("/") ? server : server + "/";
        return this;
    }

    public synchronized IRequestHandler getHandler() {
        return handler;
    }

    public synchronized EasyConfig setHandler(IRequestHandler handler) {
        this.handler = handler;
        return this;
    }

    public synchronized IRequestInterceptor getInterceptor() {
        return interceptor;
    }

    public synchronized EasyConfig setInterceptor(IRequestInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }
}
