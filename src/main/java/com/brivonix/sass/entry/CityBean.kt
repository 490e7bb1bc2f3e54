/*
 * Wraps a list of Region values so the whole list can travel through a Parcel. writeToParcel emits
 * the list size and then each element, and the Creator reads the size back and loops that many
 * times.
 */
package com.brivonix.sass.entry

import android.os.Parcel
import android.os.Parcelable

data class CityBean(val region: List<Region> = arrayListOf()) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CityBean> = Creator()
    }

    class Creator : Parcelable.Creator<CityBean> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): CityBean {
            // Element count first, then each region as written by writeParcelable
            val size = parcel.readInt()
            // Capacity comes from the stored count, so an empty list writes 0 and reads back with
            // no loop iterations.
            val result = ArrayList<Region?>(size)
            for (i in 0 until size) {
                result.add(parcel.readParcelable<Region>(CityBean::class.java.classLoader))
            }
            return CityBean(result as List<Region>)
        }
        override fun newArray(size: Int): Array<CityBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() : Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(region.size)
        region.forEach { t -> parcel.writeParcelable(t,flags) }
    }


}
