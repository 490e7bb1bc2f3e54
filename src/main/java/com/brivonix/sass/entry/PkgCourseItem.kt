/*
 * A course package record that Android can pass between components through a Parcel. writeToParcel
 * writes the course list as a count followed by each item, then the scalar fields in declaration
 * order. CREATOR reads them back by position in that same order, so a field that is added, removed
 * or reordered must be changed on both sides together. The no-argument constructor yields an empty
 * placeholder.
 */
package com.brivonix.sass.entry

import android.os.Parcel
import android.os.Parcelable

/**
 * 课程包item
 * */
data class PkgCourseItem(
    /**
     * 课程列表
     * */
    var courseList: List<CourseItem>,
    /**
     * 最低折扣价格
     * */
    var discountedPrice: String,
    /**
     * 购买权限
     * */
    var permission: Int,
    /**
     * 下架标志
     * */
    var tagId: Int,
    /**
     * 课程包名
     * */
    var pkTitle: String,
    /**
     * 课程包描述
     * */
    var pkDescription: String,
    /**
     * 课程原价总价值
     * */
    var totalPrice: String,
    /**
     * 课程包封面URL
     * */
    var coverUrl: String,
    /**
     * 课程总节数
     * */
    var courseCount: Int
) : Parcelable {
    /**
     * Placeholder values: an empty course list, empty strings and zero for every Int.
     */
    constructor() : this(
        emptyList(),
        "",
        0,
        0,
        "",
        "",
        "",
        "",
        0
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size prefix tells createFromParcel how many items to read; for example, two courses
        // write 2 and then two parcelables.
        parcel.writeInt(courseList.size)
        for (parcelable in courseList) {
            // writeParcelable also records each item's class name, so the reader needs a class
            // loader that can resolve CourseItem.
            parcel.writeParcelable(parcelable, flags)
        }
        parcel.writeString(discountedPrice)
        parcel.writeInt(permission)
        parcel.writeInt(tagId)
        parcel.writeString(pkTitle)
        parcel.writeString(pkDescription)
        parcel.writeString(totalPrice)
        parcel.writeString(coverUrl)
        parcel.writeInt(courseCount)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PkgCourseItem> = object : Parcelable.Creator<PkgCourseItem> {
            override fun createFromParcel(parcel: Parcel): PkgCourseItem {
                val size = parcel.readInt()
                // The list element type is nullable because readParcelable may return null.
                val courseList = ArrayList<CourseItem?>(size)
                repeat(size) {
                    // This class's class loader is passed so that the CourseItem entries can be
                    // instantiated.
                    courseList.add(parcel.readParcelable(PkgCourseItem::class.java.classLoader))
                }
                // The cast is unchecked at runtime, and any null element from the loop stays in
                // the list.
                @Suppress("UNCHECKED_CAST")
                return PkgCourseItem(
                    courseList = courseList as List<CourseItem>,
                    discountedPrice = parcel.readString()!!,
                    permission = parcel.readInt(),
                    tagId = parcel.readInt(),
                    pkTitle = parcel.readString()!!,
                    pkDescription = parcel.readString()!!,
                    totalPrice = parcel.readString()!!,
                    coverUrl = parcel.readString()!!,
                    courseCount = parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<PkgCourseItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
