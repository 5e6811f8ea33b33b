// Stand-in for EasyHttp (com.hjq.http), written for this project's callers: a GET with query parameters.
package com.hjq.http.request;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

public final class GetRequest extends HttpRequest<GetRequest> {

    public GetRequest(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    @Override
    protected Request.Builder createRequest(HttpUrl url, JsonObject params) {
        HttpUrl.Builder builder = url.newBuilder();
        for (Map.Entry<String, JsonElement> entry : params.entrySet()) {
            JsonElement value = entry.getValue();
            if (value == null || value.isJsonNull()) {
                continue;
            }
            builder.addQueryParameter(entry.getKey(),
                    value.isJsonPrimitive() ? value.getAsString() : value.toString());
        }
        return new Request.Builder().url(builder.build()).get();
    }
}
