package net.garrovex.yjmeta.http;

import android.app.Application;

import com.hjq.http.EasyConfig;

/** The HTTP configuration; the backend address comes from the system property {@code yjmeta.server}. */
public final class HttpSetup {

    public static final String SERVER_PROPERTY = "yjmeta.server";
    public static final String DEFAULT_SERVER = "http://127.0.0.1:8080/";

    private static Application sApplication;

    private HttpSetup() {}

    /** The application HttpSetup was installed with (for the failure toasts), or null before. */
    public static Application getApplication() {
        return sApplication;
    }

    /** The backend address, always ending with "/". */
    public static String serverUrl() {
        String server = System.getProperty(SERVER_PROPERTY, "").trim();
        if (server.isEmpty()) {
            server = DEFAULT_SERVER;
        }
        return server.endsWith("/") ? server : server + "/";
    }

    public static void init(Application application) {
        sApplication = application;
        EasyConfig.getInstance()
                .setServer(serverUrl())
                .setHandler(new RequestHandler(application))
                .setInterceptor(new RequestInterceptor());
    }
}
