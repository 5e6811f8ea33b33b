package net.garrovex.yjmeta.http;

import com.google.gson.JsonObject;
import com.hjq.http.config.IRequestInterceptor;
import com.hjq.http.request.HttpRequest;

import java.util.Map;

import app.date.TokenStore;

/** Sends the stored login token with every request, as the header {@code token}. */
public final class RequestInterceptor implements IRequestInterceptor {

    public static final String TOKEN_HEADER = "token";

    @Override
    public void interceptArguments(HttpRequest<?> request, JsonObject params, Map<String, String> headers) {
        String token = TokenStore.INSTANCE.getToken();
        if (token != null && !token.isEmpty()) {
            headers.put(TOKEN_HEADER, token);
        }
    }
}
