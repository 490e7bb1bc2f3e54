/*
 * Holds three nullable strings and carries them through an Android Parcel, written and read back
 * in the same order: url, image, name.
 */
package com.brivonix.sass.entry

import android.os.Parcel
import android.os.Parcelable

data class ContentBean(
    val url: String?,

    val image: String?,

    val name: String?

) : Parcelable {
    /**
     * The no-argument constructor gives a bean whose three fields are all null.
     */
    constructor() : this(null, null, null)

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(url)
            writeString(image)
            writeString(name)
        }
    }

    class Creator : Parcelable.Creator<ContentBean> {
        /**
         * The reads must follow the write order exactly, because a Parcel keeps no field names. A
         * null string that was written comes back as null.
         */
        override fun createFromParcel(parcel: Parcel): ContentBean = ContentBean(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<ContentBean?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContentBean> = Creator()
    }
}
