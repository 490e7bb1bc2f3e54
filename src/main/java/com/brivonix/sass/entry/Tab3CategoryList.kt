/*
 * One category node, holding its second-level children and a checked flag.
 */
package com.brivonix.sass.entry

data class Tab3CategoryList (
    var ccid: Int,
    var name: String,
    var id: Int,
    var imageUrl: String,
    var secondLevel: List<Tab3SecondLevelList>,
    var isCheck: Boolean
)
