/*
 * Request for usa/auth; its four fields are the parameters, and each stays null until its setter
 * is called.
 */
package net.garrovex.yjmeta.http.api.usa;

import com.hjq.http.config.IRequestApi;

/** Login by type "SMS", "WX" or "UMENG". Response data: the token. */
public final class UsaAuthApi implements IRequestApi {
    private String username;
    private String type;
    private String code;
    private String credential;

    @Override
    public String getApi() {
        return "usa/auth";
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * type is not checked here; any text is sent as given.
     */
    public void setType(String type) {
        this.type = type;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCredential(String credential) {
        this.credential = credential;
    }
}
