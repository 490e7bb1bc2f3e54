/*
 * Describes a video with audio, source and three quality URLs, plus duration, size, key and title.
 * Gson maps JSON keys onto it through the SerializedName names. Parcelable lets it pass between
 * Android components. Values are written and read in one fixed order, so a new field must sit at
 * the same position in both writeToParcel and createFromParcel.
 */
package com.brivonix.sass.entry

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Video(
    /**
     * 音频url
     */
    @SerializedName("audioUrl") var audioUrl: String,
    /**
     * 时长
     */
    @SerializedName("duration") var duration: Double,
    /**
     * 流畅清晰
     */
    @SerializedName("fluencyDefinitionUrl") var fluencyDefinitionUrl: String,
    /**
     * 超清
     */
    @SerializedName("highDefinitionUrl") var highDefinitionUrl: String,
    /**
     * 主键
     */
    @SerializedName("pkId") var pkId: Int,
    /**
     * 大小
     */
    @SerializedName("size") var size: Double,
    /**
     * 原视频url
     */
    @SerializedName("sourceUrl") var sourceUrl: String,
    /**
     * 标清
     */
    @SerializedName("standardDefinitionUrl") var standardDefinitionUrl: String,
    /**
     * 标题
     */
    @SerializedName("title") var title: String
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Video> {
        override fun createFromParcel(parcel: Parcel): Video {
            // Reads a string, a double, two strings, an int, a double, then three strings. A
            // mismatch with writeToParcel would shift every later value, and a null string fails
            // the !! check.
            return Video(
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Video?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(audioUrl)
        out.writeDouble(duration)
        out.writeString(fluencyDefinitionUrl)
        out.writeString(highDefinitionUrl)
        // pkId goes as an int and duration and size as doubles; reading them with other Parcel
        // types would misalign the rest.
        out.writeInt(pkId)
        out.writeDouble(size)
        out.writeString(sourceUrl)
        out.writeString(standardDefinitionUrl)
        out.writeString(title)
    }

    /**
     * Builds an instance with empty strings and zero numbers, so a Video can exist before real
     * values are set.
     */
    constructor() : this("", 0.0, "", "", 0, 0.0, "", "", "")
}
