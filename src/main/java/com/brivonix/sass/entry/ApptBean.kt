/*
 * Wraps a mutable list of MeApptBean entries with total and used integer counts.
 */
package com.brivonix.sass.entry

data class ApptBean(
    var apptList: MutableList<MeApptBean>,
    var total: Int,
    var used: Int
)
