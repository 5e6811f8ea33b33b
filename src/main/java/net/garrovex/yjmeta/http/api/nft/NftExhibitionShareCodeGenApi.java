package net.garrovex.yjmeta.http.api.nft;

import com.hjq.http.config.IRequestApi;

/** Share code of an exhibition. Response data: the code. */
public final class NftExhibitionShareCodeGenApi implements IRequestApi {
    private String exhibitionId;

    @Override
    public String getApi() {
        return "nft/exhibition/sharecode/gen";
    }

    public void setExhibitionId(String exhibitionId) {
        this.exhibitionId = exhibitionId;
    }
}
