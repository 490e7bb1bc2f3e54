/*
 * Describes a live status entry with a status code, optional name and icon strings and a sort
 * value, and copies it through an Android Parcel in that order.
 */
package com.brivonix.sass.entry

import android.os.Parcel
import android.os.Parcelable

data class StatusListBean(
    var liveStatus: Int,
    var name: String?,
    var icon: String?,
    var sort: Int
) : Parcelable {
    /**
     * Gives an empty instance with zero codes and null strings, which the nullable types allow.
     */
    constructor() : this(0, null, null, 0)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(liveStatus)
        parcel.writeString(name)
        parcel.writeString(icon)
        parcel.writeInt(sort)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StatusListBean> {
        override fun createFromParcel(parcel: Parcel): StatusListBean {
            // There is no !! here, since name and icon may be null, and readString returns null
            // where null was written.
            return StatusListBean(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<StatusListBean?> {
            return arrayOfNulls(size)
        }
    }
}
