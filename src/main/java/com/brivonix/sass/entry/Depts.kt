package com.brivonix.sass.entry

/**
 * Plain holder with no defaults; every field must be supplied when constructing.
 */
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
)
