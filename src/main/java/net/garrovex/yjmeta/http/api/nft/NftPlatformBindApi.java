package net.garrovex.yjmeta.http.api.nft;

import com.hjq.http.config.IRequestApi;

/** Binds a wallet address on a platform. Response data: its NFT count. */
public final class NftPlatformBindApi implements IRequestApi {
    private String platformId;
    private String address;

    @Override
    public String getApi() {
        return "nft/platform/bind";
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
