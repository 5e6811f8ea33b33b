package app.date;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;

import com.blankj.utilcode.util.ToastUtils;

import h.Metadata;
import kotlin.jvm.internal.Intrinsics;

import net.garrovex.yjmeta.ui.dialog.MessageDialog;

import org.jetbrains.annotations.NotNull;

import net.garrovex.yjmeta.R;
import net.garrovex.yjmeta.widget.BrowserView;

@Metadata(d1 = {"\u0000\"\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003¢\u0006\u0002\u0010\u0004J\b\u0010\u0007\u001a\u00020\bH\u0007J\u0010\u0010\t\u001a\u00020\b2\u0006\u0010\n\u001a\u00020\u000bH\u0007J\u0010\u0010\f\u001a\u00020\b2\u0006\u0010\r\u001a\u00020\u000bH\u0007J\u0010\u0010\u000e\u001a\u00020\b2\u0006\u0010\n\u001a\u00020\u000bH\u0007R\u0011\u0010\u0002\u001a\u00020\u0003¢\u0006\b\n\u0000\u001a\u0004\b\u0005\u0010\u0006¨\u0006\u000f"}, d2 = {"Lnet/garrovex/yjmeta/tools/WebViewJsBridge;", "", "webView", "Lnet/garrovex/yjmeta/widget/BrowserView;", "(Lnet/garrovex/yjmeta/widget/BrowserView;)V", "getWebView", "()Lnet/garrovex/yjmeta/widget/BrowserView;", "yuanjing_close", "", "yuanjing_msg", "result", "", "yuanjing_openurl", "url", "yuanjing_toast", "app_release"}, k = 1, mv = {1, 5, 1}, xi = 48)
public final class WebViewJsBridge {
    @NotNull
    private final BrowserView webView;

    public WebViewJsBridge(@NotNull BrowserView webView) {
        Intrinsics.checkNotNullParameter(webView, "webView");
        this.webView = webView;
    }

    private static final void showDialog(Activity activity, String result) {
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(result, "$result");
        new MessageDialog.Builder(activity).setMessage(result).setConfirm(activity.getString(R.string.common_confirm)).setCancel(null).show();
    }

    @NotNull
    public final BrowserView getWebView() {
        return this.webView;
    }

    @JavascriptInterface
    public final void yuanjing_close() {
        Activity activity = this.webView.getActivity();
        if (activity == null) {
            return;
        }
        activity.finish();
    }

    @JavascriptInterface
    public final void yuanjing_msg(@NotNull String result) {
        Intrinsics.checkNotNullParameter(result, "result");
        Activity activity = this.webView.getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            showDialog(activity, result);
        });
    }

    @JavascriptInterface
    public final void yuanjing_openurl(@NotNull String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        Activity activity = this.webView.getActivity();
        if (activity == null) {
            return;
        }
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setComponent(null);
        intent.setSelector(null);
        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
        intent.setFlags(805306368);
        activity.startActivity(intent);
    }

    @JavascriptInterface
    public final void yuanjing_toast(@NotNull String result) {
        Intrinsics.checkNotNullParameter(result, "result");
        ToastUtils.showLong(result);
    }
}
