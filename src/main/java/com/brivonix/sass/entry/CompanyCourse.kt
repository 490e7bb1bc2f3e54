/*
 * Wraps a list of CompanyCategoryList entries and nothing else.
 */
package com.brivonix.sass.entry

data class CompanyCourse(
    var categoryList: List<CompanyCategoryList>
)
