/*
 * Turns each raw OkHttp response into the listener's result or an exception. requestSuccess reads
 * the body as JSON and checks its code, requestFail maps other exceptions to readable messages,
 * and getType picks the type the body is read into. Resource strings supply the messages, and the
 * Gson singleton from GsonFactory does all the reading.
 */
package net.garrovex.yjmeta.http;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.hjq.gson.factory.GsonFactory;
import com.hjq.http.config.IRequestHandler;
import com.hjq.http.request.HttpRequest;

import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

import app.client.main.http.exception.HttpException;
import net.garrovex.yjmeta.R;
import net.garrovex.yjmeta.http.model.HttpData;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** Reads every backend answer as {code, message, data}; a code other than 200 fails with an {@link HttpException}. */
public final class RequestHandler implements IRequestHandler {

    private static final int SUCCESS_CODE = 200;

    private final Application application;

    public RequestHandler(Application application) {
        this.application = application;
    }

    @Override
    public Object requestSuccess(HttpRequest<?> request, Response response, Type type) throws Exception {
        ResponseBody body = response.body();
        // A response without a body becomes empty text, which leaves json null below.
        String text = body == null ? "" : body.string();
        JsonObject json = null;
        try {
            JsonElement element = JsonParser.parseString(text);
            // Only an object carrying a code counts as a backend answer; an array, a primitive or
            // an object without code also leaves json null.
            if (element.isJsonObject() && element.getAsJsonObject().has("code")) {
                json = element.getAsJsonObject();
            }
        } catch (JsonParseException ignored) {
            // handled below
        }
        // Not a backend answer: an HTTP error status, e.g. 502, gives the server-error text with
        // that number, and a successful status gives the data-error text.
        if (json == null) {
            if (!response.isSuccessful()) {
                throw new Exception(application.getString(R.string.http_server_error, response.code()));
            }
            throw new Exception(application.getString(R.string.http_data_error));
        }
        Gson gson = GsonFactory.getSingletonGson();
        // Example: {code: 401, message: ""} is read as HttpData and fails with the request-fail
        // text, with the HttpData kept in the HttpException.
        if (json.get("code").getAsInt() != SUCCESS_CODE) {
            HttpData<?> data = gson.fromJson(json, HttpData.class);
            String message = data.getMessage();
            if (message == null || message.isEmpty()) {
                message = application.getString(R.string.http_request_fail);
            }
            throw new HttpException(message, data);
        }
        // A Void listener gets null, so the body is never mapped.
        if (type == Void.class) {
            return null;
        }
        // The whole object, code and message included, is read into the target type, not just its
        // data part.
        return gson.fromJson(json, type);
    }

    @Override
    public Exception requestFail(HttpRequest<?> request, Exception e) {
        // An HttpException already carries the backend's message and is returned unchanged; JSON
        // and I/O errors get the data-error and network-error texts with the cause kept, and
        // anything else passes through.
        if (e instanceof HttpException) {
            return e;
        }
        if (e instanceof JsonParseException) {
            return new Exception(application.getString(R.string.http_data_error), e);
        }
        if (e instanceof IOException) {
            return new Exception(application.getString(R.string.http_network_error), e);
        }
        return e;
    }

    /** The listener's type argument; left open, the parameter of its onSucceed, else HttpData. */
    @Override
    public Type getType(Object listener) {
        // Starts from the library's default answer for this listener.
        Type type = IRequestHandler.super.getType(listener);
        // A concrete type is used as is; a type variable or Object means the listener's class
        // gives no usable type argument.
        if (!(type instanceof TypeVariable) && type != Object.class) {
            return type;
        }
        // Only declared methods are scanned. A bridge onSucceed takes Object, so the filter skips
        // it and finds the typed override a subclass declares.
        for (Method method : listener.getClass().getDeclaredMethods()) {
            if ("onSucceed".equals(method.getName()) && method.getParameterCount() == 1
                    && method.getParameterTypes()[0] != Object.class) {
                return method.getGenericParameterTypes()[0];
            }
        }
        // No typed onSucceed: the answer is read as plain HttpData.
        return HttpData.class;
    }
}
