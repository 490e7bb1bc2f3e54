/*
 * Holds one search result and moves it across an Android Parcel. writeToParcel writes the thirteen
 * fields in a fixed order, and Creator.createFromParcel reads them back positionally in that same
 * order. Any added, removed or reordered field must change both methods together. CREATOR is the
 * static field Android looks up to rebuild instances.
 */
package com.brivonix.sass.entry

import android.os.Parcel
import android.os.Parcelable

data class HomeSearchEntry(
    var type: Int,
    //发布标识
    var infoId: Int,
    var title: String,
    var coverUrl: String,
    var teacherName: String,
    var teacherAvatarUrl: String,
    var startTime: String,
    var liveStatus: Int,
    //上课人数
    var source: Long,
    //发布id
    var recordId: Int,
    //课程类型
    var courseType: Int,
    var price: Double,
    var courseTime: Long
) : Parcelable {

    /**
     * The no-argument constructor sets every number to zero and every string to empty.
     */
    constructor() : this(0, 0, "", "", "", "", "", 0, 0,0,0,0.0,0)

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order is the wire format: source and courseTime go out as longs and price as a double,
     * matching the reads in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeInt(infoId)
        parcel.writeString(title)
        parcel.writeString(coverUrl)
        parcel.writeString(teacherName)
        parcel.writeString(teacherAvatarUrl)
        parcel.writeString(startTime)
        parcel.writeInt(liveStatus)
        parcel.writeLong(source)
        parcel.writeInt(recordId)
        parcel.writeInt(courseType)
        parcel.writeDouble(price)
        parcel.writeLong(courseTime)
    }

    class Creator : Parcelable.Creator<HomeSearchEntry> {
        override fun createFromParcel(parcel: Parcel): HomeSearchEntry {
            // Each read must match the type written at the same position. readString()!! throws if
            // a null string was written, and the non-null String fields prevent that.
            return HomeSearchEntry(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<HomeSearchEntry?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeSearchEntry> = Creator()
    }
}
