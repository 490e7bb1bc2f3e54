/*
 * Bundles one EMBCarStore with its Battery list so both can travel through an Android Parcel as a
 * single value. writeToParcel writes the store, then a count, then each battery, and Creator reads
 * them back in that exact order, so any field change must be mirrored on both sides.
 */
package com.brivonix.sass.entry

import android.os.Parcel
import android.os.Parcelable

data class AdminStoreData (var embCarStore: EMBCarStore,
                      val batteryList: List<Battery>): Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(embCarStore, flags)
        // The count lets createFromParcel know how many batteries follow; three batteries write 3,
        // then three entries.
        out.writeInt(batteryList.size)
        batteryList.forEach { out.writeParcelable(it, flags) }
    }

    class Creator : Parcelable.Creator<AdminStoreData> {
        override fun createFromParcel(parcel: Parcel): AdminStoreData {
            val store = parcel.readParcelable<EMBCarStore>(AdminStoreData::class.java.classLoader)
            val list = ArrayList<Battery>().apply {
                val size = parcel.readInt()
                repeat(size){
                    add(parcel.readParcelable(AdminStoreData::class.java.classLoader))
                }
            }
            // A null store read from the parcel throws here instead of yielding a partial object.
            return AdminStoreData(store!!, list)
        }
        override fun newArray(size: Int) = arrayOfNulls<AdminStoreData>(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AdminStoreData> = Creator()
    }
}
