/*
 * Carries one user's id, name, record course count, mobile and selected flag, and flattens them
 * into a Parcel so the object can pass between Android components. CREATOR must read the fields in
 * exactly the order writeToParcel writes them.
 */
package com.brivonix.sass.entry

import android.os.Parcel
import android.os.Parcelable

data class StudyNumEntry(var userId:Int = 0,var userName:String = "",var recordCourseCount:Int = 0,var mobile:String = "",var selected:Boolean = false):
    Parcelable{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StudyNumEntry> = object : Parcelable.Creator<StudyNumEntry> {
            override fun createFromParcel(parcel: Parcel): StudyNumEntry {
                return StudyNumEntry(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt()!=0
                )
            }
            override fun newArray(size: Int): Array<StudyNumEntry?> {
                return arrayOfNulls(size)
            }
        }
    }
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(userId)
        dest.writeString(userName)
        dest.writeInt(recordCourseCount)
        dest.writeString(mobile)
        // A Boolean is written as 1 or 0, and createFromParcel reads any nonzero value as true.
        dest.writeInt(if (selected) 1 else 0)
    }
}
