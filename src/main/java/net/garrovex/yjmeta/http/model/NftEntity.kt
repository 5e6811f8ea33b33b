/*
 * Holds one NFT's ids, platform, token, name, image, description, logo and content as nine
 * nullable strings, and copies them through Parcel by hand. writeToParcel writes the strings in
 * declaration order, and createFromParcel rebuilds the object with nine positional readString
 * calls in that same order.
 */
package net.garrovex.yjmeta.http.model

import android.os.Parcel
import android.os.Parcelable

/** An NFT: id = the user's NFT, nftId = the catalogue entry. */
data class NftEntity(
    val id: String? = null,
    val nftId: String? = null,
    val platformId: String? = null,
    val tokenId: String? = null,
    val name: String? = null,
    val image: String? = null,
    val description: String? = null,
    val logo: String? = null,
    val content: String? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Adding, removing or reordering a field here needs the same change in createFromParcel,
     * because nothing tags the values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(nftId)
        dest.writeString(platformId)
        dest.writeString(tokenId)
        dest.writeString(name)
        dest.writeString(image)
        dest.writeString(description)
        dest.writeString(logo)
        dest.writeString(content)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NftEntity> = object : Parcelable.Creator<NftEntity> {
            // The arguments are positional, so the first read fills id and the last fills content.
            override fun createFromParcel(source: Parcel) = NftEntity(
                source.readString(), source.readString(), source.readString(),
                source.readString(), source.readString(), source.readString(),
                source.readString(), source.readString(), source.readString(),
            )

            // Returns an Array<NftEntity?> of the given size with every slot null.
            override fun newArray(size: Int): Array<NftEntity?> = arrayOfNulls(size)
        }
    }
}
