package com.brivonix.sass.entry

//项目类型的内容bean
data class ProFileBean(
    var categoryId: Int,
    var categoryName: String,
    var isCheck: Boolean
)
