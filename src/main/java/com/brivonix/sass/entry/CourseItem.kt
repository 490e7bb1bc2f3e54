/*
 * Describes one course in a list, with the price kept as text, and flattens it to a Parcel as two
 * ints followed by four strings.
 */
package com.brivonix.sass.entry

import android.os.Parcel
import android.os.Parcelable

data class CourseItem(
    var courseId: Int, //课程id
    var courseType: Int,
    var coverUrl: String,
    var price: String,
    var title: String,
    var teacherName: String
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(courseId)
        parcel.writeInt(courseType)
        parcel.writeString(coverUrl)
        parcel.writeString(price)
        parcel.writeString(title)
        parcel.writeString(teacherName)
    }

    override fun toString(): String {
        return "CourseItem(courseId=$courseId, courseType=$courseType, coverUrl=$coverUrl, price=$price, title=$title, teacherName=$teacherName)"
    }

    companion object CREATOR : Parcelable.Creator<CourseItem> {
        /**
         * Must read in the same order writeToParcel wrote; a null string in the parcel makes !!
         * throw NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): CourseItem = CourseItem(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<CourseItem>(size)
    }

    /**
     * Sets id and type to 0 and every text field to an empty string, so callers can fill it in
     * later.
     */
    constructor() : this(0, 0, "", "", "", "")
}
