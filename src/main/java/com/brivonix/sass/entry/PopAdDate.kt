package com.brivonix.sass.entry

/**
 *消息弹框
 */
data class PopAdDate(
    var permission: Int, // 是否可以投放
    var ad: PopAd
)
