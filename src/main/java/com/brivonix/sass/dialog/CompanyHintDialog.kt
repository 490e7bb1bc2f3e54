/*
 * Centered notice popup inflating dialog_company_hint; its one control, tv_confirm, only dismisses
 * it, and nothing is returned to the caller.
 */
package com.brivonix.sass.dialog

import android.content.Context
import android.widget.TextView
import com.brivonix.sass.R
import com.lxj.xpopup.core.CenterPopupView

class CompanyHintDialog(context: Context) : CenterPopupView(context) {
    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_company_hint
    }
}
