/*
 * Holds one goods record as mutable string fields plus two integer fields, id and selectCount, and
 * lets it pass between Android components as a Parcelable. The Parcel constructor and
 * writeToParcel must stay in step, because each field is written and read back purely by position
 * in one fixed order.
 */
package com.brivonix.sass.entry

import android.os.Parcel
import android.os.Parcelable

data class EMBGoods(
    var chargingcurrent: String,
    var charinginfo: String,
    var count: String,
    var deposit: String,
    var dischargecurrent: String,
    var distance: String,
    var gear: String,
    var id: Int,
    var leaseprice: String,
    var model: String,
    var picture: String,
    var power: String,
    var selectCount: Int,
    var sellprice: String,
    var size: String,
    var title: String,
    var type: String,
    var voltage: String,
    var weight: String
) : Parcelable {
    /**
     * Builds a blank record with every string set to "" and both integers set to 0, which
     * GroupOrderData uses as its default.
     */
    constructor() : this("", "", "", "", "", "", "", 0, "", "", "", "", 0, "", "", "", "", "", "")

    /**
     * Reads the fields in exactly the order writeToParcel writes them, with readInt at the 8th and
     * 13th positions to match id and selectCount. The !! throws if a null string is read, which
     * writeToParcel does not write because every property is non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    /**
     * Adding, removing or reordering a field here requires the same change in the Parcel
     * constructor, or every later field will be read into the wrong slot.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(chargingcurrent)
        parcel.writeString(charinginfo)
        parcel.writeString(count)
        parcel.writeString(deposit)
        parcel.writeString(dischargecurrent)
        parcel.writeString(distance)
        parcel.writeString(gear)
        parcel.writeInt(id)
        parcel.writeString(leaseprice)
        parcel.writeString(model)
        parcel.writeString(picture)
        parcel.writeString(power)
        parcel.writeInt(selectCount)
        parcel.writeString(sellprice)
        parcel.writeString(size)
        parcel.writeString(title)
        parcel.writeString(type)
        parcel.writeString(voltage)
        parcel.writeString(weight)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The object is named CREATOR so the Parcelable mechanism finds it, and createFromParcel
     * delegates to the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<EMBGoods> {
        override fun createFromParcel(parcel: Parcel): EMBGoods {
            return EMBGoods(parcel)
        }

        override fun newArray(size: Int): Array<EMBGoods?> {
            return arrayOfNulls(size)
        }
    }
}
