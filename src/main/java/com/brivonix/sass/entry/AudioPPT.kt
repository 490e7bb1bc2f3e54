/*
 * Holds one audio slide entry that Gson fills from JSON keys and that Android passes between
 * components as a Parcelable; createFromParcel reads back the four fields in the order
 * writeToParcel writes them, so both must change together.
 */
package com.brivonix.sass.entry

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AudioPPT(
    @SerializedName("pkId") val pkId: Int = 0,
    @SerializedName("title") val title: String = "",
    @SerializedName("sourceUrl") val sourceUrl: String = "",
    @SerializedName("size") val size: Int = 0
) : Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(pkId)
        parcel.writeString(title)
        parcel.writeString(sourceUrl)
        parcel.writeInt(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AudioPPT> {
        override fun createFromParcel(parcel: Parcel): AudioPPT {
            // The !! calls throw if a string slot reads back as null.
            return AudioPPT(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AudioPPT?> {
            return arrayOfNulls(size)
        }
    }
}
