/*
 * Groups three lists of ZTLData with a stage id and name, and makes the group Parcelable.
 * writeToParcel writes each list as its size followed by its items, then stageId and stageName.
 * createFromParcel reads the three sized lists back in the same order before reading the two
 * scalars. Each item is written with writeParcelable, so ZTLData's own parcel format is nested
 * inside this one.
 */
package com.brivonix.sass.entry

import android.os.Parcel
import android.os.Parcelable

data class ZTLearning(
    var liveList: List<ZTLData>,
    var paperList: List<ZTLData>,
    var recordList: List<ZTLData>,
    var stageId: Int,
    var stageName: String
) : Parcelable {
    /**
     * A no-argument constructor with three empty lists, stage id 0 and an empty name.
     */
    constructor() : this(emptyList(), emptyList(), emptyList(), 0, "")

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each list is written as its size followed by the items
        parcel.writeInt(liveList.size)
        for (item in liveList) {
            // writeParcelable also records the item's class name, so readParcelable can later find
            // ZTLData's CREATOR.
            parcel.writeParcelable(item, flags)
        }
        parcel.writeInt(paperList.size)
        for (item in paperList) {
            parcel.writeParcelable(item, flags)
        }
        parcel.writeInt(recordList.size)
        for (item in recordList) {
            parcel.writeParcelable(item, flags)
        }
        parcel.writeInt(stageId)
        parcel.writeString(stageName)
    }

    class Creator : Parcelable.Creator<ZTLearning> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): ZTLearning = with(parcel) {
            // For example, an empty liveList was written as a single 0, so this loop reads nothing
            // and the next readInt is paperList's size.
            val liveSize = readInt()
            val liveList = ArrayList<ZTLData?>(liveSize)
            for (i in 0 until liveSize) {
                // ZTLearning's class loader is used to resolve the ZTLData class name stored by
                // writeParcelable.
                liveList.add(readParcelable(ZTLearning::class.java.classLoader))
            }
            val paperSize = readInt()
            val paperList = ArrayList<ZTLData?>(paperSize)
            for (i in 0 until paperSize) {
                paperList.add(readParcelable(ZTLearning::class.java.classLoader))
            }
            val recordSize = readInt()
            val recordList = ArrayList<ZTLData?>(recordSize)
            for (i in 0 until recordSize) {
                recordList.add(readParcelable(ZTLearning::class.java.classLoader))
            }
            // The arguments are evaluated left to right, so readInt and readString run after all
            // three lists have been read, which matches the write order.
            ZTLearning(
                liveList as List<ZTLData>,
                paperList as List<ZTLData>,
                recordList as List<ZTLData>,
                readInt(),
                readString()!!
            )
        }

        override fun newArray(size: Int): Array<ZTLearning?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ZTLearning> = Creator()
    }
}
