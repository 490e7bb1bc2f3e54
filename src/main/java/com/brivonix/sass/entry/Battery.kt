package com.brivonix.sass.entry

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A battery of a device order (UserOrderData, ZXUserDeviceListDto).
 */
@Parcelize
data class Battery(
    var id: Int = 0,
    var macid: String? = null
) : Parcelable
