/*
 * Wraps an order id string and a VXPara so both travel in one Parcel, with the nested object
 * written inline right after the id.
 */
package com.brivonix.sass.entry

import android.os.Parcel
import android.os.Parcelable

data class VXResponse(var ownOrderId: String, var paymentParam: VXPara) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(ownOrderId)
        paymentParam.writeToParcel(out, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<VXResponse> {
        override fun createFromParcel(parcel: Parcel): VXResponse {
            // Reads the id first, then lets VXPara's creator take its seven strings from the same
            // parcel position, mirroring writeToParcel.
            return VXResponse(parcel.readString()!!, VXPara.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<VXResponse?> {
            return arrayOfNulls(size)
        }
    }

}
