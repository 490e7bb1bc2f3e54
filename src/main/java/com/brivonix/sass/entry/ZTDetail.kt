/*
 * Bundles a list of ZTLearning items and a list of Dept items with one ZhanTiData detail, and
 * parcels them. Each list is written as its size followed by its elements, lists first and detail
 * last, and createFromParcel mirrors that sequence exactly.
 */
package com.brivonix.sass.entry

import android.os.Parcel
import android.os.Parcelable

data class ZTDetail(
    var stageMapList: List<ZTLearning>,
    var deptList: List<Dept>,
    var detail: ZhanTiData
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(stageMapList.size)
        stageMapList.forEach {
            out.writeParcelable(it,flags)
        }
        out.writeInt(deptList.size)
        deptList.forEach {
            out.writeParcelable(it,flags)
        }
        out.writeParcelable(detail,flags)
    }

    class Creator : Parcelable.Creator<ZTDetail> {
        override fun createFromParcel(source: Parcel): ZTDetail {
            val stageMapList = mutableListOf<ZTLearning?>()
            // size is reused: after the ZTLearning loop it is overwritten by the Dept count, which
            // is the next Int in the parcel.
            var size = source.readInt()
            for (index in 0 until size) {
                stageMapList.add(source.readParcelable<ZTLearning>(ZTDetail::class.java.classLoader))
            }
            val deptList = mutableListOf<Dept?>()
            size = source.readInt()
            for (index in 0 until size) {
                deptList.add(source.readParcelable<Dept>(ZTDetail::class.java.classLoader))
            }
            // The detail is read last and must be present, because the non-null assertion throws
            // if the parcel held null there.
            return ZTDetail(
                stageMapList as List<ZTLearning>,
                deptList as List<Dept>,
                source.readParcelable(ZTDetail::class.java.classLoader)!!

            )
        }

        override fun newArray(size: Int): Array<ZTDetail?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ZTDetail> = Creator()
    }

}
