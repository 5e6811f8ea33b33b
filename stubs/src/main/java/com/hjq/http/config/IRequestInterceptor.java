// Stand-in for EasyHttp (com.hjq.http), written for this project's callers: lets the app add
// parameters and headers (e.g. the login token) to every request before it is sent.
package com.hjq.http.config;

import com.google.gson.JsonObject;
import com.hjq.http.request.HttpRequest;

import java.util.Map;

public interface IRequestInterceptor {

    /**
     * @param params  the request's parameters (the api object's fields); query for GET, JSON body for POST
     * @param headers the request's headers
     */
    void interceptArguments(HttpRequest<?> request, JsonObject params, Map<String, String> headers);
}
