/*
 * Holds one resource file's listing fields; downStatus and vip default to 0 when not passed.
 */
package com.brivonix.sass.entry

data class ProFileListBean(
    var resId: Int,
    var dlc: Int,
    var title: String,
    var size: Double,
    var sourceUrl: String,
    var createTime: String,
    var downStatus: Int = 0,
    var progress: Double,
    var vip: Int = 0,
    var fileType: String
)
