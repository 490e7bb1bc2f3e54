/*
 * Holds one time-filter option with a label, a value and a selected flag, mapped from JSON and
 * sent between Android components as a Parcelable.
 */
package com.brivonix.sass.entry

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TimeFrame(
    /**
     * 筛选维度名称
     */
    @SerializedName(value = "timeLabel")
    var timeLabel: String,
    /**
     * 筛选维度值
     */
    @SerializedName(value = "timeValue")
    var timeValue: String,
    /**
     * 是否为当前筛选维度值
     */
    var current: Boolean
): Parcelable {
    constructor() : this("", "", false)

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out)
        {
            writeString(timeLabel)
            writeString(timeValue)
            // The flag is stored as an int, 1 for true and 0 for false, and createFromParcel maps
            // any nonzero int back to true.
            writeInt(if (current) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TimeFrame> {
        override fun createFromParcel(parcel: Parcel): TimeFrame {
            // Reads the fields in the exact order writeToParcel wrote them: label, value, then
            // flag.
            return TimeFrame(parcel.readString(), parcel.readString(), parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<TimeFrame?> {
            return arrayOfNulls(size)
        }
    }

}
