package com.brivonix.sass.entry

/**
 * A teacher's page (getTeacher → teacher): description is HTML.
 */
data class TeacherDetail(
    var teacherId: Int = 0,
    var name: String? = null,
    var title: String? = null,
    var imageUrl: String? = null,
    var description: String? = null
)
