package com.brivonix.sass.entry

/**
 * A recommended teacher of the home data (teacherList).
 */
data class Teacher(
    var teacherId: Int = 0,
    var name: String? = null,
    var title: String? = null,
    var imageUrl: String? = null
)
