/*
 * Wraps the list of year entries under the JSON key years and parcels it as a count followed by
 * each entry; createFromParcel reads them back into a new ArrayList of that size.
 */
package com.brivonix.sass.entry

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AudioSearchOne(
    @SerializedName("years") val yearsList: List<YearsSearch> = listOf()
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(yearsList.size)
        for (item in yearsList) {
            parcel.writeParcelable(item, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AudioSearchOne> {
        override fun createFromParcel(parcel: Parcel): AudioSearchOne {
            val size = parcel.readInt()
            val list = ArrayList<YearsSearch>(size)
            for (i in 0 until size) {
                // The class loader lets the parcel resolve the YearsSearch class; a null entry
                // makes the !! throw.
                val item = parcel.readParcelable<YearsSearch>(AudioSearchOne::class.java.classLoader)!!
                list.add(item)
            }
            return AudioSearchOne(list)
        }

        override fun newArray(size: Int): Array<AudioSearchOne?> {
            return arrayOfNulls(size)
        }
    }
}
