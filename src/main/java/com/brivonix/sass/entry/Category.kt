package com.brivonix.sass.entry

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A first-level course category of getCompanyCourseCategory, with its second levels; isChecked
 * marks the chosen tab and is not sent by the server.
 */
@Parcelize
data class Category(
    /** 一级分类ID */
    @SerializedName("ccid") var ccid: Int = 0,
    /** 一级分类名称 */
    @SerializedName("name") var name: String? = null,
    @SerializedName("id") var id: Int = 0,
    @SerializedName("imageUrl") var imageUrl: String? = null,
    /** 一级分类下的二级分类列表 */
    @SerializedName("secondLevel") var secondLevel: MutableList<SecondLevel> = arrayListOf(),
    var isChecked: Boolean = false
) : Parcelable
