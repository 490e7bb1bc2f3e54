/*
 * Holds one course record with study progress, last study time, image, title, duration and a
 * nested MeCourseTeacher.
 */
package com.brivonix.sass.entry

data class MeCourseList(
    var recordId: Int,
    var recordType: Int,
    var studyProgress: Double,
    var lastStudyTime: String,
    var imageUrl: String,
    var title: String,
    var duration: Int,
    var teacher: MeCourseTeacher
)
