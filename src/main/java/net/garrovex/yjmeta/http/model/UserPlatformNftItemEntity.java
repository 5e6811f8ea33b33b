/*
 * Holds one NFT the user owns, with its ids, token, name and image url, plus a selection flag for
 * a picker.
 */
package net.garrovex.yjmeta.http.model;

/** One NFT the user holds; selected is the picker's state. */
public final class UserPlatformNftItemEntity {
    private String id;
    private String nftId;
    private String platformId;
    private String tokenId;
    private String nftName;
    private String nftUrl;
    /**
     * This is the only mutable field. Because setSelected changes it in place, the picker's choice
     * lives as long as this object is kept.
     */
    private boolean selected;

    public String getId() {
        return id;
    }

    public String getNftId() {
        return nftId;
    }

    public String getPlatformId() {
        return platformId;
    }

    public String getTokenId() {
        return tokenId;
    }

    public String getNftName() {
        return nftName;
    }

    public String getNftUrl() {
        return nftUrl;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Changes only this flag; the other fields stay as they were read.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
