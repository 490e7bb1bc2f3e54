/*
 * Holds an entry with its own check flag and a nested list of MeThirdLevel entries.
 */
package com.brivonix.sass.entry

data class MeSecondLevel(
    var ccid: Int,
    var name: String,
    var id: Int,
    var thirdLevel: List<MeThirdLevel>,
    var isCheck: Boolean
)
