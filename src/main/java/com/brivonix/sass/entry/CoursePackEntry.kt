/*
 * Holds a course pack entry with a nullable name and with course count and pack id stored as
 * Double, passed as an Android Parcelable. Reads and writes share one order: cover URL, name,
 * description, course count, pack id.
 */
package com.brivonix.sass.entry

import android.os.Parcel
import android.os.Parcelable

/**
 * 课程包Entry
 */
data class CoursePackEntry(var coverUrl: String,
                           var name: String?,
                           var pkDescription: String,
                           var courseCount: Double,
                           var pkId: Double) : Parcelable {
    /**
     * name is the only string read without !!, so a null name survives the round trip. A null read
     * for any other string throws here.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readDouble()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(coverUrl)
        parcel.writeString(name)
        parcel.writeString(pkDescription)
        parcel.writeDouble(courseCount)
        parcel.writeDouble(pkId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CoursePackEntry> {
        override fun createFromParcel(parcel: Parcel): CoursePackEntry {
            return CoursePackEntry(parcel)
        }

        override fun newArray(size: Int): Array<CoursePackEntry?> {
            return arrayOfNulls(size)
        }
    }
}
