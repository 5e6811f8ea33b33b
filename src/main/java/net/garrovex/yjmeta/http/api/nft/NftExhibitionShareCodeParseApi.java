package net.garrovex.yjmeta.http.api.nft;

import com.hjq.http.config.IRequestApi;

/** Resolves a text holding a share code. Response data: the exhibition id. */
public final class NftExhibitionShareCodeParseApi implements IRequestApi {
    private String shareCode;

    @Override
    public String getApi() {
        return "nft/exhibition/sharecode/parse";
    }

    public void setShareCode(String shareCode) {
        this.shareCode = shareCode;
    }
}
