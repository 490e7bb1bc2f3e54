/*
 * Holds a VIP flag as an Int and an optional expiry string, and writes them to a Parcel for the
 * nested Creator to read back.
 */
package com.brivonix.sass.entry

import android.os.Parcel
import android.os.Parcelable

data class VipInStatus(
    var is_vip: Int,
    var vip_expires_time: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The flag is written before the expiry text, and createFromParcel reads them in this same
     * order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(is_vip)
        out.writeString(vip_expires_time)
    }

    class Creator : Parcelable.Creator<VipInStatus> {
        override fun createFromParcel(source: Parcel): VipInStatus {
            return VipInStatus(
                source.readInt(),
                source.readString()
            )
        }

        override fun newArray(size: Int): Array<VipInStatus?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VipInStatus> = Creator()
    }
}
