/*
 * Mutable data class for one live entry that nests a MeThirdLevel list; generated equality
 * compares every field, isCheck included.
 */
package com.brivonix.sass.entry

data class CompanyLiveBean (
    var infoId:Int,
    var teacherName:String,
    var title:String,
    var startTime:String,
    var coverUrl:String,
    var liveStatus:Int,
    var teacherAvatarUrl:String,
    var source:Int,
    var courseType:Int,
    var appointmentUserCount:Int,
    var thirdLevel:List<MeThirdLevel>,
    var isCheck:Boolean,
    var studyProgress:Int
)
