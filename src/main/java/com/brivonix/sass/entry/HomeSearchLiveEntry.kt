/*
 * Wraps a list of HomeLiveEntry items for Parcel transport. writeToParcel writes the item count
 * and then each item as a Parcelable. Creator reads the count, then that many items, using this
 * class's class loader.
 */
package com.brivonix.sass.entry

import android.os.Parcel
import android.os.Parcelable

data class HomeSearchLiveEntry(
    var list : List<HomeLiveEntry>
) : Parcelable {

    constructor() : this(mutableListOf<HomeLiveEntry>())

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size prefix is what tells createFromParcel how many items to read back.
        parcel.writeInt(list.size)
        for (item in list){
            parcel.writeParcelable(item , flags)
        }
    }

    class Creator : Parcelable.Creator<HomeSearchLiveEntry> {
        override fun createFromParcel(parcel: Parcel): HomeSearchLiveEntry {
            val size = parcel.readInt()
            val list = ArrayList<HomeLiveEntry?>(size)
            for (index in 0 until size){
                list.add(parcel.readParcelable<HomeLiveEntry>(HomeSearchLiveEntry::class.java.classLoader))
            }
            // The cast only relabels the list; its elements are not checked at runtime.
            @Suppress("UNCHECKED_CAST")
            return HomeSearchLiveEntry(list as List<HomeLiveEntry>)
        }

        override fun newArray(size: Int): Array<HomeSearchLiveEntry?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeSearchLiveEntry> = Creator()
    }
}
