/*
 * Carries a nullable biz_token string and an integer livenessType through Android Parcels:
 * writeToParcel writes them in that order, and the nested Creator, exposed as the static CREATOR
 * field, reads them back in the same order.
 */
package com.brivonix.sass.entry

import android.os.Parcel
import android.os.Parcelable

data class FaceEntry(var biz_token:String?=null,var livenessType:Int=0) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(biz_token)
        parcel.writeInt(livenessType)
    }
    override fun describeContents() :Int {
        return 0
    }
    class Creator : Parcelable.Creator<FaceEntry> {
        override fun createFromParcel(parcel: Parcel): FaceEntry {
            return FaceEntry (
                parcel.readString(),parcel.readInt()
            )
        }
        override fun newArray(size: Int): Array<FaceEntry?> {
            return arrayOfNulls(size)
        }
    }
    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
