package net.garrovex.yjmeta.http.api.usa;

import com.hjq.http.config.IRequestApi;

/** Exchanges a good for points and medals. Response data: the order id. */
public final class UsaPTMallBuyApi implements IRequestApi {
    private String id;

    @Override
    public String getApi() {
        return "usa/ptmall/buy";
    }

    public void setId(String id) {
        this.id = id;
    }
}
