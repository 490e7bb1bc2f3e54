/*
 * Carries one unit with user name, end time and status flag; @Parcelize generates its Parcel code.
 */
package com.brivonix.sass.entry

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Depts(
    var topDeptId: Int,
    var deptId: Int,
    var companyName: String,
    var domain: String,
    var userName: String,
    var type: Int,
    var role: Int,
    var crmEndTime: String,
    var effective: Int
) : Parcelable
