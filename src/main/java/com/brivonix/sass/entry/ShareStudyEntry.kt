/*
 * Holds study statistics that Gson maps from JSON: recorded and live study time totals, their
 * course counts, a surpass percentage, a month and a show value. These are moved through an
 * Android Parcel as seven longs. Both sides rely only on position, so the seven readLong calls
 * must match the writeLong order.
 */
package com.brivonix.sass.entry

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ShareStudyEntry(
        //录播学习总时长
        @SerializedName("recordTotalTime")
        var recordTotalTime: Long,
        //直播学习总时长
        @SerializedName("liveTotalTime")
        var liveTotalTime: Long,
        //录播课程数量
        @SerializedName("recordCount")
        var recordCount: Long,
        //直播课程数量
        @SerializedName("liveCount")
        var liveCount: Long,
        // 超越时百分比
        @SerializedName("studyPercentage")
        var studyPercentage: Long,
        // 月
        @SerializedName("studyMonth")
        var studyMonth: Long,
        @SerializedName("show")
        var show: Long
) : Parcelable {
    /**
     * Gives an all-zero instance; the integer literals are typed as Long to fit each parameter.
     */
    constructor() : this(0, 0, 0, 0, 0, 0,0)

    /**
     * Inside dest.run each writeLong targets dest. Swapping two lines here without swapping the
     * reads would, for example, put liveTotalTime into recordTotalTime.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeLong(recordTotalTime)
        writeLong(liveTotalTime)
        writeLong(recordCount)
        writeLong(liveCount)
        writeLong(studyPercentage)
        writeLong(studyMonth)
        writeLong(show)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShareStudyEntry> {
        /**
         * parcel.run lets the readLong calls target parcel, and the built ShareStudyEntry is its
         * result.
         */
        override fun createFromParcel(parcel: Parcel) = parcel.run {
            ShareStudyEntry(
                    readLong(),
                    readLong(),
                    readLong(),
                    readLong(),
                    readLong(),
                    readLong(),
                    readLong()
            )
        }

        override fun newArray(size: Int): Array<ShareStudyEntry?> {
            return arrayOfNulls(size)
        }
    }
}
