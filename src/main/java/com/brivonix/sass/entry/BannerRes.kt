/*
 * Holds an optional banner list and parcels it with a leading flag, so a null list comes back as
 * null rather than as an empty list.
 */
package com.brivonix.sass.entry

import android.os.Parcel
import android.os.Parcelable

data class BannerRes(
    var banner: List<BannerBean>? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val list = banner
        // The layout is flag, count, entries: a list of two banners writes 1, 2, then two
        // BannerBean parcels, while null writes only 0 and an empty list writes 1, 0.
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (item in list) {
                parcel.writeParcelable(item, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BannerRes> {
        override fun createFromParcel(parcel: Parcel): BannerRes {

            val list = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<BannerBean>(size).apply {
                    for (i in 0 until size) {
                        val item =
                            parcel.readParcelable<BannerBean>(BannerRes::class.java.classLoader)!!
                        add(item)
                    }
                }
            }
            return BannerRes(list)
        }

        override fun newArray(size: Int): Array<BannerRes?> {
            return arrayOfNulls(size)
        }
    }
}
