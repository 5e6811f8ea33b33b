/*
 * Request for usa/app/init, with no parameters. Its Bean is read-only and filled from the response
 * data by field name, and each getter returns null for a field the answer lacks.
 */
package net.garrovex.yjmeta.http.api.usa;

import com.hjq.http.config.IRequestApi;

/** App start-up data: session token, app-wide URLs and icons. */
public final class UsaAppInitApi implements IRequestApi {
    @Override
    public String getApi() {
        return "usa/app/init";
    }

    /** Response data of usa/app/init. */
    public static final class Bean {
        /**
         * RequestInterceptor sends whatever TokenStore holds, not this field directly.
         */
        private String token;
        private String url;
        private String destroyAccountUrl;
        private String pointIcon;
        private String medalIcon;

        public String getToken() {
            return token;
        }

        public String getUrl() {
            return url;
        }

        public String getDestroyAccountUrl() {
            return destroyAccountUrl;
        }

        public String getPointIcon() {
            return pointIcon;
        }

        public String getMedalIcon() {
            return medalIcon;
        }
    }
}
