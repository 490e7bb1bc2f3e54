/*
 * Describes one course lesson decoded by Gson, where the JSON key recordContentsFileInfo fills
 * audioDetalisInfo. writeToParcel writes the id, the title and the nested media object, and the
 * nested Creator reads them back in that same order.
 */
package com.brivonix.sass.entry

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Lesson(
    /**
     * 课程小节id
     */
    @SerializedName("pkId")
    val pkId: Int = 0,
    /**
     * 课程小节名称
     */
    @SerializedName("title")
    val title: String = "",

    /**
     * 媒体类容
     */
    @SerializedName("recordContentsFileInfo")
    val audioDetalisInfo: AudioDetalisInfo = AudioDetalisInfo()

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(pkId)
        out.writeString(title)
        out.writeParcelable(audioDetalisInfo, flags)
    }

    class Creator : Parcelable.Creator<Lesson> {
        override fun createFromParcel(parcel: Parcel): Lesson {
            // The nested object is read with Lesson's class loader so that the class named in the
            // parcel can be loaded. The !! relies on writeToParcel always writing a non-null value
            // there.
            return Lesson(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readParcelable<AudioDetalisInfo>(Lesson::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<Lesson?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Lesson> = Creator()
    }
}
