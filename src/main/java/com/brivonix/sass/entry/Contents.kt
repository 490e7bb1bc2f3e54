/*
 * Pairs an id and title with a nested AudioDetalisInfo and a last study position. Gson names come
 * from SerializedName, and the nested object is mapped from the recordContentsFileInfo key.
 * Parceling writes the four fields in a fixed order, and Creator reads them back in that same
 * order.
 */
package com.brivonix.sass.entry

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Contents(
    @SerializedName("pkId")
    val pkId: Int,

    @SerializedName("title")
    val title: String,

    @SerializedName("recordContentsFileInfo")
    val audioDetalisInfo: AudioDetalisInfo,

    val lastStudyPosition:Long
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeInt(pkId)
            writeString(title)
            // The nested object is written through its own Parcelable implementation, so its bytes
            // sit inline between the title and the position.
            writeParcelable(audioDetalisInfo, flags)
            writeLong(lastStudyPosition)
        }
    }

    class Creator : Parcelable.Creator<Contents> {
        /**
         * The title and the nested object are forced non-null, so a null read here throws
         * NullPointerException. The Contents class loader is used to resolve the nested class's
         * Creator.
         */
        override fun createFromParcel(parcel: Parcel): Contents = Contents(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readParcelable<AudioDetalisInfo>(Contents::class.java.classLoader)!!,
            parcel.readLong()
        )

        override fun newArray(size: Int): Array<Contents?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Contents> = Creator()
    }
}
