/*
 * Parcelable product descriptor; @Keep preserves it under code shrinking.
 */
package com.brivonix.sass.entry

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ProductInfo(
    var productType: Int,
    var courseType: Int?,
    var courseId: Int?
) : Parcelable {
    /**
     * Builds productType 0 with both course fields null.
     */
    constructor() : this(0, null, null)
}
