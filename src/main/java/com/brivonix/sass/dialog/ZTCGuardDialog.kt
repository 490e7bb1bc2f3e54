/*
 * Centered guide popup whose single button marks the guide as seen in preferences, runs the
 * caller's callback and closes.
 */
package com.brivonix.sass.dialog

import android.content.Context
import android.widget.TextView
import com.brivonix.sass.R
import com.brivonix.sass.utils.PrfUtils
import com.lxj.xpopup.core.CenterPopupView

class ZTCGuardDialog(context: Context, var lis: () -> Unit) : CenterPopupView(context) {


    override fun onCreate() {
        super.onCreate()

        findViewById<TextView>(R.id.btn).setOnClickListener {
            // The flag is saved before lis runs, so the callback already sees firstZTGuard as
            // true; dismiss comes last.
            PrfUtils.saveBooParams("firstZTGuard",true)
            lis.invoke()
            dismiss()
        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_ztc_learning_guard
    }
}
