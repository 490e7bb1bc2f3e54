/*
 * Carries one video's id, download size, length and optional download and per-definition URLs, and
 * flattens them into an Android Parcel. writeToParcel and the nested Creator must agree on field
 * order, and the CREATOR field is what the framework looks up to rebuild instances.
 */
package com.brivonix.sass.entry

import android.os.Parcel
import android.os.Parcelable

data class  VideoInfo(var video_id: Int,
                      var download_url: String?,
                      var download_size: Double,
                      var high_definition_url: String?,
                      var standard_definition_url: String?,
                      var fluency_definition_url: String?,
                      var length: Double
) : Parcelable{


    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order is id, download URL, size, the three definition URLs, then length;
     * createFromParcel reads in exactly this order, so reordering one side means changing both.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(video_id)
        out.writeString(download_url)
        out.writeDouble(download_size)
        out.writeString(high_definition_url)
        out.writeString(standard_definition_url)
        out.writeString(fluency_definition_url)
        out.writeDouble(length)
    }

    class Creator : Parcelable.Creator<VideoInfo> {
        override fun createFromParcel(source: Parcel): VideoInfo {
            return VideoInfo(source.readInt(),
                source.readString(),
                source.readDouble(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readDouble())
        }

        override fun newArray(size: Int): Array<VideoInfo?> {
            return arrayOfNulls(size)
        }
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoInfo> = Creator()
    }

}
