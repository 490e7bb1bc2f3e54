/*
 * Plain holder for department ids, type, company name, domain and user name.
 */
package com.brivonix.sass.entry

data class CourseSelectBean(
        var topDeptId:Int,
        var deptId:Int,
        var type:Int,
        var companyName:String,
        var domain:String,
        var userName:String
) {
}
