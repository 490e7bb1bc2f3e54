/*
 * Carries the state of one live session (its ids, start time, room name, status, a LiveUrlBean and
 * study progress) through a Parcel by writing and reading its seven fields in one fixed order.
 */
package com.brivonix.sass.entry

import android.os.Parcel
import android.os.Parcelable

data class LiveInfo(
    var live_id: Int = 0,
    var lesson_id: Int = 0,
    var start_time: String? = null,
    var room_name: String? = null,
    var status: Int = 0,
    var live_url: LiveUrlBean? = null,
    var study_percent: String? = null

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LiveInfo> = Creator()
    }

    class Creator : Parcelable.Creator<LiveInfo> {
        /**
         * Fields are read in exactly the order writeToParcel wrote them. readString returns null
         * for strings that were written as null, and live_url is rebuilt from the class name that
         * writeParcelable stored, or left null.
         */
        override fun createFromParcel(parcel: Parcel) = LiveInfo(
            live_id = parcel.readInt(),
            lesson_id = parcel.readInt(),
            start_time = parcel.readString(),
            room_name = parcel.readString(),
            status = parcel.readInt(),
            live_url = parcel.readParcelable(LiveInfo::class.java.classLoader),
            study_percent = parcel.readString()
        )

        override fun newArray(size: Int): Array<LiveInfo?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeInt(live_id)
            writeInt(lesson_id)
            writeString(start_time)
            writeString(room_name)
            writeInt(status)
            writeParcelable(live_url, flags)
            writeString(study_percent)
        }
    }
}
