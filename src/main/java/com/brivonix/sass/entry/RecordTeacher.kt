/*
 * Carries a teacher's image URL and name, mapped from JSON keys, and is parcelable so it can
 * travel inside RecordListEntryItem.
 */
package com.brivonix.sass.entry

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 老师信息
 */
data class RecordTeacher(
        @SerializedName("imageUrl") var imageUrl: String,
        @SerializedName("name") var name: String

) : Parcelable {

    /**
     * Supplies empty strings so a teacher object can exist without any data.
     */
    constructor() : this("", "")

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(imageUrl)
        dest.writeString(name)
    }

    class Creator :Parcelable.Creator<RecordTeacher>{
        /**
         * Reads imageUrl, then name, the same order writeToParcel uses; swapping either side would
         * exchange the two values. A null string makes !! throw.
         */
        override fun createFromParcel(source: Parcel): RecordTeacher {
            return RecordTeacher(
                    source.readString()!! ,
                    source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RecordTeacher?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<RecordTeacher> = Creator()
    }
}
