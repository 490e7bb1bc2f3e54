/*
 * Mutable data class with the same fields as Tab3SecondLevelList but no nested list.
 */
package com.brivonix.sass.entry

data class Tab3ThirdLevel(
    var ccid: Int,
    var name: String,
    var id: Int,
    var imageUrl: String,
    var isCheck: Boolean
)
