package net.garrovex.yjmeta.http.api.nft;

import com.hjq.http.config.IRequestApi;

/** Platforms the session user has bound. Response data: List of UserPlatformEntity. */
public final class NftUserPlatformListApi implements IRequestApi {
    @Override
    public String getApi() {
        return "nft/user/platform/list";
    }
}
