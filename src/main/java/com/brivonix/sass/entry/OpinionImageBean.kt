package com.brivonix.sass.entry

/**
 * A picture slot of the feedback form: url is empty until a picture is picked; isAddButton marks
 * the slot that shows the "add" button.
 */
data class OpinionImageBean(
    var url: String = "",
    var isAddButton: Boolean = false
)
