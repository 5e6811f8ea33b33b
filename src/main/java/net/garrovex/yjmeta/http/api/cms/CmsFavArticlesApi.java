/*
 * Request for cms/fav/articles; lastId is its only parameter and stays null until setLastId is
 * called.
 */
package net.garrovex.yjmeta.http.api.cms;

import com.hjq.http.config.IRequestApi;

/** Favourite articles, paged by lastId ("0" = first page). */
public final class CmsFavArticlesApi implements IRequestApi {
    private String lastId;

    @Override
    public String getApi() {
        return "cms/fav/articles";
    }

    public void setLastId(String lastId) {
        this.lastId = lastId;
    }
}
