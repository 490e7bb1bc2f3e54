/*
 * Asks the user to confirm booking a consultation and shows the booking rules, built from the
 * expert name, date, time window and cancellation cutoff passed in. Confirming closes the popup
 * and sends an authorised GET request to apply for the booking identified by appId. On success it
 * runs lis and shows a success toast; on failure it shows the server's message.
 */
package com.brivonix.sass.dialog

import android.content.Context
import android.widget.TextView
import com.brivonix.sass.BaseCallBack
import com.brivonix.sass.R
import com.brivonix.sass.ToastUtil
import com.brivonix.sass.utils.PrfUtils
import com.lxj.xpopup.core.CenterPopupView
import com.zhouyou.http.EasyHttp

class ApptApplyDialog(
    context: Context,
    private val tName:String,
    var time:String,
    private val apptStartTimeShow:String,
    private val apptEndTimeShow:String,
    private val unApplyTime:String,
    private val appId:Int,
    var lis:()->Unit
    ) : CenterPopupView(context) {
    override fun getImplLayoutId() =R.layout.dialog_appt_apply

    override fun onCreate() {
        super.onCreate()
        val tvCon = findViewById<TextView>(R.id.tvCon)
        // unApplyTime is inserted three times. It is the cutoff time on the day before the
        // consultation: cancelling before it keeps the consultation count, and after it cancelling
        // is not allowed.
        tvCon.text = "（1）您将预约知名财税专家-${tName}老师 ${time} 日的咨询，咨询时间为${apptStartTimeShow}-${apptEndTimeShow}；为避免资源占" +
                "用，造成浪费，请您按约咨询。\n" +
                "（2）本次咨询需要您按照要求在咨询开始前下载“腾讯会议App”或微信小程序，为避免造成咨询延误，" +
                "损害您自身权益，请提前操作。\n" +
                "（3）预约成功后，请到右上角点击“我的预约”查看预约列表，并点击“等待咨询”按钮获取腾讯会议“会" +
                "议号”，并在咨询开始时输入本次咨询“会议号”与您自拟名称。\n" +
                "（4）如需要取消，需在咨询前一日$unApplyTime" +
                "前通过预约咨询平台办理取消事宜，$unApplyTime" +
                "前取消，不扣除当次咨询次数，$unApplyTime" +
                "后不可取消，且当次咨询次数不退。\n" +
                "（5）请您注意，若您一个月内累计两次预约成功后取消，当月不可再次预约。"
        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            // The popup is dismissed before the request is sent, so the result is reported only
            // through lis and a toast, not in this popup.
            dismiss()
            EasyHttp.get("apply/$appId")
                .baseUrl("https://api-host.example/api/hxt/appt/")
                .headers("Authorization", PrfUtils.getToken())
                .execute(String::class.java).subscribe(object : BaseCallBack<String>(){
                    override fun onSuccess(resultData: String, msg: String) {
                        super.onSuccess(resultData, msg)
                        // lis runs before the success toast and only on success, so callers can
                        // refresh their booking state once the apply call succeeds.
                        lis.invoke()
                        ToastUtil.show(context,"预约成功！")
                    }

                    override fun onError(code: Int, msg: String) {
                        super.onError(code, msg)
                        ToastUtil.showToast(msg)
                    }
                })

        }
    }
}
