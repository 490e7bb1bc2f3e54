/*
 * Wraps a list of course entries in one object.
 */
package com.brivonix.sass.entry

data class ExcellentCourseBean(
    var list: List<ExcellentCourseList>
)
