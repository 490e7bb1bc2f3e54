/*
 * Holds one banner's image URL, link type, link value and two integer fields, and is Parcelable.
 */
package com.brivonix.sass.entry

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdBanner(
    @SerializedName("imageUrl")
    var imageUrl: String,
    @SerializedName("linkType")
    var linkType: String,
    @SerializedName("linkValue")
    var linkValue: String,
    var permission: Int,
    var adId: Int
) : Parcelable
