/*
 * Centered popup telling the user an exam was already submitted and offering to view the last
 * attempt or retake it. The choice reaches the caller through lis as the string "ok" or "cancel".
 */
package com.brivonix.sass.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.brivonix.sass.R
import com.lxj.xpopup.core.CenterPopupView

class ApptZTTestDialog(context: Context, var lis: (String) -> Int) : CenterPopupView(context) {
    override fun onCreate() {
        super.onCreate()
        val tvTitle = findViewById<TextView>(R.id.title)
        val tvContent = findViewById<TextView>(R.id.content)
        val tvIcon = findViewById<ImageView>(R.id.close)
        val tvBtnCancel = findViewById<TextView>(R.id.btn_cancel)
        val tvBtnOk = findViewById<TextView>(R.id.btn_ok)
        tvContent.text = "您已提交过考试\n可查看上次做题或选择重新考试!"
        findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
            // lis is called before dismiss, and its Int result is ignored here.
            lis("cancel")

            dismiss()

        }
        findViewById<TextView>(R.id.btn_ok).setOnClickListener {
            lis("ok")
            dismiss()
        }

        // The close icon dismisses without calling lis, so the caller receives no choice in this
        // case.
        tvIcon.setOnClickListener {
            dismiss()
        }


    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_appt_test_retry
    }
}
