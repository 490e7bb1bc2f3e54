/*
 * Parcels one contents item: an id, a title, a nested AudioDetalisInfo and a Long position.
 * writeToParcel and the CREATOR-exposed Creator handle the four fields in the same fixed order.
 */
package com.brivonix.sass.entry

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class HomeAudioContents(
    @SerializedName("pkId")
    val pkId: Int = 0,
    @SerializedName("title")
    val title: String = "",
    @SerializedName("recordContentsFileInfo")
    val audioDetalisInfo: AudioDetalisInfo = AudioDetalisInfo(),
    val lastStudyPosition: Long = 0L,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(pkId)
        parcel.writeString(title)
        // The nested info is written as a parcelable, so AudioDetalisInfo has to implement
        // Parcelable itself.
        parcel.writeParcelable(audioDetalisInfo,flags)
        parcel.writeLong(lastStudyPosition)
    }
    override fun describeContents(): Int {
        return 0
    }
    class Creator : Parcelable.Creator<HomeAudioContents> {
        override fun createFromParcel(parcel: Parcel): HomeAudioContents {
            // Kotlin evaluates these arguments left to right, which keeps the reads in the same
            // order as the writes in writeToParcel.
            return HomeAudioContents(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readParcelable(HomeAudioContents::class.java.classLoader),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<HomeAudioContents?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
