package com.brivonix.sass.event

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * ================================================
 * 浏览课程，参与课程  专属推荐课程
 * <p>
 * ================================================
 */
@Parcelize
data class RelevantEvent   (
        var recordId: Int = 0,
        var deptId: Int = 0
): Parcelable
