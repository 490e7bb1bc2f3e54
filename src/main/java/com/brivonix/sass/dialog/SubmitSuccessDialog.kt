/*
 * Centered popup that shows a single message in tvCon, taken from hint when the popup is created.
 */
package com.brivonix.sass.dialog

import android.content.Context
import android.widget.TextView
import com.brivonix.sass.R
import com.lxj.xpopup.core.CenterPopupView

class SubmitSuccessDialog(context: Context,var hint:String)  : CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvCon).text = hint
    }

    /**
     * With no hint given, the default text is the "submitted successfully" message.
     */
    constructor(context: Context):this(context,"提交成功")

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_submit
    }

}
