/*
 * Holds three integer flags about company live sessions and makes them a Parcelable; writeToParcel
 * writes the three ints and CREATOR reads them back by position into the constructor.
 */
package com.brivonix.sass.entry

import android.os.Parcel
import android.os.Parcelable

data class ButtonListBean(
    var company_exchange_live: Int,
    var company_invite_live: Int,
    var company_free_join: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ButtonListBean> {
            // All three values are Ints with no tags in the parcel, so a change in order on either
            // side gives wrong flags without any error.
            override fun createFromParcel(parcel: Parcel): ButtonListBean {
                return ButtonListBean(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<ButtonListBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(company_exchange_live)
        dest.writeInt(company_invite_live)
        dest.writeInt(company_free_join)
    }
}
