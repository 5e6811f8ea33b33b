/*
 * Holds one platform entry: its id, name and logo, the user's address on it, and how many NFTs the
 * user has there.
 */
package net.garrovex.yjmeta.http.model;

/** A platform with the user's address and NFT count. */
public final class UserPlatformEntity {
    private String id;
    private String name;
    private String logo;
    private String address;
    /**
     * This is primitive, so a missing count reads as 0.
     */
    private int nftCount;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getAddress() {
        return address;
    }

    public int getNftCount() {
        return nftCount;
    }
}
