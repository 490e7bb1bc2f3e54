/*
 * Wraps a single LessonAudio, parsed from the JSON key audio, so it can travel in a Parcel. It is
 * written as one nested parcelable with its class name and read back through this class's class
 * loader.
 */
package com.brivonix.sass.entry

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AudioDetalisInfo(
    @SerializedName("audio") val audio:LessonAudio
) :Parcelable {
    /**
     * The no-argument form wraps a default LessonAudio.
     */
    constructor() : this(LessonAudio())
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(audio, flags)
    }


    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<AudioDetalisInfo> {

            override fun createFromParcel(source: Parcel) =
                AudioDetalisInfo(source.readParcelable<LessonAudio>(AudioDetalisInfo::class.java.classLoader)!!)

            override fun newArray(size: Int) = arrayOfNulls<AudioDetalisInfo>(size)

        }
    }
}
