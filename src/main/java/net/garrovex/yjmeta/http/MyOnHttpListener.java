/*
 * Base request listener: a successful result is ignored unless a subclass overrides onSucceed, and
 * a failure's message is shown as a short toast.
 */
package net.garrovex.yjmeta.http;

import android.app.Application;
import android.widget.Toast;

import com.hjq.http.listener.OnHttpListener;

/** Request listener whose failure shows the error's message as a toast. */
public class MyOnHttpListener<T> implements OnHttpListener<T> {

    @Override
    public void onSucceed(T result) {
    }

    @Override
    public void onFail(Exception e) {
        String message = e == null ? null : e.getMessage();
        Application application = HttpSetup.getApplication();
        // No toast for a null or empty message, or before HttpSetup.init has stored the
        // application.
        if (message != null && !message.isEmpty() && application != null) {
            Toast.makeText(application, message, Toast.LENGTH_SHORT).show();
        }
    }
}
