/*
 * Pairs a banner type string with its content object and parcels the type first, then the content
 * as a nested Parcelable.
 */
package com.brivonix.sass.entry

import android.os.Parcel
import android.os.Parcelable

data class BannerBean(
    var type: String = "",
    var content: ContentBean = ContentBean()
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeParcelable(content, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BannerBean> {
        override fun createFromParcel(parcel: Parcel): BannerBean {
            // The content must be read after the string; a null content entry throws at the !!
            // instead of falling back to the default ContentBean.
            return BannerBean(
                parcel.readString()!!,
                parcel.readParcelable(BannerBean::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<BannerBean?> {
            return arrayOfNulls(size)
        }
    }
}
