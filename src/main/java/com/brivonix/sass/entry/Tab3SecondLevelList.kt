/*
 * Mutable data class with ids, a name, an image URL, a Boolean isCheck and a nested Tab3ThirdLevel
 * list.
 */
package com.brivonix.sass.entry

data class Tab3SecondLevelList(
    var ccid: Int,
    var name: String,
    var id: Int,
    var imageUrl: String,
    var thirdLevel: List<Tab3ThirdLevel>,
    var isCheck: Boolean
)
