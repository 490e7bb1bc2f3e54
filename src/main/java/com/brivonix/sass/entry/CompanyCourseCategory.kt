/*
 * Carries a list of Category values plus a currentCategory int, with Gson names set by
 * SerializedName, and can be passed through a Parcel. The parcel layout is the list size, then
 * each category via writeParcelable, then currentCategory. The Creator reads them back in exactly
 * that order.
 */
package com.brivonix.sass.entry

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CompanyCourseCategory(@SerializedName("categoryList") var categoryList: List<Category> = emptyList(), @SerializedName("currentCategory") var currentCategory: Int = 0) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CompanyCourseCategory> = Creator()
    }

    class Creator : Parcelable.Creator<CompanyCourseCategory> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): CompanyCourseCategory {
            // Element count first, then each category as written by writeParcelable
            val size = parcel.readInt()
            val result = ArrayList<Category?>(size)
            for (i in 0 until size) {
                result.add(parcel.readParcelable<Category>(CompanyCourseCategory::class.java.classLoader))
            }
            // currentCategory is read only after the loop has consumed every category. Writing it
            // at any other point in writeToParcel would shift every later read and misalign both
            // values.
            return CompanyCourseCategory(result as List<Category>, parcel.readInt())
        }

        override fun newArray(size: Int): Array<CompanyCourseCategory?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(categoryList.size)
        categoryList.forEach { parcel.writeParcelable(it, flags) }
        parcel.writeInt(currentCategory)
    }


}
