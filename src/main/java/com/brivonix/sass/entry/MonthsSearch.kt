/*
 * Holds a checked flag, a name and a category id, and lets Android pass them between components by
 * writing them to and reading them from a Parcel.
 */
package com.brivonix.sass.entry

import android.os.Parcel
import android.os.Parcelable

data class MonthsSearch (
    val check: Boolean,
    val name: String,
    val categoryId: String
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<MonthsSearch> {
        /**
         * Values are read back in the exact order writeToParcel writes them; both strings must be
         * present, since a null read makes !! throw.
         */
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            MonthsSearch(
                readInt() != 0,
                readString()!!,
                readString()!!
            )
        }

        override fun newArray(size: Int): Array<MonthsSearch?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            // The Boolean is stored as an int, 1 or 0, and readInt() != 0 turns it back into true
            // or false.
            writeInt(if (check) 1 else 0)
            writeString(name)
            writeString(categoryId)
        }
    }
}
