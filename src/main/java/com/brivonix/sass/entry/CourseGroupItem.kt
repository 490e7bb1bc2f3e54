/*
 * Holds one course group's id, name and two counts, plus a mutable edit flag, and lets it travel
 * between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel work as a
 * pair: the five values are written and read back in the same fixed order, with no field names
 * stored alongside them.
 */
package com.brivonix.sass.entry

import android.os.Parcel
import android.os.Parcelable

data class CourseGroupItem(val courseGroupId: Int = 0,
                           val courseGroupName: String = "",
                           val recordCourseCount: Int = 0,
                           val studyNumCount: Int = 0,
                           var isEdit: Boolean = false) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(courseGroupId)
        parcel.writeString(courseGroupName)
        parcel.writeInt(recordCourseCount)
        parcel.writeInt(studyNumCount)
        // The Boolean is stored as an Int, 1 for true and 0 for false, and the reader turns any
        // nonzero value back into true.
        parcel.writeInt(if (isEdit) 1 else 0)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CourseGroupItem> = object : Parcelable.Creator<CourseGroupItem> {
            override fun createFromParcel(parcel: Parcel): CourseGroupItem {
                return CourseGroupItem(
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<CourseGroupItem?> {
                return arrayOfNulls(size)
            }
        }
    }

}
