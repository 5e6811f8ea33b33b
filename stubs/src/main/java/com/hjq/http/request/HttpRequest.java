// Stand-in for EasyHttp (com.hjq.http), written for this project's callers: sends a request through OkHttp.
package com.hjq.http.request;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hjq.gson.factory.GsonFactory;
import com.hjq.http.EasyConfig;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestHandler;
import com.hjq.http.config.IRequestInterceptor;
import com.hjq.http.listener.OnHttpListener;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

public abstract class HttpRequest<T extends HttpRequest<?>> {

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private final LifecycleOwner lifecycleOwner;
    private IRequestApi requestApi;

    protected HttpRequest(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    @SuppressWarnings("unchecked")
    public T api(IRequestApi api) {
        this.requestApi = api;
        return (T) this;
    }

    /** Builds the OkHttp request for the full url and the parameters. */
    protected abstract Request.Builder createRequest(HttpUrl url, JsonObject params);

    @SuppressWarnings("unchecked")
    public void request(OnHttpListener<?> listener) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            MAIN_HANDLER.post(() -> request(listener));
            return;
        }
        if (isOwnerDestroyed()) {
            return;
        }
        EasyConfig config = EasyConfig.getInstance();
        IRequestHandler handler = config.getHandler();
        if (handler == null || config.getServer() == null || requestApi == null) {
            throw new IllegalStateException("EasyConfig needs a server and a handler, and the request an api");
        }
        OnHttpListener<Object> callback = (OnHttpListener<Object>) listener;
        Type type = handler.getType(listener);
        Call call = config.getClient().newCall(buildRequest(config));

        LifecycleEventObserver observer = (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                call.cancel();
            }
        };
        lifecycleOwner.getLifecycle().addObserver(observer);
        if (callback != null) {
            callback.onStart(call);
        }
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                Object result = null;
                Exception error = null;
                try (Response ignored = response) {
                    result = handler.requestSuccess(HttpRequest.this, response, type);
                } catch (Exception e) {
                    error = handler.requestFail(HttpRequest.this, e);
                }
                deliver(call, callback, observer, result, error);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                deliver(call, callback, observer, null, handler.requestFail(HttpRequest.this, e));
            }
        });
    }

    private Request buildRequest(EasyConfig config) {
        JsonElement tree = GsonFactory.getSingletonGson().toJsonTree(requestApi);
        JsonObject params = tree.isJsonObject() ? tree.getAsJsonObject() : new JsonObject();
        Map<String, String> headers = new LinkedHashMap<>();
        IRequestInterceptor interceptor = config.getInterceptor();
        if (interceptor != null) {
            interceptor.interceptArguments(this, params, headers);
        }
        String path = requestApi.getApi();
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        Request.Builder builder = createRequest(HttpUrl.get(config.getServer() + path), params);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        return builder.build();
    }

    private void deliver(Call call, OnHttpListener<Object> callback, LifecycleEventObserver observer,
                         Object result, Exception error) {
        MAIN_HANDLER.post(() -> {
            lifecycleOwner.getLifecycle().removeObserver(observer);
            if (isOwnerDestroyed() || call.isCanceled() || callback == null) {
                return;
            }
            if (error != null) {
                callback.onFail(error);
            } else {
                // cache is always false in this stub, since no cached result is ever read;
                // EasyHttp passes true for a result served from its cache.
                callback.onSucceed(result, false);
            }
            callback.onEnd(call);
        });
    }

    private boolean isOwnerDestroyed() {
        return lifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED;
    }
}
