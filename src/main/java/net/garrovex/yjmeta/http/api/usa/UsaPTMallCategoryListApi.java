package net.garrovex.yjmeta.http.api.usa;

import com.hjq.http.config.IRequestApi;

/** Categories of the points mall. Response data: List of CategoryEntity. */
public final class UsaPTMallCategoryListApi implements IRequestApi {
    @Override
    public String getApi() {
        return "usa/ptmall/category/list";
    }
}
