/*
 * Attached popup built on AttachPopupView whose button stores the same firstZTGuard flag as
 * ZTCGuardDialog and then closes.
 */
package com.brivonix.sass.dialog

import android.content.Context
import android.widget.TextView
import com.brivonix.sass.R
import com.brivonix.sass.utils.PrfUtils
import com.lxj.xpopup.core.AttachPopupView

class ZTPGuardDialog(context: Context) : AttachPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.btn).setOnClickListener {
            // Unlike ZTCGuardDialog, this takes no callback, so the caller learns of the click
            // only through the saved flag.
            PrfUtils.saveBooParams("firstZTGuard",true)
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_ztp_learning_guard
    }
}
