package net.garrovex.yjmeta.http.api.nft;

import com.hjq.http.config.IRequestApi;

/** One NFT by user NFT id or catalogue nftId. Response data: NftEntity. */
public final class NftInfoApi implements IRequestApi {
    private String userPlatNftId;

    @Override
    public String getApi() {
        return "nft/info";
    }

    public void setUserPlatNftId(String userPlatNftId) {
        this.userPlatNftId = userPlatNftId;
    }
}
