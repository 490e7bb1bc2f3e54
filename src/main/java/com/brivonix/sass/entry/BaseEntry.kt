/*
 * Holds a message string and a code string as a parcelable pair, written and read in that order,
 * msg first.
 */
package com.brivonix.sass.entry

import android.os.Parcel
import android.os.Parcelable

data class BaseEntry(
    var msg: String = "",
    var code:String = ""
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(msg)
        parcel.writeString(code)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BaseEntry> {
        override fun createFromParcel(parcel: Parcel): BaseEntry {
            // Both reads throw at !! if a string slot reads back as null, so any parcel given here
            // must hold two strings.
            return BaseEntry(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BaseEntry?> {
            return arrayOfNulls(size)
        }
    }
}
