package net.garrovex.yjmeta.http.api.nft;

import com.hjq.http.config.IRequestApi;

/** All platforms, with the user's bound address. */
public final class NftPlatformListApi implements IRequestApi {
    @Override
    public String getApi() {
        return "nft/platform/list";
    }
}
