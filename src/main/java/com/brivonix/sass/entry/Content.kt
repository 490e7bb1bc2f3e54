/*
 * Models one node of a nested content tree, mapped from JSON keys for Gson and made Parcelable so
 * nodes can be passed between Android components. Each node holds a children list of the same
 * type, so writing a node writes its whole subtree recursively: first the child count, then each
 * child, then every scalar field in a fixed order. Creator.createFromParcel reads the count and
 * values back in exactly that order to rebuild the node. A no-argument constructor supplies empty
 * or zero values for every field.
 */
package com.brivonix.sass.entry

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Properties with SerializedName take those JSON keys, while unannotated ones such as expandable
 * or isSelect are matched by Gson under their own names.
 */
data class Content(
    @SerializedName("children")
    var children: List<Content>,
    @SerializedName("existVideoOrAudio")
    var existVideoOrAudio: Boolean,
    @SerializedName("lastStudyPosition")
    var lastStudyPosition: Int,
    @SerializedName("lessonTime")
    var lessonTime: Int,
    @SerializedName("level")
    var level: Int,
    @SerializedName("listSort")
    var listSort: Int,
    @SerializedName("name")
    var name: String,
    @SerializedName("parentId")
    var parentId: Int,
    @SerializedName("pkId")
    var pkId: Int,
    @SerializedName("recordContentsFileInfo")
    var recordContentsFileInfo: RecordContentsFileInfo,
    @SerializedName("studyProgress")
    var studyProgress: Int,
    @SerializedName("title")
    var title: String,
    var expandable: Boolean,
    var isSelect: Boolean,
    var isAutoPlay: Boolean,
    var studyTime: Int,
    var isLast:Int,
    var isOpen: Boolean,
    var tryToLearn: Int,
    @SerializedName("id")
    var id:Int,
    var whetherOpenTest:Int,
    var lecturesDownload:Int,
    var lecturesShowStatus:Int,
    var permission:Int,
    var switchState:Int

) : Parcelable {

    /**
     * Fills all 25 parameters by position with an empty list, empty strings, false or 0, and a
     * RecordContentsFileInfo from its own no-argument constructor, so the argument order must
     * track the primary constructor.
     */
    constructor() : this(
        listOf(),
        false,
        0,
        0,
        0,
        0,
        "",
        0,
        0,
        RecordContentsFileInfo(),
        0,
        "",
        false,
        false,
        false,
        0,
        0,
        false,
        0,
        0,
        0,
        0,
        0,
        0,
        0
    )

    /**
     * Zero declares no special contents, such as file descriptors, in the flattened form.
     */
    override fun describeContents(): Int {
        return 0

    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            // The count tells the reader how many nested parcelables follow; with two children it
            // writes 2, then each child, whose own writeToParcel recurses into its children.
            writeInt(children.size)
            children.forEach {
                out.writeParcelable(it,flags)
            }
            // Booleans are written as 1 or 0, and the reader treats any nonzero int as true.
            writeInt(if (existVideoOrAudio) 1 else 0)
            writeInt(lastStudyPosition)
            writeInt(lessonTime)
            writeInt(level)
            writeInt(listSort)
            writeString(name)
            writeInt(parentId)
            writeInt(pkId)
            writeParcelable(recordContentsFileInfo,flags)
            writeInt(studyProgress)
            writeString(title)
            writeInt(if (expandable) 1 else 0)
            writeInt(if (isSelect) 1 else 0)
            writeInt(if (isAutoPlay) 1 else 0)
            writeInt(studyTime)
            writeInt(isLast)
            writeInt(if (isOpen) 1 else 0)
            writeInt(tryToLearn)
            writeInt(id)
            writeInt(whetherOpenTest)
            writeInt(lecturesDownload)
            writeInt(lecturesShowStatus)
            writeInt(permission)
            writeInt(switchState)

        }
    }

    class Creator : Parcelable.Creator<Content> {
        override fun createFromParcel(parcel: Parcel): Content {

            // Reads the child count that was written first, then loops that many times; reading
            // any value out of the written order would shift every value after it.
            val count = parcel.readInt()
            val children = arrayListOf<Content?>()
            for (i in 0 until count) {
                children.add(parcel.readParcelable<Content>(Content::class.java.classLoader))
            }
            // The list is built with nullable elements to match readParcelable's return type, so
            // passing it on as List<Content> needs an unchecked cast.
            @Suppress("UNCHECKED_CAST")
            return Content(
                children as List<Content>,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readParcelable<RecordContentsFileInfo>(Content::class.java.classLoader)!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        /**
         * Returns an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<Content?> {
            return arrayOfNulls(size)

        }

    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Content> = Creator()
    }
}
