/*
 * Request for usa/auth/wx/init; username, code and wxOpenId are its parameters, set through the
 * three setters before sending, and any left unset stay null.
 */
package net.garrovex.yjmeta.http.api.usa;

import com.hjq.http.config.IRequestApi;

/** Binds a phone to a WeChat openId and logs in. */
public final class UsaAuthWxInitApi implements IRequestApi {
    private String username;
    private String code;
    private String wxOpenId;

    @Override
    public String getApi() {
        return "usa/auth/wx/init";
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setWxOpenId(String wxOpenId) {
        this.wxOpenId = wxOpenId;
    }
}
