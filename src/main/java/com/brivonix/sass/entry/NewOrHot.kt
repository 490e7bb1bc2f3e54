package com.brivonix.sass.entry

/**
 * A member-service banner from ad/newHotList. jumpKey takes the AdBanner linkType values (H5,
 * LIVE, COURSE, ...) and jumpValue the target; permission 1 opens a topic's details.
 */
data class NewOrHot(
    var id: Int = 0,
    var imageUrl: String? = null,
    var jumpKey: String? = null,
    var jumpValue: String? = null,
    var permission: Int = 0
)
