/*
 * Parcels an audio record made of four strings, a Long position and a list of HomeAudioContents.
 * Gson maps the four annotated strings by their JSON names. writeToParcel flattens the fields in a
 * fixed order, and the nested Creator, published as CREATOR, rebuilds the record by reading in
 * exactly that order.
 */
package com.brivonix.sass.entry

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class HomeAudio(
    @SerializedName("sourceUrl")
    val sourceUrl: String = "",
    @SerializedName("recordId")
    val recordId: String = "",
    @SerializedName("lessonId")
    val lessonId: String = "",
    @SerializedName("title")
    val title: String = "",
    var lastStudyPosition: Long = 0L,
    var contents: List<HomeAudioContents> = mutableListOf()
):Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sourceUrl)
        parcel.writeString(recordId)
        parcel.writeString(lessonId)
        parcel.writeString(title)
        parcel.writeLong(lastStudyPosition)
        // The count goes first so the reader knows how many items follow; with two contents the
        // stream holds the int 2 and then two parcelables.
        parcel.writeInt(contents.size)
        for (item in contents) {
            parcel.writeParcelable(item,flags)
        }
    }
    override fun describeContents(): Int {
        return 0
    }
    class Creator : Parcelable.Creator<HomeAudio> {
        override fun createFromParcel(parcel: Parcel): HomeAudio {
            // The four strings come back non-null because the non-null properties were written,
            // which is what the !! below relies on.
            val sourceUrl = parcel.readString()
            val recordId = parcel.readString()
            val lessonId = parcel.readString()
            val title = parcel.readString()
            val lastStudyPosition = parcel.readLong()
            val size = parcel.readInt()
            val contents = ArrayList<HomeAudioContents>(size)
            for (i in 0 until size) {
                // The class loader of HomeAudio is used to load the class of each written item.
                contents.add(parcel.readParcelable(HomeAudio::class.java.classLoader))
            }
            return HomeAudio(
                sourceUrl!!,
                recordId!!,
                lessonId!!,
                title!!,
                lastStudyPosition,
                contents
            )
        }

        override fun newArray(size: Int): Array<HomeAudio?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
