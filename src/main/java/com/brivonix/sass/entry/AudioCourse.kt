/*
 * Holds one course record that Gson fills from JSON keys and that Android can pass between
 * components as a Parcelable. writeToParcel and CREATOR must handle the six fields in the same
 * order, because a Parcel carries no field names.
 */
package com.brivonix.sass.entry

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AudioCourse(
    @SerializedName("recordId") var recordId: String,
    @SerializedName("coverUrl") var coverUrl:String,
    @SerializedName("title") var title:String,
    @SerializedName("createTime") var createTime:String,
    var lessonId:String,
    var isChecked:Boolean
    ) : Parcelable {
    /**
     * The no-argument form sets every string to empty and isChecked to false.
     */
    constructor() : this("", "", "", "", "", false)


    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(recordId)
        dest.writeString(coverUrl)
        dest.writeString(title)
        dest.writeString(createTime)
        dest.writeString(lessonId)
        // The boolean is written as an int, 1 for true and 0 for false, and createFromParcel reads
        // any non-zero value back as true.
        dest.writeInt(if (isChecked) 1 else 0)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<AudioCourse> {

            override fun createFromParcel(source: Parcel) = AudioCourse(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<AudioCourse>(size)

        }
    }
}
