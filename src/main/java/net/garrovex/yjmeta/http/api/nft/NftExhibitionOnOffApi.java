/*
 * Request for nft/exhibition/onoff; its single parameter openState is sent as text and is null
 * until setOpenState is called.
 */
package net.garrovex.yjmeta.http.api.nft;

import com.hjq.http.config.IRequestApi;

/** Opens ("1") or closes ("0") the session user's exhibition. */
public final class NftExhibitionOnOffApi implements IRequestApi {
    private String openState;

    @Override
    public String getApi() {
        return "nft/exhibition/onoff";
    }

    public void setOpenState(String openState) {
        this.openState = openState;
    }
}
