/*
 * Audio item whose fields map to Gson's SerializedName keys and which can be passed as an Android
 * Parcelable.
 */
package com.brivonix.sass.entry

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Audio(
    @SerializedName("pkId")
    var pkId: Int,
    @SerializedName("size")
    var size: Double,
    @SerializedName("sourceUrl")
    var sourceUrl: String,
    @SerializedName("title")
    var title: String
) : Parcelable {
    /**
     * No-argument constructor supplies zero numbers and empty strings for every field.
     */
    constructor() : this(0, 0.0, "", "")
}
