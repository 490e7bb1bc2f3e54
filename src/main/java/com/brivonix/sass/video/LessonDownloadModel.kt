/*
 * Holds one lesson download record and lets it pass between Android components as a Parcelable.
 * writeToParcel writes all 30 constructor values in declaration order: numbers as ints, the two
 * flags as 1 or 0 ints, and text as strings. CREATOR reads them back in that same order to rebuild
 * an equal object. The trailing nullable strings default to text matching the lowercase field
 * names.
 */
package com.brivonix.sass.video

import android.os.Parcel
import android.os.Parcelable

//教案下载
data class LessonDownloadModel(
    val id: Int = 0,
    val uid: Int = 0,
    val course_id: Int = 0,
    val chaper_id: Int = 0,
    val chaper_name: String,
    val lesson_id: Int = 0,
    val lesson_name: String,
    val lesson_length: Int = 0,
    val lesson_type: Int = 0,
    val url: String,
    val path: String,
    val total_size: Int = 0,
    val current_size: Int = 0,
    val state: Int = 0,
    var isChecked: Boolean = false,
    var isAllChecked: Boolean = false,
    val ID: String? = "id",
    val UID: String? = "uid",
    val COURSE_ID: String? = "course_id",
    val CHAPER_ID: String? = "chaper_id",
    val CHAPER_NAME: String? = "chaper_name",
    val LESSON_ID: String? = "lesson_id",
    val LESSON_NAME: String? = "lesson_name",
    val LESSON_Length: String? = "lesson_length",
    val LESSON_TYPE: String? = "lesson_type",
    val URL: String? = "url",
    val PATH: String? = "path",
    val TOTAL_SIZE: String? = "total_size",
    val CURRENT_SIZE: String? = "current_size",
    val STATE: String? = "state"
) : Parcelable {
    companion object {

       /**
        * JvmField makes CREATOR a plain static field on the class, which is where the Android
        * Parcelable machinery looks for it.
        */
       @JvmField
        val CREATOR: Parcelable.Creator<LessonDownloadModel> = object : Parcelable.Creator<LessonDownloadModel> {
            // Parcel stores no field tags, so these reads must match writeToParcel's order
            // exactly; swapping any two shifts every later value. The four non-null strings use
            // !!, so a null read for any of them throws NullPointerException.
            override fun createFromParcel(parcel: Parcel) = LessonDownloadModel(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            // Android uses this to allocate typed arrays when reading arrays of this class; each
            // slot starts as null until filled.
            override fun newArray(size: Int): Array<LessonDownloadModel?> {
                return kotlin.arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.id)
        parcel.writeInt(this.uid)
        parcel.writeInt(this.course_id)
        parcel.writeInt(this.chaper_id)
        parcel.writeString(this.chaper_name)
        parcel.writeInt(this.lesson_id)
        parcel.writeString(this.lesson_name)
        parcel.writeInt(this.lesson_length)
        parcel.writeInt(this.lesson_type)
        parcel.writeString(this.url)
        parcel.writeString(this.path)
        parcel.writeInt(this.total_size)
        parcel.writeInt(this.current_size)
        parcel.writeInt(this.state)
        // Booleans are stored as ints; createFromParcel treats any nonzero value as true, so 1
        // becomes true and 0 becomes false.
        parcel.writeInt((if (this.isChecked) 1 else 0))
        parcel.writeInt((if (this.isAllChecked) 1 else 0))
        // These fourteen strings are nullable; writeString accepts null and readString returns it,
        // so a null round-trips as null.
        parcel.writeString(this.ID)
        parcel.writeString(this.UID)
        parcel.writeString(this.COURSE_ID)
        parcel.writeString(this.CHAPER_ID)
        parcel.writeString(this.CHAPER_NAME)
        parcel.writeString(this.LESSON_ID)
        parcel.writeString(this.LESSON_NAME)
        parcel.writeString(this.LESSON_Length)
        parcel.writeString(this.LESSON_TYPE)
        parcel.writeString(this.URL)
        parcel.writeString(this.PATH)
        parcel.writeString(this.TOTAL_SIZE)
        parcel.writeString(this.CURRENT_SIZE)
        parcel.writeString(this.STATE)
    }

    /**
     * Returning 0 declares that the written contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

}
