/*
 * Request for cms/article/search; keyword and lastId are sent as its parameters, and each stays
 * null until its setter is called.
 */
package net.garrovex.yjmeta.http.api.cms;

import com.hjq.http.config.IRequestApi;

/** Articles matching keyword, paged by lastId. */
public final class CmsArticleSearchApi implements IRequestApi {
    private String keyword;
    private String lastId;

    @Override
    public String getApi() {
        return "cms/article/search";
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setLastId(String lastId) {
        this.lastId = lastId;
    }
}
