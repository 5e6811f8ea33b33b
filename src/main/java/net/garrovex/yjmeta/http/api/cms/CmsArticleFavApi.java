package net.garrovex.yjmeta.http.api.cms;

import com.hjq.http.config.IRequestApi;

/** Adds (fav true) or removes an article from the session user's favourites. */
public final class CmsArticleFavApi implements IRequestApi {
    private String id;
    private boolean fav;

    @Override
    public String getApi() {
        return "cms/article/fav";
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setFav(boolean fav) {
        this.fav = fav;
    }
}
