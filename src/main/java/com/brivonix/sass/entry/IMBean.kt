/*
 * Parcelable message record with a required Int uid and nullable username, text and timestamp.
 */
package com.brivonix.sass.entry

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IMBean(
    var uid: Int,
    var username: String? = null,
    var text: String? = null,
    var create_timestamp: String? = null
) : Parcelable {
    /**
     * Sets uid to 0 and leaves the other fields null.
     */
    constructor() : this(0)
}
