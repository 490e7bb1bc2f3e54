/*
 * Bundles three lists (categories, the user's live items and types) into one Parcelable. Each list
 * travels as its size followed by its elements, and createFromParcel rebuilds the lists in that
 * same order.
 */
package com.brivonix.sass.entry

import android.os.Parcel
import android.os.Parcelable

data class MyLiveEntry(
    val categoryList: List<LiveBaseEntry>,
    val myLiveList: List<MyLiveItem>, // 直播列表
    val typeList: List<LiveBaseEntry>
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<MyLiveEntry> {
        // Elements are read without null checks
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): MyLiveEntry = with(parcel) {
            // Each MutableList(readInt()) reads a count and then calls readParcelable that many
            // times; with sizes 2, 0 and 1 the parcel holds 2, two entries, 0, 1, one entry.
            MyLiveEntry(
                MutableList(readInt()) { readParcelable<LiveBaseEntry>(MyLiveEntry::class.java.classLoader) } as List<LiveBaseEntry>,
                MutableList(readInt()) { readParcelable<MyLiveItem>(MyLiveEntry::class.java.classLoader) } as List<MyLiveItem>,
                MutableList(readInt()) { readParcelable<LiveBaseEntry>(MyLiveEntry::class.java.classLoader) } as List<LiveBaseEntry>
            )
        }

        override fun newArray(size: Int): Array<MyLiveEntry?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The size prefix tells the reader how many elements follow, and flags is passed on to
        // each element. Any reordering here must be mirrored in createFromParcel.
        with(out) {
            writeInt(categoryList.size)
            categoryList.forEach { writeParcelable(it, flags) }

            writeInt(myLiveList.size)
            myLiveList.forEach { writeParcelable(it, flags) }

            writeInt(typeList.size)
            typeList.forEach { writeParcelable(it, flags) }
        }
    }
}
