/*
 * Request for nft/user/nft/all, with no parameters; each UserNftEntity of the response holds one
 * platform's id, name and NFT list.
 */
package net.garrovex.yjmeta.http.api.nft;

import com.hjq.http.config.IRequestApi;
import java.util.List;
import net.garrovex.yjmeta.http.model.UserPlatformNftItemEntity;

/** The session user's NFTs, grouped by platform. */
public final class NftUserNftAllListApi implements IRequestApi {
    @Override
    public String getApi() {
        return "nft/user/nft/all";
    }

    /** The user's NFTs on one platform. */
    public static final class UserNftEntity {
        private String platformId;
        private String platformName;
        /**
         * Filled from the response by field name; nftList is null when the answer has no such
         * field, so callers check it before iterating.
         */
        private List<UserPlatformNftItemEntity> nftList;

        public String getPlatformId() {
            return platformId;
        }

        public String getPlatformName() {
            return platformName;
        }

        public List<UserPlatformNftItemEntity> getNftList() {
            return nftList;
        }
    }
}
