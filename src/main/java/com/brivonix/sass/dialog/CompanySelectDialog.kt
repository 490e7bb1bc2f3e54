/*
 * Centered popup for picking one Dept from deptList. A tap marks only that entry as selected in
 * the caller's own list, resubmits the list to the adapter, notifies the caller through lis, and
 * closes the popup three seconds later.
 */
package com.brivonix.sass.dialog

import android.content.Context
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivonix.sass.R
import com.brivonix.sass.adapter.CompanyZTSelectAdapter
import com.brivonix.sass.entry.Dept
import com.lxj.xpopup.core.CenterPopupView

class CompanySelectDialog(
    context: Context,
    private val deptList: java.util.ArrayList<Dept>,
    private val lis: () -> Unit
) :
    CenterPopupView(context) {


    override fun onCreate() {
        super.onCreate()

        var rc = findViewById<RecyclerView>(R.id.rc)
        findViewById<ImageView>(R.id.icon_close).setOnClickListener {
            dismiss()
        }

        rc.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        val detailAdapter = CompanyZTSelectAdapter()
        rc.adapter = detailAdapter
        detailAdapter.submitList(deptList)

        // Single-choice rule: afterwards only the tapped position has isSelected true. For
        // example, tapping position 2 of four entries leaves positions 0, 1 and 3 false.
        detailAdapter.setOnItemClickListener { _, _, position ->
            deptList.map {
                it.isSelected = false
            }
            deptList.forEachIndexed { index, info ->

                info.isSelected = index == position
                deptList[index] = info
            }
            detailAdapter.submitList(deptList)
            lis.invoke()
            // The popup stays open for 3000 ms after lis has already run, so the new selection
            // remains on screen before closing.
            handler.postDelayed(Runnable { dismiss() },3000)
        }


    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_companylist
    }
}
