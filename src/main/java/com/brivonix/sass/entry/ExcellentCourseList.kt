/*
 * Holds one course's id, title, cover, price, teacher details and times, with no behaviour.
 */
package com.brivonix.sass.entry

data class ExcellentCourseList(
    var courseId: Int,
    var title: String,
    var coverUrl: String,
    var price: Double,
    var teacherName: String,
    var courseTime: Long,
    var teacherAvatarUrl: String,
    var freeTag: Int,
    var createTime: String
)
