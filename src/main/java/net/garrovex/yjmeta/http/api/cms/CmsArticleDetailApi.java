/*
 * Request for cms/article/detail; EasyHttp appends the path to the server address and sends the id
 * field as its parameter.
 */
package net.garrovex.yjmeta.http.api.cms;

import com.hjq.http.config.IRequestApi;

/** One article. Response data: ArticleDetailEntity. */
public final class CmsArticleDetailApi implements IRequestApi {
    private String id;

    @Override
    public String getApi() {
        return "cms/article/detail";
    }

    public void setId(String id) {
        this.id = id;
    }
}
