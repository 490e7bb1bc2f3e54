/*
 * Centered popup hosting a slider Captcha view. Passing it calls submitFeedback on the hosting
 * OpinionActivity and closes the popup, while a failed attempt resets the puzzle for another try.
 */
package com.brivonix.sass.dialog

import android.content.Context
import com.brivonix.sass.R
import com.brivonix.sass.ui.activity.OpinionActivity
import com.luozm.captcha.Captcha
import com.lxj.xpopup.core.CenterPopupView

class CaptchaDialog(context: Context) : CenterPopupView(context) {
    override fun onCreate() {
        super.onCreate()
       val capt =  findViewById<Captcha>(R.id.capt)
        // Resetting on open makes each showing start with a fresh puzzle.
        capt.reset(true)
        capt.setCaptchaListener(object : Captcha.CaptchaListener {
            override fun onAccess(time: Long): String { //验证通过
               (context as OpinionActivity).submitFeedback()
                dismiss()
                return "验证通过"
            }

            override fun onFailed(failCount: Int): String { //验证失败
                capt.reset(true)
                return "验证失败"
            }

            // Unlike onFailed, no reset happens here, so the captcha stays in its exhausted state.
            override fun onMaxFailed(): String {
                return "已超上限" //限制验证次数
            }
        })
    }
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_captcha
    }
}
