/*
 * Carries a set of slide images plus one PDF entry, with Gson mapping the JSON keys "jpgs" and
 * "pdf" onto the fields. writeToParcel writes the image count, then each PptData, then the pdf.
 * createFromParcel mirrors that order: it reads the count, builds a list of that many entries, and
 * reads the pdf last.
 */
package com.brivonix.sass.entry

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CoursePPTInfo(
    @SerializedName("jpgs") var jpgs: List<PptData>,
    @SerializedName("pdf") var pdf: PptData
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CoursePPTInfo> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): CoursePPTInfo {
                // The leading count sets the list size, so an empty jpgs writes 0 and comes back
                // as an empty list. The !! means the pdf entry must read back as non-null.
                return CoursePPTInfo(
                    parcel.run { MutableList(readInt()) { i -> readParcelable<PptData>(CoursePPTInfo::class.java.classLoader) } } as List<PptData>,
                    parcel.readParcelable<PptData>(CoursePPTInfo::class.java.classLoader)!!
                )
            }

            override fun newArray(size: Int): Array<CoursePPTInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // This size prefix tells the reader how many PptData entries come before the pdf.
            writeInt(jpgs.size)
            for (ppt in jpgs) {
                writeParcelable(ppt, flags)
            }
            writeParcelable(pdf, flags)
        }
    }
}
