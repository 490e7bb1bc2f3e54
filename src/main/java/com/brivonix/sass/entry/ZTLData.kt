/*
 * Holds nineteen mutable fields (strings, ints and one double) and flattens them into an Android
 * Parcel so an instance can be passed between components. writeToParcel writes the fields in
 * declaration order, and the nested Creator rebuilds an instance by reading the same types in that
 * same order. The static CREATOR field exposes that Creator to the platform.
 */
package com.brivonix.sass.entry

import android.os.Parcel
import android.os.Parcelable

data class ZTLData(
    var coverUrl: String,
    var duration: Int,
    var examCount: Int,
    var lastExamScore: Int,
    var listSort: Int,
    var liveStatus: Int,
    var paperId: String,
    var paperStatus: Int,
    var recordType: Int,
    var resourceId: Int,
    var resourceType: Int,
    var stageId: Int,
    var startTime: String,
    var studyProgress: Int,
    var teacherName: String,
    var title: String,
    var updateTime: String,
    var price: Double,
    var userPaperId: String
) : Parcelable {
    /**
     * A no-argument constructor that sets every string to empty and every number to zero.
     */
    constructor() : this("", 0, 0, 0, 0, 0, "", 0, 0, 0, 0, 0, "", 0, "", "", "", 0.0, "")

    override fun describeContents() = 0

    /**
     * The order and types written here must match createFromParcel exactly, because a Parcel holds
     * no field names; swapping two writeInt calls would silently move values between fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(coverUrl)
        writeInt(duration)
        writeInt(examCount)
        writeInt(lastExamScore)
        writeInt(listSort)
        writeInt(liveStatus)
        writeString(paperId)
        writeInt(paperStatus)
        writeInt(recordType)
        writeInt(resourceId)
        writeInt(resourceType)
        writeInt(stageId)
        writeString(startTime)
        writeInt(studyProgress)
        writeString(teacherName)
        writeString(title)
        writeString(updateTime)
        writeDouble(price)
        writeString(userPaperId)
    }

    class Creator : Parcelable.Creator<ZTLData> {
        override fun createFromParcel(parcel: Parcel): ZTLData = with(parcel) {
            // Each readString()!! throws if the parcel holds null at that position. Every string
            // property is non-null, so a parcel written by writeToParcel never holds null there.
            ZTLData(
                readString()!!,
                readInt(),
                readInt(),
                readInt(),
                readInt(),
                readInt(),
                readString()!!,
                readInt(),
                readInt(),
                readInt(),
                readInt(),
                readInt(),
                readString()!!,
                readInt(),
                readString()!!,
                readString()!!,
                readString()!!,
                readDouble(),
                readString()!!
            )
        }

        override fun newArray(size: Int): Array<ZTLData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ZTLData> = Creator()
    }

}
