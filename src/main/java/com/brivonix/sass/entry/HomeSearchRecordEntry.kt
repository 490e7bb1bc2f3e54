/*
 * Carries a list of HomeRecordEntry items through a Parcel. The write side puts a count ahead of
 * the items, and Creator reads exactly that many items back, resolving them with this class's
 * class loader.
 */
package com.brivonix.sass.entry

import android.os.Parcel
import android.os.Parcelable

data class HomeSearchRecordEntry(
    var list : List<HomeRecordEntry>
) : Parcelable {

    constructor() : this(mutableListOf<HomeRecordEntry>())

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Without this count the reader could not tell where the list ends; an empty list writes
        // just 0.
        parcel.writeInt(list.size)
        for (item in list){
            parcel.writeParcelable(item , flags)
        }
    }

    class Creator : Parcelable.Creator<HomeSearchRecordEntry> {
        override fun createFromParcel(parcel: Parcel): HomeSearchRecordEntry {
            val size = parcel.readInt()
            val list = ArrayList<HomeRecordEntry?>(size)
            for (index in 0 until size){
                list.add(parcel.readParcelable<HomeRecordEntry>(HomeSearchRecordEntry::class.java.classLoader))
            }
            // No per-element check happens here, so any null read back stays in the list.
            @Suppress("UNCHECKED_CAST")
            return HomeSearchRecordEntry(list as List<HomeRecordEntry>)
        }

        override fun newArray(size: Int): Array<HomeSearchRecordEntry?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeSearchRecordEntry> = Creator()
    }
}
