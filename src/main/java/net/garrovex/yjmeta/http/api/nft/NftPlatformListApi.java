package net.garrovex.yjmeta.http.api.nft;

import com.hjq.http.config.IRequestApi;

/**
 * All platforms (address set where the session user has bound one). Response data: List of UserPlatformEntity.
 */
public final class NftPlatformListApi implements IRequestApi {
    @Override
    public String getApi() {
        return "nft/platform/list";
    }
}
