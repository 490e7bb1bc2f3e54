/*
 * Holds seven string values and passes them between Android components as a Parcelable, writing
 * and reading them as strings in one fixed order.
 */
package com.brivonix.sass.entry

import android.os.Parcel
import android.os.Parcelable

data class VXPara(
    var appid: String,
    var noncestr: String,
    var `package`: String,
    var partnerid: String,
    var prepayid: String,
    var sign: String,
    var timestamp: String
): Parcelable {

    companion object CREATOR: Parcelable.Creator<VXPara> {
        override fun createFromParcel(parcel: Parcel): VXPara {
            // Reads the strings back in the same order writeToParcel wrote them, so a change on
            // either side would swap fields; a null string read fails the !! check.
            return VXPara(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!)

        }

        override fun newArray(size: Int): Array<VXPara?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        // No file descriptors are written, so no special content flags are reported.
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(appid)
        out.writeString(noncestr)
        // The name package is a Kotlin keyword, so the property needs backticks.
        out.writeString(`package`)
        out.writeString(partnerid)
        out.writeString(prepayid)
        out.writeString(sign)
        out.writeString(timestamp)
    }
}
