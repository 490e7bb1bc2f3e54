/*
 * Holds the details of one exam session, including its member list, and makes it a Parcelable.
 * writeToParcel writes three time strings, then the member count and each Member, then the
 * remaining fields. CREATOR reads the same layout and uses the count to know how many Members to
 * read.
 */
package com.brivonix.sass.entry

import android.os.Parcel
import android.os.Parcelable

data class CPDetailData(
    var endTime : String = "",
    var examEndTime : String = "",
    var examStartTime : String = "",
    var memberList : List<Member>,
    var selectedUserCount : Int,
    var startTime : String = "",
    var timeLimit : Int,
    var title : String = "",
    var totalUserCount : Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CPDetailData> {
            override fun createFromParcel(parcel: Parcel): CPDetailData {
                // These strings are non-nullable, so writeToParcel never writes null for them. A
                // null at this position would make the assertion throw.
                val endTime = parcel.readString()!!
                val examEndTime = parcel.readString()!!
                val examStartTime = parcel.readString()!!
                // For example, a list of 2 is written as 2 followed by two Members, so the loop
                // reads exactly two entries before selectedUserCount.
                val memberSize = parcel.readInt()
                val memberList = mutableListOf<Member>()
                for (i in 0 until memberSize) {
                    // The CPDetailData class loader is used to resolve each parcelled Member.
                    memberList.add(parcel.readParcelable(CPDetailData::class.java.classLoader)!!)
                }
                val selectedUserCount = parcel.readInt()
                val startTime = parcel.readString()!!
                val timeLimit = parcel.readInt()
                val title = parcel.readString()!!
                val totalUserCount = parcel.readInt()
                return CPDetailData(
                    endTime, examEndTime, examStartTime, memberList, selectedUserCount, startTime, timeLimit, title, totalUserCount
                )
            }

            override fun newArray(size: Int): Array<CPDetailData?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(endTime)
        dest.writeString(examEndTime)
        dest.writeString(examStartTime)
        dest.writeInt(memberList.size)
        memberList.forEach {
            // The caller's flags are passed on to each nested Member write.
            dest.writeParcelable(it, flags)
        }
        dest.writeInt(selectedUserCount)
        dest.writeString(startTime)
        dest.writeInt(timeLimit)
        dest.writeString(title)
        dest.writeInt(totalUserCount)
    }
}
