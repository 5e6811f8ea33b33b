// Stand-in for the Umeng sign-in SDK wrapper (app.sdk.umeng): the third-party platforms.
package app.sdk.umeng;

public enum Platform {

    WECHAT("com.tencent.mm");

    private final String packageName;

    Platform(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageName() {
        return packageName;
    }
}
