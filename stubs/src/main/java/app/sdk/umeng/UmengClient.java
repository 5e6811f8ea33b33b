// Stand-in for the Umeng sign-in SDK wrapper (app.sdk.umeng): answers from system properties "umeng.openid" / "umeng.verify.token".
package app.sdk.umeng;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

public final class UmengClient {

    public static final String OPEN_ID_PROPERTY = "umeng.openid";
    public static final String VERIFY_TOKEN_PROPERTY = "umeng.verify.token";

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private UmengClient() {}

    public static boolean isAppInstalled(Context context, Platform platform) {
        try {
            context.getPackageManager().getPackageInfo(platform.getPackageName(), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Ignores activity and opens no platform app, unlike a real sign-in: the openId comes only
     * from the system property, and an unset or empty one posts onError.
     */
    public static void login(Activity activity, Platform platform, UmengLogin.OnLoginListener listener) {
        if (listener == null) {
            return;
        }
        String openId = System.getProperty(OPEN_ID_PROPERTY, "");
        HANDLER.post(() -> {
            if (openId.isEmpty()) {
                listener.onError(platform, new IllegalStateException("授权失败：未获取到 openId"));
            } else {
                listener.onSucceed(platform, new UmengLogin.LoginData(openId, openId, null, null, null));
            }
        });
    }

    /**
     * Likewise takes the token only from its system property.
     */
    public static void loginVerify(Activity activity, UmengVerify.OnVerifyListener listener) {
        if (listener == null) {
            return;
        }
        String token = System.getProperty(VERIFY_TOKEN_PROPERTY, "");
        HANDLER.post(() -> {
            if (token.isEmpty()) {
                listener.onError("一键登录不可用，请使用其他方式登录");
            } else {
                listener.onSucceed(token);
            }
        });
    }

    /** The stand-in opens no other screen, so there is no result to take. */
    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }
}
