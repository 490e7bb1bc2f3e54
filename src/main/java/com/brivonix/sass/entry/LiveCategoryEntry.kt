/*
 * Groups three lists of filter choices (appointment statuses, live types and time frames) that
 * arrive as JSON and carries them through a Parcel. writeToParcel writes each list as a count
 * followed by its elements through writeParcelable. Creator.createFromParcel reads them back in
 * the same order into new mutable lists, so the three blocks must stay in step between the two
 * methods.
 */
package com.brivonix.sass.entry

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LiveCategoryEntry(
    @SerializedName("appointmentStatusList")
    var appointmentStatusList: List<LiveBaseEntry>,
    @SerializedName("liveTypeList")
    var liveTypeList: List<LiveBaseEntry>,
    @SerializedName("timeFrameList")
    var timeFrameList: List<TimeFrame>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LiveCategoryEntry> = Creator()
    }

    class Creator : Parcelable.Creator<LiveCategoryEntry> {
        // Each list is read as its size followed by that many parcelables
        override fun createFromParcel(parcel: Parcel) = LiveCategoryEntry(
            mutableListOf<LiveBaseEntry>().apply {
                val size: Int = parcel.readInt()
                for (i in 0 until size) {
                    // readParcelable reads the class name that writeParcelable stored before each
                    // element and resolves it with this class's loader; the !! throws if an
                    // element comes back null.
                    add(parcel.readParcelable(LiveCategoryEntry::class.java.classLoader)!!)
                }
            },
            mutableListOf<LiveBaseEntry>().apply {
                val size: Int = parcel.readInt()
                for (i in 0 until size) {
                    add(parcel.readParcelable(LiveCategoryEntry::class.java.classLoader)!!)
                }
            },
            mutableListOf<TimeFrame>().apply {
                val size: Int = parcel.readInt()
                for (i in 0 until size) {
                    add(parcel.readParcelable(LiveCategoryEntry::class.java.classLoader)!!)
                }
            }
        )

        override fun newArray(size: Int): Array<LiveCategoryEntry?> = arrayOfNulls(size)
    }

    /**
     * Builds an instance whose three lists start empty, so writing it produces three zero counts
     * and no elements.
     */
    constructor() : this(mutableListOf(), mutableListOf(), mutableListOf())

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeInt(appointmentStatusList.size)
            appointmentStatusList.forEach {
                writeParcelable(it, flags)
            }
            writeInt(liveTypeList.size)
            liveTypeList.forEach {
                writeParcelable(it, flags)
            }
            writeInt(timeFrameList.size)
            timeFrameList.forEach {
                writeParcelable(it, flags)
            }
        }
    }
}
