/*
 * Holds a law, standard or rule entry that Gson fills from JSON keys, with empty strings as
 * defaults. It passes between Android components by writing its three strings to a Parcel and
 * reading them back in the same order.
 */
package com.brivonix.sass.entry

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * 法律、规范、制度
 */
data class Laws(
    /**
     * 发布单位
     */
    @SerializedName("issueOrganization")
    var issueOrganization: String = "",

    /**
     * 标题
     */
    @SerializedName("title")
    var title: String = "",

    /***
     * 在线学习地址
     */
    @SerializedName("url")
    var url: String = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order (issuer, title, url) must match the read order in createFromParcel, because
     * a Parcel carries no field names.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(issueOrganization)
        out.writeString(title)
        out.writeString(url)
    }

    class Creator : Parcelable.Creator<Laws> {
        override fun createFromParcel(parcel: Parcel): Laws {
            return Laws(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Laws?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Laws> = Creator()
    }
}
