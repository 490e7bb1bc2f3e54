package com.brivonix.sass.enums

/**
 * Kinds of dialog a caller can request, one per style.
 */
enum class DialogKind {
    LOADING,//只有loading的弹窗
    CASTOM, // 自定义的弹窗
    ALTER //通用的style为弹窗
}
