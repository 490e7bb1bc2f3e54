/*
 * Holds a nullable title and attachment URL so Android can pass them between components as a
 * Parcelable; writeToParcel writes the two strings and CREATOR reads them back in the same order.
 */
package com.brivonix.sass.entry

import android.os.Parcel
import android.os.Parcelable

data class BeforeClassFilesBean(
    var title: String?,
    var attachment_url:String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BeforeClassFilesBean> {
            // Fields are matched only by position, so swapping either side's order gives each
            // field the other's value.
            override fun createFromParcel(parcel: Parcel): BeforeClassFilesBean {
                return BeforeClassFilesBean(
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<BeforeClassFilesBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(attachment_url)

    }
}
