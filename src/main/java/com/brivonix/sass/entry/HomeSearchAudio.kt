/*
 * Describes one search result that Gson fills from the annotated JSON keys and that can pass
 * through a Parcel. The four strings are written and read in the same order, followed by the
 * checked flag.
 */
package com.brivonix.sass.entry

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class HomeSearchAudio(@SerializedName("recordId") val recordId: String,
                           @SerializedName("coverUrl") val coverUrl: String,
                           @SerializedName("title") val title: String,
                           @SerializedName("createTime") val createTime: String,
                           var isChecked: Boolean) : Parcelable {
    constructor() : this("", "", "", "", false)

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(recordId)
            writeString(coverUrl)
            writeString(title)
            writeString(createTime)
            // The flag travels as an int, 1 for true and 0 for false. On reading, any non-zero
            // value counts as true.
            writeInt(if (isChecked) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<HomeSearchAudio> {
        /**
         * Reads mirror writeToParcel's order, and each string read asserts non-null.
         */
        override fun createFromParcel(parcel: Parcel) = HomeSearchAudio(
                recordId = parcel.readString()!!,
                coverUrl = parcel.readString()!!,
                title = parcel.readString()!!,
                createTime = parcel.readString()!!,
                isChecked = parcel.readInt() != 0)

        override fun newArray(size: Int): Array<HomeSearchAudio?> = arrayOfNulls(size)
    }


}
