/*
 * Holds device counts kept as strings and an optional list of Battery objects. The parcel layout
 * is three strings, then a list block, then two more strings. The list block is a presence flag, a
 * size and the items. Creator must consume these entries in exactly that sequence.
 */
package com.brivonix.sass.entry

import android.os.Parcel
import android.os.Parcelable

/**
 * Every parameter has a default, so an instance can be built with no arguments and all fields
 * start as null.
 */
data class ZXUserDeviceListDto(
    var allCount: String?=null,
    var count: String?=null,
    var expireCount: String?=null,
    var list: List<Battery>?=null,
    var offlineCount: String?=null,
    var onlineCount: String?=null
) :Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(allCount)
            writeString(count)
            writeString(expireCount)
            // 0 marks a missing list, 1 a present one followed by its size and items
            val batteryList = list
            if (batteryList == null) {
                writeInt(0)
            } else {
                // For example, two batteries are written as 1, 2, and then two parcelables; an
                // empty list is written as 1, 0.
                writeInt(1)
                writeInt(batteryList.size)
                batteryList.forEach {
                    writeParcelable(it, flags)
                }
            }


            // These strings come after the list block, so the reader must finish reading the list
            // before it reads them.
            writeString(offlineCount)
            writeString(onlineCount)
        }
    }

companion object{
    @JvmField val CREATOR: Parcelable.Creator<ZXUserDeviceListDto> =Creator()
}
class Creator:Parcelable.Creator<ZXUserDeviceListDto>{
    override fun createFromParcel(parcel: Parcel): ZXUserDeviceListDto {
        return parcel.run {
            // Kotlin evaluates arguments in the order they are written, and that keeps the reads
            // in parcel order even though the list argument is positional.
            ZXUserDeviceListDto(allCount = readString(),
                count = readString(),
                expireCount = readString(),
                run {
                    // Reading the flag keeps a null list distinct from an empty one.
                    if (readInt() == 0) {
                        null
                    } else {
                        val batterySize = readInt()
                        // The list is sized from the stored count, so it needs no regrowth while
                        // the items are read.
                        val batteryList = ArrayList<Battery?>(batterySize)
                        repeat(batterySize) {
                            val battery =
                                readParcelable<Battery>(ZXUserDeviceListDto::class.java.classLoader)
                            batteryList.add(battery)
                        }
                        batteryList
                    }
                } as List<Battery>?,
                offlineCount = readString(),
                onlineCount = readString())

        }
    }

    override fun newArray(size: Int): Array<ZXUserDeviceListDto?> {
        return arrayOfNulls(size)
    }

}

}
