package net.garrovex.yjmeta.http.model;

/**
 * A platform (and the user's wallet address and NFT count on it).
 */
public final class UserPlatformEntity {
    private String id;
    private String name;
    private String logo;
    private String address;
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
