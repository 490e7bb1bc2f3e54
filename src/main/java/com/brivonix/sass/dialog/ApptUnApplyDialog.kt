/*
 * Centered confirmation popup for cancelling the appointment identified by appId. It shows the
 * cancellation cutoff read from PrfUtils, and on confirm sends a GET to the unApply endpoint
 * carrying the stored token in the Authorization header; lis is called only from the success
 * handler.
 */
package com.brivonix.sass.dialog

import android.content.Context
import android.widget.TextView
import com.brivonix.sass.R
import com.brivonix.sass.BaseCallBack
import com.brivonix.sass.ToastUtil
import com.brivonix.sass.utils.PrfUtils
import com.lxj.xpopup.core.CenterPopupView
import com.zhouyou.http.EasyHttp

class ApptUnApplyDialog(context: Context, var appId: Int, var lis: () -> Unit) :
    CenterPopupView(context) {
    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvCon).text = "咨询前一日" + PrfUtils.getUnApplyTime() + "前可取消\n是否确认取消预约？"
        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            dismiss()
        }
        // The dialog closes before the request starts, so any result feedback comes from the
        // toast, not from this view.
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            dismiss()
            EasyHttp.get("unApply/${appId}")
                .baseUrl("https://service.example/api/hxt/appt/")
                .headers("Authorization", PrfUtils.getToken())
                .execute(String::class.java)
                .subscribe(object : BaseCallBack<String>() {
                    override fun onSuccess(resultData: String, msg: String) {
                        super.onSuccess(resultData, msg)
                        // lis runs before the toast, and only on this success path.
                        lis.invoke()
                        ToastUtil.showToast("预约已取消！")
                    }

                })
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_appt_unapply
    }
}
