/*
 * Request for nft/exhibition/update; its five fields are the parameters, with nfts sent as a list
 * of id and tokenId pairs.
 */
package net.garrovex.yjmeta.http.api.nft;

import com.hjq.http.config.IRequestApi;
import java.util.List;

/** Creates (id empty) or updates the session user's exhibition. */
public final class NftExhibitionUpdateApi implements IRequestApi {
    private String id;
    private List<SelectNftEntity> nfts;
    private String name;
    private String description;
    private String tmplId;

    @Override
    public String getApi() {
        return "nft/exhibition/update";
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The list is stored as passed, not copied, so changing it before the request is sent changes
     * what is sent.
     */
    public void setNfts(List<SelectNftEntity> nfts) {
        this.nfts = nfts;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTmplId(String tmplId) {
        this.tmplId = tmplId;
    }

    /** One NFT shown: user NFT id and token id. */
    public static final class SelectNftEntity {
        private String id;
        private String tokenId;

        public SelectNftEntity(String id, String tokenId) {
            this.id = id;
            this.tokenId = tokenId;
        }
    }
}
