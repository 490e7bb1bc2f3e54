/*
 * Holds one image entry's id, title, source URL and size as Gson reads them. It flattens them into
 * a Parcel in field order (int, string, string, int), and CREATOR reads them back in that same
 * sequence.
 */
package com.brivonix.sass.entry

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AudioJpgs(
    @SerializedName("pkId") val pkId:Int,
    @SerializedName("title") val title:String,
    @SerializedName("sourceUrl") val sourceUrl:String,
    @SerializedName("size") val size:Int
):Parcelable {

    /**
     * The no-argument form sets both ints to 0 and both strings to empty.
     */
    constructor() : this(0, "", "", 0)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(pkId)
        dest.writeString(title)
        dest.writeString(sourceUrl)
        dest.writeInt(size)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<AudioJpgs> {

            override fun createFromParcel(source: Parcel) = AudioJpgs(
                source.readInt(),
                source.readString()!!,
                source.readString()!!,
                source.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<AudioJpgs>(size)

        }
    }
}
