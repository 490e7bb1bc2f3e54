/*
 * Holds a course's introduction as parsed by Gson, using the SerializedName keys for the first ten
 * fields and the property names for the last five, and passes it between Android components as a
 * Parcelable. writeToParcel and createFromParcel walk all fifteen fields in constructor order, so
 * adding or moving a field means changing both in step.
 */
package com.brivonix.sass.entry

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

//课程介绍
data class CourseIntroduceInfo(
    @SerializedName("coverUrl")
    var coverUrl: String,
    @SerializedName("description")
    var description: String,
    @SerializedName("imageTextDescription")
    var imageTextDescription: String,
    @SerializedName("lessonActivity")
    var lessonActivity: com.brivonix.sass.entry.Content,
    @SerializedName("permission")
    var permission: Int,
    @SerializedName("price")
    var price: Double,
    @SerializedName("recordType")
    var recordType: Int,
    @SerializedName("studyCount")
    var studyCount: Int,
    @SerializedName("title")
    var title: String,
    @SerializedName("totalTime")
    var totalTime: Int,
    var lecturesDownload: Int,
    var lecturesShowStatus: Int,
    var freeTag: Int,
    var activityType: Int,
    var activityPrice: Double
) : Parcelable {
    /**
     * Fills every field with an empty string, zero or a fresh Content, so an instance exists
     * before real data arrives, e.g. price 0.0 and an empty title.
     */
    constructor() : this(
        "",
        "",
        "",
        com.brivonix.sass.entry.Content(),
        0,
        0.0,
        0,
        0,
        "",
        0,
        0,
        0,
        0,
        0,
        0.0
    ) {

    }

    override fun toString(): String {
        // Shows only lessonActivity, permission, price and title; the other eleven fields are left
        // out of log output.
        return "(', lessonActivity=$lessonActivity, permission=$permission, price=$price" +
                " 'title='$title)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(coverUrl)
        parcel.writeString(description)
        parcel.writeString(imageTextDescription)
        // Content must itself be Parcelable; its bytes sit between imageTextDescription and
        // permission, matching the read order below.
        parcel.writeParcelable(lessonActivity, flags)
        parcel.writeInt(permission)
        parcel.writeDouble(price)
        parcel.writeInt(recordType)
        parcel.writeInt(studyCount)
        parcel.writeString(title)
        parcel.writeInt(totalTime)
        parcel.writeInt(lecturesDownload)
        parcel.writeInt(lecturesShowStatus)
        parcel.writeInt(freeTag)
        parcel.writeInt(activityType)
        parcel.writeDouble(activityPrice)
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field the Parcelable framework
     * looks up.
     */
    companion object CREATOR : Parcelable.Creator<CourseIntroduceInfo> {
        /**
         * Reads values back in write order; the !! on each string and on lessonActivity throws
         * NullPointerException if a null was written.
         */
        override fun createFromParcel(parcel: Parcel) = CourseIntroduceInfo(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readParcelable(CourseIntroduceInfo::class.java.classLoader)!!,
            parcel.readInt(),
            parcel.readDouble(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readDouble()
        )

        override fun newArray(size: Int) = arrayOfNulls<CourseIntroduceInfo>(size)
    }

}
