/*
 * Holds one recorded-program list entry, with fields mapped from JSON keys by @SerializedName, and
 * makes it passable through an Android Parcel. writeToParcel writes the nine fields in declaration
 * order, and the nested Creator reads them back in exactly that order. The teacher is written as a
 * nested Parcelable. The CREATOR field in the companion object is what the Parcelable mechanism
 * looks up to rebuild instances.
 */
package com.brivonix.sass.entry

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 录播列表节目数据对象
 */
data class RecordListEntryItem(
        @SerializedName("lastStudyTime") var lastStudyTime: String,
        @SerializedName("coverUrl") var coverUrl: String,
        @SerializedName("duration") var duration: Double,
        @SerializedName("price") var price: String,
        @SerializedName("recordId") var recordId: Int,
        @SerializedName("recordType") var recordType: Int,
        @SerializedName("studyProgress") var studyProgress: Double,
        @SerializedName("teacher") var teacher: RecordTeacher,
        @SerializedName("title") var title: String

) : Parcelable {

    /**
     * Empty strings, zeros and an empty RecordTeacher give a fully non-null instance when no
     * values are supplied.
     */
    constructor() : this("", "", 0.0, "", 0, 0, 0.0, RecordTeacher(), "")

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(lastStudyTime);
        dest.writeString(coverUrl)
        dest.writeDouble(duration)
        dest.writeString(price);
        dest.writeInt(recordId);
        dest.writeInt(recordType);

        dest.writeDouble(studyProgress)
        // Delegates to RecordTeacher.writeToParcel, so the teacher's two strings sit between
        // studyProgress and title in the stream.
        dest.writeParcelable(teacher, flags)
        dest.writeString(title)

    }

    override fun describeContents(): Int = 0

    class Creator :Parcelable.Creator<RecordListEntryItem>{
        override fun createFromParcel(source: Parcel): RecordListEntryItem {
            // Each read must match the write order above. A null string or teacher in the parcel
            // makes the !! throw NullPointerException.
            return RecordListEntryItem(
                    source.readString()!! ,
                    source.readString()!! ,
                    source.readDouble() ,
                    source.readString()!! ,
                    source.readInt() ,
                    source.readInt() ,
                    source.readDouble() ,
                    source.readParcelable<RecordTeacher>(RecordListEntryItem::class.java.classLoader)!! ,
                    source.readString()!!)
        }

        override fun newArray(size: Int): Array<RecordListEntryItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<RecordListEntryItem> = Creator()
    }
}
