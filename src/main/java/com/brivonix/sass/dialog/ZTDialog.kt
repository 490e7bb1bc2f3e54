/*
 * Centered popup that takes only a context, keeps no state, and closes when its close icon is
 * tapped.
 */
package com.brivonix.sass.dialog

import android.content.Context
import android.widget.ImageView
import com.brivonix.sass.R
import com.lxj.xpopup.core.CenterPopupView

class ZTDialog(context: Context) : CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.close).setOnClickListener {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_zt
    }
}
