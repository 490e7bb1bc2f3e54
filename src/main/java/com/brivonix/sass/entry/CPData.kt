/*
 * Describes one exam entry and makes it a Parcelable. writeToParcel writes an int, two strings,
 * two ints, then four strings, and CREATOR reads that same sequence into the constructor in the
 * same positions.
 */
package com.brivonix.sass.entry

import android.os.Parcel
import android.os.Parcelable

data class CPData(
    var examDeptId: Int,
    var title: String?,
    var content: String?,
    var status: Int,
    var userCount: Int,
    var startTime: String? = "",
    var endTime: String? = "",
    var examId: String?,
    var userPaperId: String? = "",
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CPData> {
            // The empty-string defaults on startTime, endTime and userPaperId are not used here,
            // because every argument is passed explicitly; a null that was written for one of them
            // comes back as null.
            override fun createFromParcel(parcel: Parcel): CPData {
                return CPData(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<CPData?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This write order is the parcel layout that createFromParcel reads, so any added or moved
     * field must change both methods together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(examDeptId)
        dest.writeString(title)
        dest.writeString(content)
        dest.writeInt(status)
        dest.writeInt(userCount)
        dest.writeString(startTime)
        dest.writeString(endTime)
        dest.writeString(examId)
        dest.writeString(userPaperId)
    }
}
