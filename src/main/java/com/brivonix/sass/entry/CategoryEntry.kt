package com.brivonix.sass.entry

/**
 * The live categories of the old Retrofit call course/liveCategory (nothing calls it).
 */
data class CategoryEntry(
    var categoryList: List<LiveBaseEntry>? = null
)
