/*
 * Holds one unit's ids, name, domain and flags, and carries them between Android components
 * through a Parcel: writeToParcel writes the fields and CREATOR.createFromParcel rebuilds a Dept
 * from them.
 */
package com.brivonix.sass.entry

import android.os.Parcel
import android.os.Parcelable

data class Dept(
    var default: Int = 0,//是否默认单位
    var topDeptId: Int = 0,
    var deptId: Int = 0,//单位id
    var companyName: String = "",//单位名称
    var domain: String = "", //单位域名
    var perm: Int = 0,
    var isSelected: Boolean = false,
    var type: Int = 0,
    var role: Int = 0
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Dept> {
            // Reads fields in exactly the order writeToParcel writes them, so changing the order
            // or count in either method without the other shifts every later value.
            override fun createFromParcel(parcel: Parcel): Dept {
                return Dept(
                    parcel.readInt(), parcel.readInt(),
                    parcel.readInt(), parcel.readString()!!,
                    parcel.readString()!!, parcel.readInt(),
                    parcel.readInt() != 0, parcel.readInt(), parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<Dept?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(default)
        parcel.writeInt(topDeptId)
        parcel.writeInt(deptId)
        parcel.writeString(companyName)
        parcel.writeString(domain)
        parcel.writeInt(perm)
        // The Boolean is stored as an Int, 1 for true and 0 for false, and the reader maps any
        // nonzero value back to true.
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(type)
        parcel.writeInt(role)
    }

    override fun describeContents(): Int {
        return 0
    }
}
