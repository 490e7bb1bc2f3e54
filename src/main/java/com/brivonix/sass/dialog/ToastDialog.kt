/*
 * Centered popup that only puts des into tvCon and attaches no click handlers.
 */
package com.brivonix.sass.dialog

import android.content.Context
import android.widget.TextView
import com.brivonix.sass.R
import com.lxj.xpopup.core.CenterPopupView

class ToastDialog(context: Context,
var des:String

)  : CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        // des is read only here, so changing it after creation does not update the text.
        findViewById<TextView>(R.id.tvCon).text = des
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_toast
    }
}
