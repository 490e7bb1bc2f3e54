/*
 * Wraps a list of RecordListEntryItem and an Int type as a Parcelable. The list is written as a
 * size prefix followed by each item, then the type. The Parcel constructor reads the size and then
 * that many items, so both sides must keep this layout.
 */
package com.brivonix.sass.entry

import android.os.Parcel
import android.os.Parcelable

/**
 * 课程搜索Entry
 */
data class CourseSearchEntry(
        var courseList: List<RecordListEntryItem>,
        var type:Int
) : Parcelable {
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
            mutableListOf<RecordListEntryItem?>().apply {
                // This is the count written first by writeToParcel. For example, a size of 3 means
                // three items follow, and the type int comes after them.
                val size = parcel.readInt()
                for (i in 0 until size){
                    add(parcel.readParcelable<RecordListEntryItem>(CourseSearchEntry::class.java.classLoader))
                }
            } as List<RecordListEntryItem>,
            parcel.readInt())


    constructor() : this(listOf(),0)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(courseList.size)
        courseList.forEach {
            // writeParcelable stores each item's class name with it, and readParcelable uses that
            // name with the given class loader to rebuild the item.
            parcel.writeParcelable(it,flags)
        }
        parcel.writeInt(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CourseSearchEntry> {
        override fun createFromParcel(parcel: Parcel): CourseSearchEntry {
            return CourseSearchEntry(parcel)
        }

        override fun newArray(size: Int): Array<CourseSearchEntry?> {
            return arrayOfNulls(size)
        }
    }
}
