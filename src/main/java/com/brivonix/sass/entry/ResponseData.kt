/*
 * Groups a token, a request URL and a params string into one parcelable value. writeToParcel and
 * the Creator handle the three strings in the same order.
 */
package com.brivonix.sass.entry

import android.os.Parcel
import android.os.Parcelable

data class ResponseData(
        var token: String,
        var requestUrl: String,
        var params: String

) : Parcelable {

    /**
     * All three fields start as empty strings.
     */
    constructor() : this("", "", "")

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(token)
        dest.writeString(requestUrl)
        dest.writeString(params)
    }

    class Creator : Parcelable.Creator<ResponseData> {
        override fun createFromParcel(source: Parcel): ResponseData {
            // Fields are read as token, requestUrl, params. A null string in the parcel makes !!
            // throw NullPointerException.
            return ResponseData(
                    source.readString()!! ,
                    source.readString()!! ,
                    source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ResponseData?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ResponseData> = Creator()
    }
}
