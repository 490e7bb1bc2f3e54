/*
 * Holds a list of Tab3CourseList items alongside two counts, totalRecords and totalPages.
 */
package com.brivonix.sass.entry

data class Tab3CourseListBean(
    var totalRecords: Int,
    var totalPages: Int,
    var list: List<Tab3CourseList>
)
