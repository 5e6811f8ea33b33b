// Stand-in for EasyHttp (com.hjq.http), written for this project's callers: adds parameters and headers.
package com.hjq.http.config;

import com.google.gson.JsonObject;
import com.hjq.http.request.HttpRequest;

import java.util.Map;

public interface IRequestInterceptor {

    void interceptArguments(HttpRequest<?> request, JsonObject params, Map<String, String> headers);
}
