/*
 * Parcels a company record made of a list of AdBanner, a company name and two lists of Service.
 * Each list is written as its size followed by that many parcelables, with the name placed between
 * the first and second lists. The nested Creator, exposed as CREATOR, reads everything back in
 * exactly that sequence.
 */
package com.brivonix.sass.entry

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class HomeCompany(
    val adList: List<AdBanner> = mutableListOf(),
    val companyName:String="",
    val serviceList: List<Service> = mutableListOf(),
    val manageList: List<Service> = mutableListOf(),
) :Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For an empty list the prefix is 0 and no items follow, so the reader builds an empty
        // ArrayList and skips its loop.
        parcel.writeInt(adList.size)
        for (item in adList) {
            parcel.writeParcelable(item,flags)
        }
        parcel.writeString(companyName)
        parcel.writeInt(serviceList.size)
        for (item in serviceList) {
            parcel.writeParcelable(item,flags)
        }
        parcel.writeInt(manageList.size)
        for (item in manageList) {
            parcel.writeParcelable(item,flags)
        }
    }
    override fun describeContents(): Int {
        return 0
    }
    class Creator : Parcelable.Creator<HomeCompany> {
        override fun createFromParcel(parcel: Parcel): HomeCompany {
            // Each size is read just before its loop. If the lists were read in a different order,
            // item data would be taken as counts.
            val size1 = parcel.readInt()
            val adList = ArrayList<AdBanner>(size1)
            for (i in 0 until size1) {
                adList.add(parcel.readParcelable(HomeCompany::class.java.classLoader))
            }
            // companyName is a non-null property, so a string was written here and the !! below
            // holds.
            val companyName = parcel.readString()
            val size2 = parcel.readInt()
            val serviceList = ArrayList<Service>(size2)
            for (i in 0 until size2) {
                serviceList.add(parcel.readParcelable(HomeCompany::class.java.classLoader))
            }
            val size3 = parcel.readInt()
            val manageList = ArrayList<Service>(size3)
            for (i in 0 until size3) {
                manageList.add(parcel.readParcelable(HomeCompany::class.java.classLoader))
            }
            return HomeCompany(
                adList,
                companyName!!,
                serviceList,
                manageList
            )
        }
        override fun newArray(size: Int): Array<HomeCompany?> {
            return arrayOfNulls(size)
        }
    }
    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
