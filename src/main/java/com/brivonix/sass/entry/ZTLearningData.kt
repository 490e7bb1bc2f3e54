/*
 * Holds counts, prices, text fields and a progress value together with a list of ZTLearning items,
 * and lets Android pass them between components as a Parcelable. writeToParcel writes the fields
 * in a fixed order, with the list as a count followed by each item. The Parcel constructor,
 * reached through CREATOR.createFromParcel, reads them back in that same order.
 */
package com.brivonix.sass.entry

import android.os.Parcel
import android.os.Parcelable

data class ZTLearningData(
        var courseCount: Int,
        var courseTotalTime: String,
        var coverUrl: String,
        var description: String,
        var entMemberPrice: Double,
        var entPrice: Double,
        var list: List<ZTLearning>,
        var liveCount: Int,
        var memberPrice: Double,
        var name: String,
        var paperCount: Int,
        var price: Double,
        var remark: String,
        var specId: Int,
        var studyProgress: Int
) : Parcelable {
    /**
     * Builds an instance with every number at zero, every string empty and an empty list.
     */
    constructor() : this(
            0,
            "",
            "",
            "",
            0.0,
            0.0,
            emptyList(),
            0,
            0.0,
            "",
            0,
            0.0,
            "",
            0,
            0
    )

    /**
     * Each read must match writeToParcel's order and types exactly. One added, removed or
     * reordered field would shift every later read.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readDouble(),
            // element count followed by each item as a parcelable
            List(parcel.readInt()) {
                // The element count read just above sets how many items are read here, each loaded
                // with this class's class loader.
                parcel.readParcelable<ZTLearning>(ZTLearningData::class.java.classLoader)
            } as List<ZTLearning>,
            parcel.readInt(),
            parcel.readDouble(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readDouble(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(courseCount)
        parcel.writeString(courseTotalTime)
        parcel.writeString(coverUrl)
        parcel.writeString(description)
        parcel.writeDouble(entMemberPrice)
        parcel.writeDouble(entPrice)
        // Writing the size first tells the reader how many items follow. An empty list writes 0
        // and no items.
        parcel.writeInt(list.size)
        for (item in list) {
            parcel.writeParcelable(item, flags)
        }
        parcel.writeInt(liveCount)
        parcel.writeDouble(memberPrice)
        parcel.writeString(name)
        parcel.writeInt(paperCount)
        parcel.writeDouble(price)
        parcel.writeString(remark)
        parcel.writeInt(specId)
        parcel.writeInt(studyProgress)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android locates this object by the name CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ZTLearningData> {
        override fun createFromParcel(parcel: Parcel): ZTLearningData {
            return ZTLearningData(parcel)
        }

        override fun newArray(size: Int): Array<ZTLearningData?> {
            return arrayOfNulls(size)
        }
    }

}
