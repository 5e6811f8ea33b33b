package net.garrovex.yjmeta.http.api.nft;

import com.hjq.http.config.IRequestApi;

/** Reads a bound platform's holdings again. Response data: its NFT count. */
public final class NftPlatformReloadApi implements IRequestApi {
    private String id;

    @Override
    public String getApi() {
        return "nft/platform/reload";
    }

    public void setId(String id) {
        this.id = id;
    }
}
