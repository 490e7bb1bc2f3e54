/*
 * Carries a course pack's title, description, course count, tag id, name and cover URL as an
 * Android Parcelable so it can be passed between components. writeToParcel and the Parcel
 * constructor must agree on field order because parcel reads are positional.
 */
package com.brivonix.sass.entry

import android.os.Parcel
import android.os.Parcelable

data class CoursePack(
        var pkTitle:String,
        var pkDescription:String,
        var courseCount:Int,
        var tagId:Int,
        var name:String,
        var coverUrl:String
) : Parcelable {
    /**
     * Reads values in exactly the order writeToParcel writes them: four strings and two ints
     * interleaved. Reordering one side without the other assigns values to the wrong fields.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!) {
    }

    constructor() : this("", "", 0,0, "", "")

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pkTitle)
        parcel.writeString(pkDescription)
        parcel.writeInt(courseCount)
        parcel.writeInt(tagId)
        parcel.writeString(name)
        parcel.writeString(coverUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CoursePack> {
        override fun createFromParcel(parcel: Parcel): CoursePack {
            return CoursePack(parcel)
        }

        override fun newArray(size: Int): Array<CoursePack?> {
            return arrayOfNulls(size)
        }
    }
}
