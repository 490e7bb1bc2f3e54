/*
 * Holds a record of counts, prices and text fields as mutable properties and lets Android pass it
 * between components through Parcelable. writeToParcel flattens the fifteen properties in
 * declaration order, and Creator.createFromParcel reads them back in that same order to rebuild an
 * instance, so the two method bodies must stay in step.
 */
package com.brivonix.sass.entry

import android.os.Parcel
import android.os.Parcelable

data class ZhanTiData(
    var courseCount: Int,
    var courseTotalTime: String,
    var coverUrl: String,
    var description: String,
    var entMemberPrice: Double,
    var entPrice: Double,
    var liveCount: Int,
    var memberPrice: Double,
    var name: String,
    var paperCount: Int,
    var price: Double,
    var remark: String,
    var specId: Int,
    var duration: Int,
    var studyProgress: Int) : Parcelable {
    /**
     * Creates a blank instance in which every Int and Double is zero and every String is empty.
     */
    constructor() : this(0, "", "", "", 0.0, 0.0, 0, 0.0, "", 0, 0.0, "", 0, 0, 0)

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order and types of these writes define the parcel layout. Adding a property means adding
     * a write here and a matching read at the same position in createFromParcel, or every later
     * field is read misaligned.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(courseCount)
        out.writeString(courseTotalTime)
        out.writeString(coverUrl)
        out.writeString(description)
        out.writeDouble(entMemberPrice)
        out.writeDouble(entPrice)
        out.writeInt(liveCount)
        out.writeDouble(memberPrice)
        out.writeString(name)
        out.writeInt(paperCount)
        out.writeDouble(price)
        out.writeString(remark)
        out.writeInt(specId)
        out.writeInt(duration)
        out.writeInt(studyProgress)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ZhanTiData> = Creator()
    }

    class Creator : Parcelable.Creator<ZhanTiData> {

        override fun createFromParcel(parcel: Parcel): ZhanTiData {
            val courseCount = parcel.readInt()
            // The !! throws if the parcel holds a null string; writeToParcel writes these from
            // non-null String properties.
            val courseTotalTime = parcel.readString()!!
            val coverUrl = parcel.readString()!!
            val description = parcel.readString()!!
            val entMemberPrice = parcel.readDouble()
            val entPrice = parcel.readDouble()
            val liveCount = parcel.readInt()
            val memberPrice = parcel.readDouble()
            val name = parcel.readString()!!
            val paperCount = parcel.readInt()
            val price = parcel.readDouble()
            val remark = parcel.readString()!!
            val specId = parcel.readInt()
            val duration = parcel.readInt()
            val studyProgress = parcel.readInt()
            return ZhanTiData(
                courseCount, courseTotalTime, coverUrl, description, entMemberPrice, entPrice, liveCount,
                memberPrice, name, paperCount, price, remark, specId, duration, studyProgress)
        }

        /**
         * Android calls this to allocate typed arrays, and every entry starts as null.
         */
        override fun newArray(size: Int): Array<ZhanTiData?> {
            return arrayOfNulls(size)
        }
    }
}
