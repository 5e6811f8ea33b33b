package net.garrovex.yjmeta.http.api.usa;

import com.hjq.http.config.IRequestApi;

/** Goods of one mall category (id). Response data: List of GoodEntity. */
public final class UsaPTMallListApi implements IRequestApi {
    private String id;

    @Override
    public String getApi() {
        return "usa/ptmall/list";
    }

    public void setId(String id) {
        this.id = id;
    }
}
