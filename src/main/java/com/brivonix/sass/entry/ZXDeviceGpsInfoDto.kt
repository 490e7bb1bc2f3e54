/*
 * Wraps a single Info value so it can be parcelled, writing it with writeParcelable and reading it
 * back with this class's loader.
 */
package com.brivonix.sass.entry

import android.os.Parcel
import android.os.Parcelable

 data class ZXDeviceGpsInfoDto(
   var info:Info
) :Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
       out.apply {
           writeParcelable(info,flags)
       }
    }
    companion object{
        @JvmField val CREATOR: Parcelable.Creator<ZXDeviceGpsInfoDto> =Creator()
    }
class Creator :Parcelable.Creator<ZXDeviceGpsInfoDto>{
    override fun createFromParcel(parcel: Parcel): ZXDeviceGpsInfoDto {
        // The !! throws a NullPointerException if the parcel holds null in this slot.
        return parcel.run { ZXDeviceGpsInfoDto(readParcelable(ZXDeviceGpsInfoDto::class.java.classLoader)!!) }
    }

    override fun newArray(size: Int): Array<ZXDeviceGpsInfoDto?> {
       return arrayOfNulls(size)
    }

}

}
