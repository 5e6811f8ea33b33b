package net.garrovex.yjmeta.http.api.nft;

import com.hjq.http.config.IRequestApi;

/**
 * Adds (fav true) or removes an exhibition from the session user's favourites.
 */
public final class NftExhibitionFavApi implements IRequestApi {
    private String exhibitionId;
    private boolean fav;

    @Override
    public String getApi() {
        return "nft/exhibition/fav";
    }

    public void setExhibitionId(String exhibitionId) {
        this.exhibitionId = exhibitionId;
    }

    public void setFav(boolean fav) {
        this.fav = fav;
    }
}
