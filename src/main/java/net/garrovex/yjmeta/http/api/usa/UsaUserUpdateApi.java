package net.garrovex.yjmeta.http.api.usa;

import com.hjq.http.config.IRequestApi;

/** Changes the session user's nickname. Response data: true. */
public final class UsaUserUpdateApi implements IRequestApi {
    private String nickname;

    @Override
    public String getApi() {
        return "usa/user/update";
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
