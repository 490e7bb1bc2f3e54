/*
 * Holds an audio entry's source URL, title and size, filled by Gson from matching JSON keys with
 * empty or zero defaults, and written to a Parcel field by field.
 */
package com.brivonix.sass.entry

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LessonAudio(
    @SerializedName("sourceUrl")
    val sourceUrl: String = "",

    @SerializedName("title")
    val title: String = "",

    @SerializedName("size")
    val size: Long = 0
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields go in as string, string, long, and createFromParcel reads the same sequence, so
     * reordering either side shifts every later value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(sourceUrl)
        out.writeString(title)
        out.writeLong(size)
    }

    class Creator : Parcelable.Creator<LessonAudio> {
        override fun createFromParcel(parcel: Parcel): LessonAudio {
            return LessonAudio(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<LessonAudio?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LessonAudio> = Creator()
    }
}
