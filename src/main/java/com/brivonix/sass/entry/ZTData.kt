/*
 * Wraps a page of ZhanTiData rows with a total count and parcels them: the row count goes first,
 * then each row, then the total.
 */
package com.brivonix.sass.entry

import android.os.Parcel
import android.os.Parcelable

data class ZTData(
    var rows: List<ZhanTiData>,
    var total: Int
): Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(rows.size)
        rows.forEach {
            out.writeParcelable(it,flags)
        }
        // total is written after the rows, so the Creator has to finish the row loop before it
        // reads this Int inside the constructor call.
        out.writeInt(total)
    }

    class Creator : Parcelable.Creator<ZTData> {
        override fun createFromParcel(source: Parcel): ZTData {

            val rows = mutableListOf<ZhanTiData?>()
            val size = source.readInt()
            for (index in 0 until size) {
                rows.add(source.readParcelable<ZhanTiData>(ZTData::class.java.classLoader))
            }
            return ZTData(
                    rows as List<ZhanTiData>,
                    source.readInt()
            )
        }

        override fun newArray(size: Int): Array<ZTData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ZTData> = Creator()
    }
}
