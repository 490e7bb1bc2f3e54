package com.brivonix.sass.entry

/**
 * des 通知 信息
 */
data class NotificationInfo (var pkId:Int)
