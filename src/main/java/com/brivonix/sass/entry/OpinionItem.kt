package com.brivonix.sass.entry

/**
 * One of my feedback entries (myFeedbackList): its type, text, time and the reply, if any.
 */
data class OpinionItem(
    var id: Int = 0,
    var feedbackType: String? = null,
    var content: String? = null,
    var createTime: String? = null,
    var replyContent: String? = null
)
