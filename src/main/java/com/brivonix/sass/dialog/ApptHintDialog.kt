/*
 * Shows the given hint text in a centered popup whose confirm button only closes it.
 */
package com.brivonix.sass.dialog

import android.content.Context
import android.widget.TextView
import com.brivonix.sass.R
import com.lxj.xpopup.core.CenterPopupView

class ApptHintDialog(context: Context, var des:String) : CenterPopupView(context) {
    override fun getImplLayoutId() = R.layout.dialog_appt_hint

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvCon).text = des
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            dismiss()
        }
    }
}
