/*
 * Carries a feature type code, its value string and an image URL, and writes them to an Android
 * Parcel in that fixed order so CREATOR can rebuild the object.
 */
package com.brivonix.sass.entry

import android.os.Parcel
import android.os.Parcelable

data class Service(
    val appFeatureType: Int,
    val appFeatureValue: String,
    val imageUrl: String
) : Parcelable {
    constructor() : this(0, "", "")

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(appFeatureType)
        parcel.writeString(appFeatureValue)
        parcel.writeString(imageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Service> {
        override fun createFromParcel(parcel: Parcel): Service {
            // The arguments are read in the order writeToParcel wrote them. The !! calls rely on
            // both strings having been written non-null.
            return Service(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Service?> {
            return arrayOfNulls(size)
        }
    }
}
