/*
 * Bundles a store ID, optional goods list and month into a Parcelable event.
 */
package com.brivonix.sass.event

import android.os.Parcelable
import com.brivonix.sass.entry.EMBGoods
import kotlinx.parcelize.Parcelize

/**
 * Month follows the defaulted goods list, so calls that omit goods must pass month by name.
 */
@Parcelize
data class OrderEvent(
     var storeID: String,
     var embGoods: List<EMBGoods>? = null,
     var month: Int
) : Parcelable
