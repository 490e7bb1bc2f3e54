/*
 * Holds one record whose values Gson fills from JSON through the SerializedName keys and which
 * Android can pass between components as a Parcelable. The no-argument constructor gives every
 * field an empty default. writeToParcel flattens the record into a Parcel, and the CREATOR
 * companion rebuilds it by reading the same values back in the same order. Almost every value,
 * coordinates and counts included, is kept as a String; only hasChildren is a Boolean and shopType
 * a list.
 */
package com.brivonix.sass.entry

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * All 37 constructor parameters are mutable vars, and the data-class equals, hashCode, copy and
 * toString cover every one of them.
 */
data class EMBCarStore constructor(
    @SerializedName("address")
    var address: String,
    @SerializedName("allowCrossExchangeBat")
    var allowCrossExchangeBat: String,
    @SerializedName("authority")
    var authority: String,
    @SerializedName("autoApplyRefund")
    var autoApplyRefund: String,
    @SerializedName("businessArea")
    var businessArea: String,
    @SerializedName("businessType")
    var businessType: String,
    @SerializedName("companyName")
    var companyName: String,
    @SerializedName("ctime")
    var ctime: String,
    @SerializedName("deviceSum")
    var deviceSum: String,
    @SerializedName("direct")
    var direct: String,
    @SerializedName("exchangeCloseBattery")
    var exchangeCloseBattery: String,
    @SerializedName("gpsType")
    var gpsType: String,
    @SerializedName("hasChildren")
    var hasChildren: Boolean,
    @SerializedName("intro")
    var intro: String,
    @SerializedName("isDisplay")
    var isDisplay: String,
    @SerializedName("latitude")
    var latitude: String,
    @SerializedName("linkPhone")
    var linkPhone: String,
    @SerializedName("linkUserName")
    var linkUserName: String,
    @SerializedName("loginName")
    var loginName: String,
    @SerializedName("longitude")
    var longitude: String,
    @SerializedName("milShow")
    var milShow: String,
    @SerializedName("name")
    var name: String,
    @SerializedName("parentId")
    var parentId: String,
    @SerializedName("path")
    var path: String,
    @SerializedName("role")
    var role: String,
    @SerializedName("shopHead")
    var shopHead: String,
    @SerializedName("shopId")
    var shopId: String,
    @SerializedName("shopImage")
    var shopImage: String,
    @SerializedName("shopName")
    var shopName: String,
    @SerializedName("shopType")
    var shopType: List<String>,
    @SerializedName("simPrice")
    var simPrice: String,
    @SerializedName("total")
    var total: String,
    @SerializedName("userAuth")
    var userAuth: String,
    @SerializedName("userName")
    var userName: String,
    @SerializedName("workBeginTime")
    var workBeginTime: String,
    @SerializedName("workDays")
    var workDays: String,
    @SerializedName("workEndTime")
    var workEndTime: String
) : Parcelable {
    // Passes an empty string for each String field, false for hasChildren (13th) and an empty
    // mutable list for shopType (30th), in primary-constructor order. Gson uses a no-argument
    // constructor when one exists, so JSON keys missing from the input keep these defaults.
    constructor() : this(
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        false,
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        mutableListOf(),
        "",
        "",
        "",
        "",
        "",
        "",
        ""
    )

    // The Parcel carries no field names, only values in sequence, so createFromParcel must read
    // the same types in exactly this order. A field added, removed or moved here must change there
    // at the same position, or every later value lands in the wrong property.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(allowCrossExchangeBat)
        parcel.writeString(authority)
        parcel.writeString(autoApplyRefund)
        parcel.writeString(businessArea)
        parcel.writeString(businessType)
        parcel.writeString(companyName)
        parcel.writeString(ctime)
        parcel.writeString(deviceSum)
        parcel.writeString(direct)
        parcel.writeString(exchangeCloseBattery)
        parcel.writeString(gpsType)
        // hasChildren travels as an int, with true written as 1 and false as 0. The reader maps
        // any nonzero int back to true.
        parcel.writeInt(if (hasChildren) 1 else 0)
        parcel.writeString(intro)
        parcel.writeString(isDisplay)
        parcel.writeString(latitude)
        parcel.writeString(linkPhone)
        parcel.writeString(linkUserName)
        parcel.writeString(loginName)
        parcel.writeString(longitude)
        parcel.writeString(milShow)
        parcel.writeString(name)
        parcel.writeString(parentId)
        parcel.writeString(path)
        parcel.writeString(role)
        parcel.writeString(shopHead)
        parcel.writeString(shopId)
        parcel.writeString(shopImage)
        parcel.writeString(shopName)
        // writeStringList writes the list's length and then each string. On the reading side,
        // createStringArrayList rebuilds it as a new ArrayList.
        parcel.writeStringList(shopType)
        parcel.writeString(simPrice)
        parcel.writeString(total)
        parcel.writeString(userAuth)
        parcel.writeString(userName)
        parcel.writeString(workBeginTime)
        parcel.writeString(workDays)
        parcel.writeString(workEndTime)
    }

    // Returns 0 because no field holds a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR makes Kotlin expose it as the static CREATOR field that Android
    // looks up to unparcel this type.
    companion object CREATOR : Parcelable.Creator<EMBCarStore> {
        // Reads the fields in the same order writeToParcel writes them
        override fun createFromParcel(parcel: Parcel): EMBCarStore {
            // Each !! throws a NullPointerException if the Parcel yields null at that position.
            // Position 13 is read as an int and position 30 as a string list, matching
            // writeToParcel.
            return EMBCarStore(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Used when Android unparcels an array of this type; every slot starts null until the
         * caller fills it.
         */
        override fun newArray(size: Int): Array<EMBCarStore?> {
            return arrayOfNulls(size)
        }
    }
}
