/*
 * Describes a province with its list of City entries and makes it parcelable. The city count is
 * written before the cities so that the reader knows how many to read back before reaching
 * provinceId and provinceName.
 */
package com.brivonix.sass.entry

import android.os.Parcel
import android.os.Parcelable

/**
 * 省
 */
data class Region(
        val citys: List<City>,
        val provinceId: Int,
        val provinceName: String

) : Parcelable {

    constructor() : this(listOf() , 0 , "")

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For two cities the stream is 2, city, city, provinceId, provinceName.
        dest.writeInt(citys.size)
        citys.forEach { dest.writeParcelable(it,flags)}
        dest.writeInt(provinceId)
        dest.writeString(provinceName)

    }

    class Creator : Parcelable.Creator<Region> {

        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(source: Parcel): Region {
            val citysSize = source.readInt()
            val citys = mutableListOf<City?>()
            // Reads exactly citysSize cities. With a count of zero the list stays empty, and the
            // next int read is provinceId.
            for (i in 0 until citysSize) {
                citys.add(source.readParcelable<City>(Region::class.java.classLoader))
            }
            return Region(
                    citys as List<City> ,
                    source.readInt() ,
                    source.readString()!!
            )
        }


        override fun newArray(size: Int): Array<Region?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Region> = Creator()
    }
}
