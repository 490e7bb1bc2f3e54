/*
 * Wraps a list of MeCourseList records together with their total record and page counts.
 */
package com.brivonix.sass.entry

data class MeCourseListBean(
    var totalRecords: Int,
    var totalPages: Int,
    var list: List<MeCourseList>
)
