/*
 * Describes one course record for listing: cover and image URLs, type codes, price and activity
 * price, title, duration, teacher, creation time, freeTag, tryLearn and section count.
 */
package com.brivonix.sass.entry

data class Tab3CourseList (
    var recordId: Int,
    var coverUrl: String,
    var recordType: Int,
    var courseType: Int,
    var price: Double,
    var imageUrl: String,
    var title: String,
    var duration: Int,
    var teacher: MeCourseTeacher,
    var createTime: String,
    var freeTag: Int,
    var tryLearn: Int,
    var sectionsNum: Int,
    var activityPrice: Double
)
