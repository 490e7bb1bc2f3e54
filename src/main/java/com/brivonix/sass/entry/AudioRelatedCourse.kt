/*
 * Holds one related course entry from JSON plus a local isCheck flag that carries no
 * SerializedName, and parcels all five fields in a fixed order that createFromParcel must mirror.
 */
package com.brivonix.sass.entry

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AudioRelatedCourse(
    @SerializedName("recordId") val recordId: String = "",
    @SerializedName("coverUrl") val coverUrl: String = "",
    @SerializedName("title") val title: String = "",
    @SerializedName("createTime") val createTime: String = "",
    var isCheck: Boolean = false
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(recordId)
        parcel.writeString(coverUrl)
        parcel.writeString(title)
        parcel.writeString(createTime)
        // The flag travels as an int, 1 for true and 0 for false; createFromParcel treats any
        // nonzero value as true.
        parcel.writeInt(if (isCheck) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AudioRelatedCourse> {
        override fun createFromParcel(parcel: Parcel): AudioRelatedCourse {
            // Reads the four strings in write order: id, cover, title, time.
            return AudioRelatedCourse(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AudioRelatedCourse?> {
            return arrayOfNulls(size)
        }
    }
}
