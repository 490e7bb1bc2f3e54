/*
 * Holds a course's detail data (content list, permission, download, outline display, cover, title
 * and test-mode values) and copies it through an Android Parcel by hand. writeToParcel writes the
 * content count, then each content through writeParcelable, then the scalar fields in declaration
 * order. Creator.createFromParcel reads them back in exactly that order, so any field added or
 * moved must change in both places.
 */
package com.brivonix.sass.entry

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CourseDetailEntry(

    @SerializedName("contents")
    var contents: List<Content>,

    var permission:Int,//查看权限 0：游客，1：登录
    var lecturesDownload:Int,//查看下载 0：不可下载，1：可下载
    var lecturesShowStatus:Int,//0:展开大纲 1：折叠大纲  2,平铺大纲
    var coverUrl:String,//封面图片
    var title:String,//标题
    var whetherOpenTest:Int//是否测试模式 1:是 0:否

):Parcelable{
    /**
     * Gives every field an empty list, a zero or an empty string.
     */
    constructor() : this(listOf(), 0, 0, 0, "", "",0 ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // The count goes first so the reader knows how many entries follow; three contents give
        // the int 3 and then three parcelables.
        parcel.writeInt(contents.size)
        contents.forEach {
            parcel.writeParcelable(it, flags)
        }
        parcel.writeInt(permission)
        parcel.writeInt(lecturesDownload)
        parcel.writeInt(lecturesShowStatus)
        parcel.writeString(coverUrl)
        parcel.writeString(title)
        parcel.writeInt(whetherOpenTest)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<CourseDetailEntry> {
        override fun createFromParcel(parcel: Parcel): CourseDetailEntry {
            val list = parcel.readInt()
            val contents = ArrayList<Content>(list)
            for(i in 0 until list){
                contents.add(parcel.readParcelable(CourseDetailEntry::class.java.classLoader))
            }
            // Arguments follow the write order. Both strings come from non-null fields, so the !!
            // holds for parcels made by writeToParcel.
            return CourseDetailEntry(
                contents,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CourseDetailEntry?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CourseDetailEntry> = Creator()
    }
}
