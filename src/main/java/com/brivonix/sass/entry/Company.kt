/*
 * Holds a department id, a name and a selection flag. Gson maps the JSON keys deptId and name onto
 * the first two fields, and the whole record travels through a Parcel as an int, a string, then
 * the flag encoded as an int.
 */
package com.brivonix.sass.entry

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Company( @SerializedName("deptId") var deptId :Int = 0, @SerializedName("name")var name :String = "", var isselected :Boolean = false) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Company> = Creator()
    }

    class Creator : Parcelable.Creator<Company> {
        override fun createFromParcel(parcel: Parcel) : Company {
            return Company(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int) : Array<Company?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() : Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(deptId)
        parcel.writeString(name)
        // The Boolean is stored as 1 or 0, and createFromParcel turns any nonzero value back into
        // true.
        parcel.writeInt(if (isselected) 1 else 0)
    }


}
