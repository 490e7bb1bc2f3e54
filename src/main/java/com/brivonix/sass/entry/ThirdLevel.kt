package com.brivonix.sass.entry

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A third-level course category; isChecked marks the chosen one and is not sent by the server.
 */
@Parcelize
data class ThirdLevel(
    /** 三级分类ID */
    @SerializedName("ccid") var ccid: Int = 0,
    /** 三级分类名称 */
    @SerializedName("name") var name: String? = null,
    @SerializedName("id") var id: Int = 0,
    @SerializedName("imageUrl") var imageUrl: String? = null,
    var isChecked: Boolean = false
) : Parcelable
