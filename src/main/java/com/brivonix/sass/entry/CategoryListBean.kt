package com.brivonix.sass.entry

/**
 * A live-category tab; isSelected marks the tab shown.
 */
data class CategoryListBean(
    var name: String? = null,
    var pid: String? = null,
    var isSelected: Boolean = false
)
