/*
 * Shows a centered confirmation popup that the user closes with its close icon.
 */
package com.brivonix.sass.dialog

import android.content.Context
import android.widget.ImageView
import com.brivonix.sass.R
import com.brivonix.sass.utils.DensityUtil
import com.brivonix.sass.utils.PrfUtils
import com.lxj.xpopup.core.CenterPopupView

class AddressSucceedDialog(context: Context): CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.dialog_address_succeed

    /**
     * Uses a fixed width of 280 dp when PrfUtils.isPad reports a tablet, and returns 0 otherwise.
     */
    override fun getPopupWidth(): Int {
        return if (PrfUtils.isPad())DensityUtil.dp2px(context,280F)else 0
    }

    override fun onCreate() {
        super.onCreate()
        val ivClose = findViewById<ImageView>(R.id.iv_close)
        ivClose.setOnClickListener {
            dismiss()
        }
    }
}
