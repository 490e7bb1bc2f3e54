/*
 * Holds a city id and name that can travel through an Android Parcel, written and read as an int
 * followed by a string.
 */
package com.brivonix.sass.entry

import android.os.Parcel
import android.os.Parcelable

data class City(val cityId :Int = 0,val cityName :String = "") : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<City> = Creator()
    }

    class Creator : Parcelable.Creator<City> {
        override fun createFromParcel(parcel: Parcel) : City {
            // Reads the values in the same order writeToParcel writes them, id then name; the !!
            // throws if the name comes back null.
            return City(
                parcel.readInt(),
                parcel.readString()!!
            )
        }
        override fun newArray(size: Int) : Array<City?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() : Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(cityId)
        parcel.writeString(cityName)
    }


}
