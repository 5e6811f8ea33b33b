package app.client.main.http.exception;

import net.garrovex.yjmeta.http.model.HttpData;

/**
 * A backend answer whose code is not success; carries the parsed answer (its code tells callers
 * what happened, e.g. 88 = the WeChat account has no bound phone).
 */
public final class HttpException extends Exception {

    private final HttpData<?> data;

    public HttpException(String message, HttpData<?> data) {
        super(message);
        this.data = data;
    }

    public HttpData<?> getData() {
        return data;
    }
}
