/*
 * Shows a booked consultation's time and meeting number in a centered popup. It offers actions to
 * copy the number, open the meeting app download page inside WebActivity, and close.
 */
package com.brivonix.sass.dialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.brivonix.sass.R
import com.brivonix.sass.ToastUtil
import com.brivonix.sass.ui.activity.WebActivity
import com.lxj.xpopup.core.CenterPopupView

class ApptMeetingNoDialog(context: Context,var time:String, var meetingNo:String, var lis:()->Unit) : CenterPopupView(context) {
    override fun getImplLayoutId() =R.layout.dialog_appt_meetingno

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvTime).text = "咨询时间：$time"
        val llCopy = findViewById<LinearLayout>(R.id.llCopy)
        val ivCopy = findViewById<ImageView>(R.id.ivCopy)
        val tvMeetingNo = findViewById<TextView>(R.id.tvMeetingNo)
        // An empty number means it has not been generated yet. A placeholder is shown, the copy
        // icon is hidden and llCopy gets no click listener, so tapping it does nothing.
        if (TextUtils.isEmpty(meetingNo)){
            tvMeetingNo.text = "：正在生成..."
            ivCopy.visibility = View.GONE
        }else{
            tvMeetingNo.text = "：${meetingNo}"
            ivCopy.visibility = View.VISIBLE

            llCopy.setOnClickListener {
                val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Puts the number on the clipboard as plain text; the clip label is only metadata
                // and is not pasted.
                val cd: ClipData = ClipData.newPlainText("label", meetingNo)
                clipboardManager.setPrimaryClip(cd)
                ToastUtil.showToast("复制成功！")
            }

        }

        findViewById<TextView>(R.id.tvDown).setOnClickListener {
            val intent = Intent(context, WebActivity::class.java)
            // The download page address is passed as the intent's data URI.
            intent.data = Uri.parse("https://meeting.tencent.com/download/")
            context.startActivity(intent)
        }
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            dismiss()
        }
    }
}
