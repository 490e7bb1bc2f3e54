/*
 * Carries a file record (id, size, source URL, title) that Gson reads from JSON by the annotated
 * key names, and passes it between Android components as a Parcelable.
 */
package com.brivonix.sass.entry

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PptData(
    @SerializedName("pkId")
    var pkId: Int = 0,
    @SerializedName("size")
    var size: Double = 0.0,
    @SerializedName("sourceUrl")
    var sourceUrl: String = "",
    @SerializedName("title")
    var title: String = ""
) : Parcelable {

    /**
     * Fields are written in constructor order, and createFromParcel must read them back in this
     * same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(pkId)
        out.writeDouble(size)
        out.writeString(sourceUrl)
        out.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object CREATOR : Parcelable.Creator<PptData> {
        override fun createFromParcel(parcel: Parcel): PptData {
            // Throws if either string was written as null.
            return PptData(parcel.readInt(),parcel.readDouble(),parcel.readString()!!,parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PptData?> {
            return arrayOfNulls(size)
        }

    }

}
