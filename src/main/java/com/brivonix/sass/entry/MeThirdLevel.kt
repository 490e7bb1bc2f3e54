/*
 * Holds an entry with ccid, name, id and a check flag, with no nested list, used inside
 * MeSecondLevel.
 */
package com.brivonix.sass.entry

data class MeThirdLevel(
    var ccid: Int,
    var name: String,
    var id: Int,
    var isCheck: Boolean
)
