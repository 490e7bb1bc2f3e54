/*
 * Plain mutable data holder for one appointment; it has no logic and every field is non-null.
 */
package com.brivonix.sass.entry

data class MeApptBean (var cover: String,var meetingNo: String,var apptStartTime: String,var apptStartTimeShow: String,var apptEndTimeShow: String,var apptStatus :Int,var name: String,var apptId :Int,var apptDate:String)
