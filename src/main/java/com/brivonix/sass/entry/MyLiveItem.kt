/*
 * Describes one live broadcast (cover, ids, status, start time, teacher, title, webcast id and web
 * URL) and parcels it field by field. Only webcastId and webUrl are var; the rest are fixed at
 * construction.
 */
package com.brivonix.sass.entry

import android.os.Parcel
import android.os.Parcelable

data class MyLiveItem(
    val coverUrl: String, // 封面url
    val infoId: Int,
    val liveStatus: Int, // 直播状态
    val startTime: String, // 开始时间
    val teacherAvatarUrl: String, // 老师头像
    val teacherName: String, // 老师名字
    val title: String, // 直播标题
    var webcastId: String,
    var webUrl: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<MyLiveItem> {
        override fun createFromParcel(parcel: Parcel): MyLiveItem = with(parcel) {
            // Reads one string, two ints, then six strings, matching writeToParcel; a null string
            // makes !! throw.
            MyLiveItem(
                readString()!!,
                readInt(),
                readInt(),
                readString()!!,
                readString()!!,
                readString()!!,
                readString()!!,
                readString()!!,
                readString()!!
            )
        }

        override fun newArray(size: Int): Array<MyLiveItem?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            // Keep this sequence in step with createFromParcel. Swapping two strings silently
            // swaps fields, while swapping a string and an int misreads every value after it.
            writeString(coverUrl)
            writeInt(infoId)
            writeInt(liveStatus)
            writeString(startTime)
            writeString(teacherAvatarUrl)
            writeString(teacherName)
            writeString(title)
            // As var fields, these are written with whatever values they hold when the object is
            // parcelled.
            writeString(webcastId)
            writeString(webUrl)
        }
    }
}
