/*
 * Describes one appointment entry with its cover, names, counts and a mutable expanded flag.
 */
package com.brivonix.sass.entry

data class AppointmentBean(
    var cover: String,
    var tname: String,
    var title: String,
    var description: String,
    var tid: Int,
    var apptCount: Int,
    var totalCount: Int,
    var fullyBooked: Int,
    var expanded: Boolean
)
