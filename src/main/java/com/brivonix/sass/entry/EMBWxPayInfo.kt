package com.brivonix.sass.entry

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The WeChat payment of a device order: attach is the JSON of an AttachInfo, plateNum and macid the
 * bound car plate and battery, beginTime the lease start.
 */
@Parcelize
data class EMBWxPayInfo(
    var attach: String? = null,
    var plateNum: String? = null,
    var macid: String? = null,
    var beginTime: String? = null
) : Parcelable
