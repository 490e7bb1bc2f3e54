package com.brivonix.sass.event

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * ================================================
 * 课程分类
 * <p>
 * ================================================
 */
@Parcelize
data class CourseCategoryEvent (

        var linkValue:String ?=null
): Parcelable
