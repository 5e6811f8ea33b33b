package app.http;

import net.garrovex.yjmeta.http.MyOnHttpListener;

/**
 * Request callback of the view models and dialogs: the failure shows the error (see
 * {@link MyOnHttpListener}); onSucceed does nothing unless overridden.
 */
public abstract class HttpCallback<T> extends MyOnHttpListener<T> {
}
