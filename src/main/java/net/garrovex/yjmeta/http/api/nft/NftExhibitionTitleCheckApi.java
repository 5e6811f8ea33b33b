package net.garrovex.yjmeta.http.api.nft;

import com.hjq.http.config.IRequestApi;

/** Fails when the title is blank or another user's exhibition has it. */
public final class NftExhibitionTitleCheckApi implements IRequestApi {
    private String title;

    @Override
    public String getApi() {
        return "nft/exhibition/title/check";
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
