/*
 * Bundles a bind type string with a GroupOrder and an EMBGoods, so all three pass between
 * components as one Parcelable. The nested objects are written with writeParcelable and restored
 * with readParcelable in the same order.
 */
package com.brivonix.sass.entry

import android.os.Parcel
import android.os.Parcelable

data class GroupOrderData(
    var bindType: String,
    var groupOrder: GroupOrder,
    var embGoods: EMBGoods
): Parcelable {
    /**
     * Blank instance built from an empty bind type and the no-argument constructors of both nested
     * types.
     */
    constructor() : this("", GroupOrder(), EMBGoods())

    /**
     * readParcelable uses this class's class loader to resolve the nested types, and !! throws if
     * either one comes back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readParcelable(GroupOrderData::class.java.classLoader)!!,
        parcel.readParcelable(GroupOrderData::class.java.classLoader)!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bindType)
        parcel.writeParcelable(groupOrder, flags)
        parcel.writeParcelable(embGoods, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GroupOrderData> {
        override fun createFromParcel(parcel: Parcel): GroupOrderData {
            return GroupOrderData(parcel)
        }

        override fun newArray(size: Int): Array<GroupOrderData?> {
            return arrayOfNulls(size)
        }
    }
}
