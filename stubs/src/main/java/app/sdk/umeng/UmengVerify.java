// Stand-in for the Umeng sign-in SDK wrapper (app.sdk.umeng): the one-click verification listener.
package app.sdk.umeng;

public final class UmengVerify {

    private UmengVerify() {}

    public interface OnVerifyListener {

        /** 验证成功，token 交给后台换取手机号 */
        void onSucceed(String token);

        /** 验证失败 */
        void onError(String error);
    }
}
