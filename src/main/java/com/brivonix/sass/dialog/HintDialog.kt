/*
 * Centered popup that, when created, puts the hint string into the tvCon text view of dialog_hint.
 */
package com.brivonix.sass.dialog

import android.content.Context
import android.widget.TextView

import com.brivonix.sass.R
import com.lxj.xpopup.core.CenterPopupView

class HintDialog(context: Context,var hint: String) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_hint
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvCon).text = hint
    }
}
