/*
 * Centered popup listing the company course categories passed in as lis, shown in a vertical
 * RecyclerView through CompanyCourseSelectOneAdapter. It only displays the list and closes from
 * the ivClose icon; it has no selection callback.
 */
package com.brivonix.sass.dialog

import android.content.Context
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.brivonix.sass.R
import com.brivonix.sass.adapter.CompanyCourseSelectOneAdapter
import com.brivonix.sass.entry.CompanyCategoryList
import com.lxj.xpopup.core.CenterPopupView

/**
 * @desc  课程列表
 */
class CompanyCourseSelectDialog(context: Context, var lis: List<CompanyCategoryList>?) :
    CenterPopupView(context) {
    /**
     * Returning the screen height and width as the limits lets the popup grow to fill the whole
     * display.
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

        var companyCategoryOneAdapter = CompanyCourseSelectOneAdapter()
        rcCategory.adapter = companyCategoryOneAdapter


        // lis is submitted once, in onCreate, so reassigning it after the popup is created does
        // not update the shown list.
        companyCategoryOneAdapter.submitList(lis)
    }


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_course

    }
}
