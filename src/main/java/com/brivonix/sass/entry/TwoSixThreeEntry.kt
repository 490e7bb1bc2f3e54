/*
 * Carries a permission code, a webcast id and a web URL, parcelled by hand so it can pass between
 * Android components.
 */
package com.brivonix.sass.entry

import android.os.Parcel
import android.os.Parcelable

data class TwoSixThreeEntry(
    val permission: Int,
    val webcastId: String,
    val webUrl: String) :Parcelable {
    constructor() : this(0, "", "")
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(permission)
        out.writeString(webcastId)
        out.writeString(webUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TwoSixThreeEntry> {
        override fun createFromParcel(parcel: Parcel): TwoSixThreeEntry {
            // Fields are read in the order writeToParcel writes them: the int first, then
            // webcastId, then webUrl. Changing one side alone would assign the values to the wrong
            // fields.
            return TwoSixThreeEntry(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TwoSixThreeEntry?> {
            return arrayOfNulls(size)
        }
    }
}
