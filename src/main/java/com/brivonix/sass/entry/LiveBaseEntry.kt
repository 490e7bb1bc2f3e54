/*
 * Holds a named entry with a pid and a selection flag that Gson fills from JSON and that moves
 * between Android components as a Parcelable. writeToParcel and Creator.createFromParcel must keep
 * the same field order.
 */
package com.brivonix.sass.entry

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LiveBaseEntry(
    @SerializedName("name")
    var name: String,
    @SerializedName("pid")
    var pid: String,
    var isselect: Boolean
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LiveBaseEntry> = Creator()
    }

    class Creator : Parcelable.Creator<LiveBaseEntry> {
        override fun createFromParcel(parcel: Parcel) = LiveBaseEntry(
            name = parcel.readString()!!,
            pid = parcel.readString()!!,
            isselect = parcel.readInt() != 0,
        )

        override fun newArray(size: Int): Array<LiveBaseEntry?> = arrayOfNulls(size)
    }

    constructor() : this("", "", false)


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(name)
            writeString(pid)
            // The flag is stored as an int, 1 for true and 0 for false, and createFromParcel
            // treats any nonzero value as true.
            writeInt(if(isselect) 1 else 0)
        }
    }
}
