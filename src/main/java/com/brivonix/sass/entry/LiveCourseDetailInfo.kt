/*
 * Bundles optional course info, live info and a history list for one course and moves them through
 * a Parcel. Each of the three fields may be null, and each uses a different null encoding, so
 * writeToParcel and Creator.createFromParcel must change together.
 */
package com.brivonix.sass.entry

import android.os.Parcel
import android.os.Parcelable

data class LiveCourseDetailInfo(
    var courseInfo: CourseBaseInfo? = null,
    var liveInfo: LiveInfo? = null,
    var imHistory: List<IMBean>? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LiveCourseDetailInfo> = Creator()
    }

    class Creator : Parcelable.Creator<LiveCourseDetailInfo> {
        override fun createFromParcel(parcel: Parcel) =
            LiveCourseDetailInfo(
                courseInfo = if( parcel.readInt() == 0) null else CourseBaseInfo.CREATOR.createFromParcel(parcel) ,
                liveInfo = parcel.readParcelable(LiveCourseDetailInfo::class.java.classLoader),
                imHistory = if( parcel.readInt() == 0) null else ArrayList<IMBean>().apply {
                    val size : Int = parcel.readInt()
                    repeat(size) {
                        add(parcel.readParcelable(LiveCourseDetailInfo::class.java.classLoader)!!)
                    }
                }
            )

        override fun newArray(size: Int): Array<LiveCourseDetailInfo?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            // Nullable values are preceded by a flag: 1 when present, 0 when null
            courseInfo?.apply {
                writeInt(1)
                writeToParcel(out, flags)
            } ?: writeInt(0)
            // writeParcelable records null by itself, so liveInfo needs no separate flag.
            writeParcelable(liveInfo, flags)
            imHistory?.apply {
                writeInt(1)
                writeInt(this.size)
                this.forEach { writeParcelable(it, flags) }
            } ?: writeInt(0)
        }
    }
}
