package net.garrovex.yjmeta.http.api.cms;

import com.hjq.http.config.IRequestApi;

/** Article channels. Response data: List of CategoryEntity. */
public final class CmsCategoryListApi implements IRequestApi {
    @Override
    public String getApi() {
        return "cms/category/list";
    }
}
