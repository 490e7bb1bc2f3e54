/*
 * One course node, holding its nested category list and a checked flag.
 */
package com.brivonix.sass.entry

data class Tab3Course (
    var ccid: Int,
    var name: String,
    var id: Int,
    var imageUrl: String,
    var categoryList: List<Tab3CategoryList>,
    var isCheck: Boolean
)
