package com.brivonix.sass.entry

/**
 * A page of myFeedbackList.
 */
data class OpinionBeanList(
    var list: List<OpinionItem>? = null,
    var total: Int = 0
)
