package net.garrovex.yjmeta.http.api.usa;

import com.hjq.http.config.IRequestApi;

/** The session user's profile. Response data: UserInfoEntity. */
public final class UsaUserInfoApi implements IRequestApi {
    @Override
    public String getApi() {
        return "usa/user/info";
    }
}
