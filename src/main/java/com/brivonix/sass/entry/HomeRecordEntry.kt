/*
 * Holds one record's id, course type, title, cover URL, price, teacher name, course time and
 * teacher avatar URL so it can be passed through an Android Parcel. writeToParcel writes the eight
 * fields in a fixed order, and CREATOR.createFromParcel reads them back in that same order, so the
 * two must always change together.
 */
package com.brivonix.sass.entry

import android.os.Parcel
import android.os.Parcelable

data class HomeRecordEntry(var recordId: Int,
                           var courseType: Int,
                           var title: String,
                           var coverUrl: String,
                           var price: Double,
                           var teacherName: String,
                           var courseTime: Long,
                           var teacherAvatarUrl: String) : Parcelable {

    /**
     * Every field starts at zero or an empty string.
     */
    constructor() : this(0, 0, "", "", 0.0, "", 0, "")

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeInt(recordId)
            writeInt(courseType)
            writeString(title)
            writeString(coverUrl)
            writeDouble(price)
            writeString(teacherName)
            writeLong(courseTime)
            writeString(teacherAvatarUrl)
        }
    }

    companion object CREATOR : Parcelable.Creator<HomeRecordEntry> {
        override fun createFromParcel(parcel: Parcel): HomeRecordEntry {
            // Each read must match the write order above, because a Parcel has no field names.
            // Each string read asserts non-null, and writeToParcel only writes non-null strings,
            // so a parcel written by it reads back cleanly.
            return HomeRecordEntry(recordId = parcel.readInt(),
                    courseType = parcel.readInt(),
                    title = parcel.readString()!!,
                    coverUrl = parcel.readString()!!,
                    price = parcel.readDouble(),
                    teacherName = parcel.readString()!!,
                    courseTime = parcel.readLong(),
                    teacherAvatarUrl = parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<HomeRecordEntry?> {
            return arrayOfNulls(size)
        }
    }

}
