/*
 * Mutable data class that holds one appointment's start and end times, its status and its
 * identifiers.
 */
package com.brivonix.sass.entry

data class ApptDateBean(var apptId:Int,
                        var apptStartTime: String,
var apptEndTime: String,
var apptStartTimeShow: String,
var apptEndTimeShow: String,
var apptStatus: Int,
var tid: Int,
var uid: Int)
