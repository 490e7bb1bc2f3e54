/*
 * Holds a number, a title and an id, and moves them through an Android Parcel by writing and
 * reading the three fields in one fixed order.
 */
package com.brivonix.sass.entry

import android.os.Parcel
import android.os.Parcelable

data class HotItemEntry(
    var number: Int,
    var title: String,
    var hotId: Int
) : Parcelable {
    /**
     * Fills zeros and an empty title.
     */
    constructor() : this(0, "", 0)

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(number)
        parcel.writeString(title)
        parcel.writeInt(hotId)
    }

    companion object CREATOR : Parcelable.Creator<HotItemEntry> {
        /**
         * Reads in the same order writeToParcel wrote; a null title fails the !! assertion.
         */
        override fun createFromParcel(parcel: Parcel): HotItemEntry =
            HotItemEntry(
                number = parcel.readInt(),
                title = parcel.readString()!!,
                hotId = parcel.readInt()
            )

        override fun newArray(size: Int): Array<HotItemEntry?> = arrayOfNulls(size)
    }
}
