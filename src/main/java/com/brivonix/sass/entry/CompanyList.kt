/*
 * Mutable data class holding one company entry; all nine fields are required and non-nullable.
 */
package com.brivonix.sass.entry

data class CompanyList(
    var topDeptId: Int,
    var deptId: Int,
    var type: Int,
    var role: Int,
    var companyName: String,
    var domain: String,
    var userName: String,
    var crmEndTime: String,
   var status:Int
)
