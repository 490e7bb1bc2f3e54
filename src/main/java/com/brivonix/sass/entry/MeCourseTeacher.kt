/*
 * Holds a teacher's image URL and name, nested inside each MeCourseList record.
 */
package com.brivonix.sass.entry

data class MeCourseTeacher(
    var imageUrl: String,
    var name: String
)
