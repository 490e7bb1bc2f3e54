/*
 * Mutable data class pairing an image URL string with a name.
 */
package com.brivonix.sass.entry

data class Tab3CourseTeacher(
    var imageUrl: String,
    var name: String
)
