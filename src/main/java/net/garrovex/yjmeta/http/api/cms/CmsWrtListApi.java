package net.garrovex.yjmeta.http.api.cms;

import com.hjq.http.config.IRequestApi;

/** Article topics. Response data: List of TopicEntity. */
public final class CmsWrtListApi implements IRequestApi {
    @Override
    public String getApi() {
        return "cms/wrt/list";
    }
}
