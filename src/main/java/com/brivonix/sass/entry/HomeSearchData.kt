/*
 * Wraps the JSON "list" array of HomeSearchAudio items. It is parcelled as the item count followed
 * by each item.
 */
package com.brivonix.sass.entry

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class HomeSearchData(@SerializedName("list") val list: List<HomeSearchAudio>) : Parcelable {
    constructor() : this(emptyList())

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            list.let { list ->
                writeInt(list.size)
                // writeParcelable also records each item's class name, so the reader can find
                // HomeSearchAudio's CREATOR.
                list.forEach { item ->
                    writeParcelable(item, flags)
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<HomeSearchData> {

        override fun createFromParcel(parcel: Parcel): HomeSearchData {
            // MutableList runs the lambda once per index; a stored count of 3 reads three items in
            // their written order.
            val list = MutableList(parcel.readInt()) {
                // This class's loader resolves the item class named in the parcel.
                parcel.readParcelable<HomeSearchAudio>(HomeSearchData::class.java.classLoader)
            }
            // Items are kept as read, without a null check
            @Suppress("UNCHECKED_CAST")
            return HomeSearchData(list as List<HomeSearchAudio>)
        }

        override fun newArray(size: Int): Array<HomeSearchData?> = arrayOfNulls(size)

    }

}
