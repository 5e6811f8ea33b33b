package net.garrovex.yjmeta.http.api.cms;

import com.hjq.http.config.IRequestApi;

/**
 * Articles: type "DEF" (all), "TPC" (of categoryId) or "WRT_DEF" (with a topic), paged by lastId.
 * Response data: List of ArticleEntity.
 */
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

    public void setLastId(String lastId) {
        this.lastId = lastId;
    }
}
