/*
 * Holds a course id, course and teacher names, and a mutable selection flag, and carries them
 * through a Parcel in declaration order.
 */
package com.brivonix.sass.entry

import android.os.Parcel
import android.os.Parcelable

data class Course(
    var courseId:Int,
    var courseName:String,
    var teacherName:String,
    var selected:Boolean
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeInt(courseId)
            writeString(courseName)
            writeString(teacherName)
            // The boolean is stored as an int, 1 for true and 0 for false. The reader treats any
            // nonzero value as true.
            writeInt((if (selected) 1 else 0))
        }
    }

    class Creator : Parcelable.Creator<Course> {
        /**
         * Both strings are asserted non-null, so a parcel holding a null name fails with
         * NullPointerException when it is read.
         */
        override fun createFromParcel(parcel: Parcel): Course = Course(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<Course?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Course> = Creator()
    }
}
