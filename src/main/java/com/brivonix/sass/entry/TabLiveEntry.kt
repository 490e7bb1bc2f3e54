/*
 * Parcelable holder of four read-only lists, with hand-written data-class style members:
 * componentN, copy, equals, hashCode and toString. Being open, its subclasses can extend it and
 * override the four properties. writeToParcel writes each list as an int count followed by its
 * elements, and CREATOR reads them back in the same order. That order of categoryList, liveList,
 * newLiveList, then typeList must stay in step on both sides, or the counts and elements are read
 * into the wrong lists.
 */
package com.brivonix.sass.entry

import android.os.Parcel
import android.os.Parcelable

open class TabLiveEntry(
    categoryList: List<LiveBaseEntry>,
    liveList: List<TableLiveListItem>,
    newLiveList: List<NewLive>,
    typeList: List<LiveBaseEntry>
) : Parcelable {
    /**
     * 完全直播列表分类
     */
    open val categoryList: List<LiveBaseEntry> = categoryList
    open val liveList: List<TableLiveListItem> = liveList
    open val newLiveList: List<NewLive> = newLiveList
    open val typeList: List<LiveBaseEntry> = typeList

    /**
     * A no-argument instance gets four empty lists.
     */
    constructor() : this(listOf(), listOf(), listOf(), listOf())

    /**
     * The component functions allow destructuring, as in val (c, l, n, t) = entry, in declaration
     * order.
     */
    operator fun component1(): List<LiveBaseEntry> = categoryList

    operator fun component2(): List<TableLiveListItem> = liveList

    operator fun component3(): List<NewLive> = newLiveList

    operator fun component4(): List<LiveBaseEntry> = typeList

    /**
     * Omitted arguments reuse this instance's list references, so the copy shares the same lists.
     */
    fun copy(
        categoryList: List<LiveBaseEntry> = this.categoryList,
        liveList: List<TableLiveListItem> = this.liveList,
        newLiveList: List<NewLive> = this.newLiveList,
        typeList: List<LiveBaseEntry> = this.typeList
    ): TabLiveEntry {
        return TabLiveEntry(categoryList, liveList, newLiveList, typeList)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The is-check accepts subclass instances, which then compare equal when all four lists
        // match.
        if (other !is TabLiveEntry) return false
        // List equality is element-wise and order-sensitive.
        if (categoryList != other.categoryList) return false
        if (liveList != other.liveList) return false
        if (newLiveList != other.newLiveList) return false
        if (typeList != other.typeList) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines the hashes with a factor of 31. For list hashes 1, 2, 3, 4 it gives
        // ((1*31+2)*31+3)*31+4 = 31810; larger values wrap on Int overflow.
        return ((categoryList.hashCode() * 31 + liveList.hashCode()) * 31 + newLiveList.hashCode()) * 31 +
                typeList.hashCode()
    }

    override fun toString(): String {
        return "TabLiveEntry(categoryList=$categoryList, liveList=$liveList, newLiveList=$newLiveList, typeList=$typeList)"
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TabLiveEntry> {
            // Elements are read as nullable, as written; null entries are kept in the lists
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): TabLiveEntry {
                val categoryList = mutableListOf<LiveBaseEntry?>()
                // This count is the one writeToParcel writes; a count of 0 yields an empty list.
                val categoryListSize = parcel.readInt()
                for (index in 0 until categoryListSize) {
                    // Element classes are resolved through TabLiveEntry's class loader.
                    categoryList.add(parcel.readParcelable(TabLiveEntry::class.java.classLoader))
                }

                val liveList = mutableListOf<TableLiveListItem?>()
                val liveListSize = parcel.readInt()
                for (index in 0 until liveListSize) {
                    liveList.add(parcel.readParcelable(TabLiveEntry::class.java.classLoader))
                }

                val newLiveList = mutableListOf<NewLive?>()
                val newLiveListSize = parcel.readInt()
                for (index in 0 until newLiveListSize) {
                    newLiveList.add(parcel.readParcelable(TabLiveEntry::class.java.classLoader))
                }

                val typeList = mutableListOf<LiveBaseEntry?>()
                val typeListSize = parcel.readInt()
                for (index in 0 until typeListSize) {
                    typeList.add(parcel.readParcelable(TabLiveEntry::class.java.classLoader))
                }
                // Under type erasure these casts check nothing at runtime, so the mutable lists
                // are passed through as they are.
                return TabLiveEntry(
                    categoryList as List<LiveBaseEntry>,
                    liveList as List<TableLiveListItem>,
                    newLiveList as List<NewLive>,
                    typeList as List<LiveBaseEntry>
                )
            }

            override fun newArray(size: Int): Array<TabLiveEntry?> {
                // Parcel uses this to build arrays of this type, with every slot null.
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        // A value of 0 declares no special contents such as file descriptors.
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val categoryListSize = categoryList.size
        // The count goes first so that createFromParcel knows how many elements to read.
        dest.writeInt(categoryListSize)
        for (item in categoryList) {
            // Flags are passed through unchanged to each element.
            dest.writeParcelable(item, flags)
        }

        val liveListSize = liveList.size
        dest.writeInt(liveListSize)
        for (item in liveList) {
            dest.writeParcelable(item, flags)
        }

        val newLiveListSize = newLiveList.size
        dest.writeInt(newLiveListSize)
        for (item in newLiveList) {
            dest.writeParcelable(item, flags)
        }

        val typeListSize = typeList.size
        dest.writeInt(typeListSize)
        for (item in typeList) {
            dest.writeParcelable(item, flags)
        }
    }
}
