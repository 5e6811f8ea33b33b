/*
 * Holds an exhibition with its NFTs, template image, style and status, and writes and reads it
 * through Parcel by hand. writeToParcel and createFromParcel must handle the fields in the same
 * order with matching calls, or every later field reads the wrong data.
 */
package net.garrovex.yjmeta.http.model

import android.os.Parcel
import android.os.Parcelable

/** An NFT exhibition; Parcelable between the create steps. */
data class ExhibitionEntity(
    val id: String? = null,
    val name: String? = null,
    val description: String? = null,
    val nftList: List<NftEntity>? = null,
    val tplImgFg: String? = null,
    val darkStyle: Boolean = false,
    val exhibitionStatus: Boolean? = null,
    val bgImage: String? = null,
    val tmplId: String? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(description)
        // Pairs with createTypedArrayList(NftEntity.CREATOR): a null list is written as a marker
        // and reads back as null, not as an empty list.
        dest.writeTypedList(nftList)
        dest.writeString(tplImgFg)
        // The non-null Boolean is written as an int, 1 or 0, and reads back true for any non-zero
        // value.
        dest.writeInt(if (darkStyle) 1 else 0)
        // writeValue keeps all three states of the nullable Boolean (null, true and false), which
        // writeInt could not. It is read back with readValue and cast to Boolean?.
        dest.writeValue(exhibitionStatus)
        dest.writeString(bgImage)
        dest.writeString(tmplId)
    }

    companion object {
        /**
         * Makes CREATOR a static field on the Java class, where Android looks for it when
         * unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ExhibitionEntity> = object : Parcelable.Creator<ExhibitionEntity> {
            override fun createFromParcel(source: Parcel) = ExhibitionEntity(
                id = source.readString(),
                name = source.readString(),
                description = source.readString(),
                nftList = source.createTypedArrayList(NftEntity.CREATOR),
                tplImgFg = source.readString(),
                darkStyle = source.readInt() != 0,
                exhibitionStatus = source.readValue(Boolean::class.java.classLoader) as Boolean?,
                bgImage = source.readString(),
                tmplId = source.readString(),
            )

            override fun newArray(size: Int): Array<ExhibitionEntity?> = arrayOfNulls(size)
        }
    }
}
