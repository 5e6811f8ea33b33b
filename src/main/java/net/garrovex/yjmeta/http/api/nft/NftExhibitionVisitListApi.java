package net.garrovex.yjmeta.http.api.nft;

import com.hjq.http.config.IRequestApi;

/** Ids of other users' open exhibitions to visit. Response data: List of String. */
public final class NftExhibitionVisitListApi implements IRequestApi {
    @Override
    public String getApi() {
        return "nft/exhibition/visit/list";
    }
}
