/*
 * Describes one year entry with a name, category id, a list of month entries and two boolean
 * flags, and makes it Parcelable. Gson fills the months list from the JSON key "months". The list
 * is written as a count followed by each element, so the Creator knows how many to read back in
 * order.
 */
package com.brivonix.sass.entry

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class YearsSearch(
        val check: Boolean,
        val name: String,
        val categoryId: Int,
        @SerializedName("months")
        val monthsList: List<MonthsSearch>,
        var isChecked: Boolean
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Each flag is stored as 1 or 0, and any non-zero Int reads back as true.
        writeInt((if (check) 1 else 0))
        writeString(name)
        writeInt(categoryId)
        writeInt(monthsList.size)
        monthsList.forEach {
            writeParcelable(it, flags)
        }
        writeInt((if (isChecked) 1 else 0))
    }

    class Creator : Parcelable.Creator<YearsSearch> {
        override fun createFromParcel(source: Parcel): YearsSearch {
            val check = source.readInt() != 0
            val name = source.readString()!!
            val categoryId = source.readInt()
            val monthsList = mutableListOf<MonthsSearch?>()
            // This count was written just before the months, and a count of 0 gives an empty list.
            val size = source.readInt()
            for (index in 0 until size) {
                monthsList.add(source.readParcelable<MonthsSearch>(YearsSearch::class.java.classLoader))
            }
            val isChecked = source.readInt() != 0
            return YearsSearch(check, name, categoryId, monthsList as List<MonthsSearch>, isChecked)
        }

        override fun newArray(size: Int): Array<YearsSearch?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<YearsSearch> = Creator()
    }
}
