package net.garrovex.yjmeta;

/**
 * Build constants, as a plain source file: the project has no Gradle build to generate them.
 */
public final class BuildConfig {

    /**
     * App key that ends the signed text of the SMS-code request (UsaVCodeApi). The backend
     * stand-in checks the signature with the same key from its own setting.
     */
    public static final String SMS_APP_KEY = "dev-sms-key";

    private BuildConfig() {
    }
}
