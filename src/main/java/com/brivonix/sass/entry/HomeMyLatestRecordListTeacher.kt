/*
 * Teacher details carried by each record entry: the avatar image URL and the name.
 */
package com.brivonix.sass.entry

data class HomeMyLatestRecordListTeacher(
    var imageUrl: String,//头像图片地址
    var name: String,//教师名称
)
