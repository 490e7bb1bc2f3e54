/*
 * Shows a description text in a centered popup that is closed with its OK button.
 */
package com.brivonix.sass.dialog

import android.content.Context
import android.text.Layout
import android.widget.TextView
import com.brivonix.sass.R
import com.lxj.xpopup.core.CenterPopupView

class ApptDesDialog(context: Context, var des: String) : CenterPopupView(context) {
    override fun getImplLayoutId() = R.layout.dialog_appt_des

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvCon).apply {
            // The simple break strategy fills each line as far as it fits and does not rebalance
            // line lengths across the paragraph.
            breakStrategy = Layout.BREAK_STRATEGY_SIMPLE
            text = des
        }
        findViewById<TextView>(R.id.tvOk).setOnClickListener {
            dismiss()
        }
    }
}
