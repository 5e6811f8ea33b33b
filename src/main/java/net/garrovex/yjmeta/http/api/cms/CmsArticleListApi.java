/*
 * Request for cms/article/list; its three fields are the parameters, set through the setters
 * before the request is sent.
 */
package net.garrovex.yjmeta.http.api.cms;

import com.hjq.http.config.IRequestApi;

/** Articles by type "DEF", "TPC" (categoryId) or "WRT_DEF", paged by lastId. */
public final class CmsArticleListApi implements IRequestApi {
    private String type;
    private String categoryId;
    private String lastId;

    @Override
    public String getApi() {
        return "cms/article/list";
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * Pass the last id already received to get the page after it; a field left unset stays null.
     */
    public void setLastId(String lastId) {
        this.lastId = lastId;
    }
}
