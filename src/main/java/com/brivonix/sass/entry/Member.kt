/*
 * Parcelable member record; @Parcelize generates the parceling code from the primary-constructor
 * properties.
 */
package com.brivonix.sass.entry

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Member(
    var checked: Boolean,
    var enableRemove: Boolean,
    var mobile: String = "",
    var userDeptId: Int,
    var userId: Int,
    var userName: String = ""
) : Parcelable {
    /**
     * The no-argument constructor sets both flags to false, both ids to zero and both strings to
     * empty.
     */
    constructor() : this(false, false, "", 0, 0, "")
}
