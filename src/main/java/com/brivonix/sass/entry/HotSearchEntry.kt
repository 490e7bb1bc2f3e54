/*
 * Wraps a list of HotItemEntry and parcels it as an item count followed by each item, which
 * createFromParcel reads back in that order.
 */
package com.brivonix.sass.entry

import android.os.Parcel
import android.os.Parcelable

data class HotSearchEntry(
    var hotList: List<HotItemEntry>
) : Parcelable {
    constructor() : this(emptyList())

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count tells createFromParcel how many items follow, e.g. 3 is written and then three
        // items.
        parcel.writeInt(hotList.size)
        hotList.forEach { parcel.writeParcelable(it, flags) }
    }

    companion object CREATOR : Parcelable.Creator<HotSearchEntry> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): HotSearchEntry {
            val size = parcel.readInt()
            val list = ArrayList<HotItemEntry?>(size)
            repeat(size) {
                // readParcelable may yield null, so the list is nullable until the unchecked cast
                // below.
                list.add(parcel.readParcelable(HotSearchEntry::class.java.classLoader))
            }
            return HotSearchEntry(list as List<HotItemEntry>)
        }

        override fun newArray(size: Int): Array<HotSearchEntry?> = arrayOfNulls(size)
    }
}
