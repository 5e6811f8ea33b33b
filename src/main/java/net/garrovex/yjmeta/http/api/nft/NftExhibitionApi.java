package net.garrovex.yjmeta.http.api.nft;

import com.hjq.http.config.IRequestApi;

/** One exhibition; id "0" = the session user's own. */
public final class NftExhibitionApi implements IRequestApi {
    private String id;

    @Override
    public String getApi() {
        return "nft/exhibition";
    }

    public void setId(String id) {
        this.id = id;
    }
}
