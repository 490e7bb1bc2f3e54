package com.brivonix.sass.entry

/**
 * A feedback type (feedbackType): dictLabel is its name, remark its icon URL, dictValue the value
 * sent back; isCheck marks the chosen one.
 */
data class OpinionBean(
    var dictLabel: String? = null,
    var dictValue: String? = null,
    var remark: String? = null,
    var isCheck: Boolean = false
)
