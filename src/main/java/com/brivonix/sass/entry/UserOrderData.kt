/*
 * Bundles five nested Parcelable objects (goods, payment info, store, battery and user info) into
 * one value that can travel in a Parcel. writeToParcel nests each object with writeParcelable, and
 * Creator reads them back in the same order.
 */
package com.brivonix.sass.entry

import android.os.Parcel
import android.os.Parcelable

data class UserOrderData(
    var embGoods:EMBGoods,
    var embWxPayInfo:EMBWxPayInfo,
    var embCarStore:EMBCarStore,
    var battery: Battery,
    var userInfo: UserInfo
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeParcelable records each object's class name before its contents, so the reading side
     * needs a class loader to rebuild them.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeParcelable(embGoods,flags)
            writeParcelable(embWxPayInfo,flags)
            writeParcelable(embCarStore,flags)
            writeParcelable(battery,flags)
            writeParcelable(userInfo,flags)
        }
    }

    companion object{
        @JvmField val CREATOR: Parcelable.Creator<UserOrderData> =Creator()
    }

    class Creator:Parcelable.Creator<UserOrderData>{
        override fun createFromParcel(parcel: Parcel): UserOrderData {
            // This class's loader resolves the nested types, and !! throws if a slot reads back as
            // null.
            return parcel.run { UserOrderData(readParcelable(UserOrderData::class.java.classLoader)!!,
                readParcelable(UserOrderData::class.java.classLoader)!!,
                readParcelable(UserOrderData::class.java.classLoader)!!,
                readParcelable(UserOrderData::class.java.classLoader)!!,
                readParcelable(UserOrderData::class.java.classLoader)!!) }
        }

        override fun newArray(size: Int): Array<UserOrderData?> {
            return arrayOfNulls(size)
        }
    }

}
