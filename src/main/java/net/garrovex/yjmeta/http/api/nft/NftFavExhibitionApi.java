/*
 * Describes one request on the path nft/fav/exhibition, with lastId as its only field, which
 * callers set before sending.
 */
package net.garrovex.yjmeta.http.api.nft;

import com.hjq.http.config.IRequestApi;

/** Favourite exhibitions, paged by lastId ("0" = first page). */
public final class NftFavExhibitionApi implements IRequestApi {
    /**
     * Null until setLastId is called.
     */
    private String lastId;

    @Override
    public String getApi() {
        return "nft/fav/exhibition";
    }

    public void setLastId(String lastId) {
        this.lastId = lastId;
    }
}
