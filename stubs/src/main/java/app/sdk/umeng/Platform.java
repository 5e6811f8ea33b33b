// Stand-in for the Umeng sign-in SDK wrapper (app.sdk.umeng), written for this project's callers:
// the third-party platforms, each with the package of its app for the install check.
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
