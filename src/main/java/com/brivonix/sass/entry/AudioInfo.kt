/*
 * Carries an audio id, URL, length and size through a Parcel. Both sides handle the fields in the
 * same order: an int, a string and two doubles.
 */
package com.brivonix.sass.entry

import android.os.Parcel
import android.os.Parcelable

data class AudioInfo(
    var audio_id: Int,
    var audio_url: String?,
    var length: Double,
    var size: Double
):Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(audio_id)
        dest.writeString(audio_url)
        dest.writeDouble(length)
        dest.writeDouble(size)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AudioInfo> {
            override fun createFromParcel(parcel: Parcel) = AudioInfo(
                parcel.readInt(),
                parcel.readString(),
                parcel.readDouble(),
                parcel.readDouble()
            )
            override fun newArray(size: Int) = arrayOfNulls<AudioInfo>(size)
        }
    }
}
