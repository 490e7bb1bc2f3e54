/*
 * Centered popup showing the user's MeCourse list in a vertical RecyclerView through
 * CourseSelectOneAdapter. It shares the dialog_course layout and ivClose close icon with
 * CompanyCourseSelectDialog and has no selection callback.
 */
package com.brivonix.sass.dialog

import android.content.Context
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.brivonix.sass.R
import com.brivonix.sass.adapter.CourseSelectOneAdapter
import com.brivonix.sass.entry.MeCourse
import com.lxj.xpopup.core.CenterPopupView

/**
 * @desc  课程列表
 */
class CourseSelectDialog(context: Context, var lis: List<MeCourse>?) : CenterPopupView(context) {
    /**
     * Limits equal to the screen size let a long list use the whole display.
     */
    override fun getMaxHeight(): Int {
        // 最大高度为屏幕高度
        return ScreenUtils.getScreenHeight()
    }

    override fun getMaxWidth(): Int {
        // 最大宽度为屏幕宽度
        return ScreenUtils.getScreenWidth()
    }

    lateinit var rcCategory: RecyclerView

    override fun onCreate() {
        super.onCreate()
        rcCategory = findViewById<RecyclerView>(R.id.rc_category)
        val lm = LinearLayoutManager(context)
        rcCategory.layoutManager = lm
        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }

        var companyCategoryOneAdapter = CourseSelectOneAdapter()
        rcCategory.adapter = companyCategoryOneAdapter


        // lis is submitted only here, so reassigning it after creation leaves the shown list
        // unchanged.
        companyCategoryOneAdapter.submitList(lis)
    }


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_course

    }
}
