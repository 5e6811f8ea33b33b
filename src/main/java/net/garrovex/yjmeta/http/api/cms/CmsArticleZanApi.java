/*
 * Request for cms/article/zan with the article id and the like flag as parameters; zan defaults to
 * false, so an unset flag asks for an unlike.
 */
package net.garrovex.yjmeta.http.api.cms;

import com.hjq.http.config.IRequestApi;

/** Likes (zan true) or unlikes an article. */
public final class CmsArticleZanApi implements IRequestApi {
    private String id;
    private boolean zan;

    @Override
    public String getApi() {
        return "cms/article/zan";
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setZan(boolean zan) {
        this.zan = zan;
    }
}
