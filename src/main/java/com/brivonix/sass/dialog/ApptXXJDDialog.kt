/*
 * Centered popup inflating dialog_xxjd; its only behavior is closing when the ll LinearLayout is
 * tapped, and it takes no data or callback.
 */
package com.brivonix.sass.dialog

import android.content.Context
import android.widget.LinearLayout
import com.brivonix.sass.R
import com.lxj.xpopup.core.CenterPopupView

class ApptXXJDDialog(context: Context) : CenterPopupView(context) {
    override fun onCreate() {
        super.onCreate()
        findViewById<LinearLayout>(R.id.ll).setOnClickListener {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_xxjd
    }
}
