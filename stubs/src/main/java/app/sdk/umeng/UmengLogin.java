// Stand-in for the Umeng sign-in SDK wrapper (app.sdk.umeng): a third-party login's result and listener.
package app.sdk.umeng;

public final class UmengLogin {

    private UmengLogin() {}

    public interface OnLoginListener {

        /** 授权成功 */
        void onSucceed(Platform platform, LoginData data);

        /** 授权失败 */
        void onError(Platform platform, Throwable t);
    }

    public static final class LoginData {

        private final String openId;
        private final String id;
        private final String name;
        private final String sex;
        private final String token;

        public LoginData(String openId, String id, String name, String sex, String token) {
            this.openId = openId;
            this.id = id;
            this.name = name;
            this.sex = sex;
            this.token = token;
        }

        public String getOpenId() {
            return openId;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSex() {
            return sex;
        }

        public String getToken() {
            return token;
        }

        /** Leaves the token out: callers log this text. */
        @Override
        public String toString() {
            return "LoginData{openId=" + openId + ", id=" + id + ", name=" + name + ", sex=" + sex + "}";
        }
    }
}
