/*
 * Centered popup for a user without VIP that offers two paths: open the VIP introduction screen,
 * or share through WeChat a link built from fileId and packageId. onCreate sets up the WeChat API
 * handle first and then wires the three buttons, so api is ready before any click can reach
 * wechatShare. Before sharing, the share button checks that the WeChat package is installed. Every
 * button closes the dialog after it acts, except the share button when WeChat is missing: it only
 * shows a toast and leaves the dialog open.
 */
package com.brivonix.sass.dialog

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.brivonix.sass.Constants
import com.brivonix.sass.R
import com.brivonix.sass.ToastUtil
import com.brivonix.sass.ui.activity.VipIntroActivity
import com.brivonix.sass.utils.LogUtils
import com.lxj.xpopup.core.CenterPopupView
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class ShareNoVipZipDialog(
    context: Context,
    var title:String,
    var fileId:String,
    var packageId:String
)  : CenterPopupView(context) {

    /**
     * Assigned only in onCreate and read by wechatShare, so a share can only happen after the
     * popup has been created.
     */
    private lateinit var api: IWXAPI

    override fun onCreate() {
        super.onCreate()
        api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true)
        api?.registerApp("YOUR_WECHAT_APP_ID")
        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tvApply).setOnClickListener {
            val intent = Intent(context,VipIntroActivity::class.java)
            // The extra is put as the String "2", not an Int, so the receiving activity must read
            // it with a String getter.
            intent.putExtra("origin","2")
            context.startActivity(intent)
            dismiss()
        }
        findViewById<LinearLayout>(R.id.llShare).setOnClickListener {
            // When the check fails, the handler returns before dismiss, so the dialog stays open
            // behind the toast.
            if (!isWechatInstalled("com.tencent.mm")){
                ToastUtil.showToast("未检测到微信APP，请先安装应用！")
                return@setOnClickListener
            }
            // Flag 0 picks the chat-session scene in wechatShare.
            wechatShare(0)
            dismiss()
        }
    }

    /**
     * Any exception from getPackageInfo, such as NameNotFoundException for an absent package,
     * becomes false, so the method never throws.
     */
    fun isWechatInstalled(packageName:String):Boolean{
        val packageManager = context.packageManager // 获取packagemanager
        try {
            packageManager.getPackageInfo(packageName,PackageManager.GET_ACTIVITIES)
            return true
        } catch (e:Exception) {
            return false
        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_share_zip_vip_no
    }

    private fun wechatShare(flag: Int) {
        //初始化一个WXWebpageObject对象
        val webpage = WXWebpageObject()
        //填写网页的url
        webpage.webpageUrl = Constants.shareProFile+"fileId=${fileId}&packageId=${packageId}"
        // fileId and packageId are appended as they are, with no encoding, so shareProFile must
        // already end where a query pair can follow; e.g. fileId 12 and packageId 3 append
        // fileId=12&packageId=3.
        LogUtils.e("TAG_分享","url="+webpage.webpageUrl)
        //用 网页的对象 初始化一个WXMediaMessage对象
        val msg = WXMediaMessage(webpage)

        //填写网页标题、描述、位图
        msg.title = title
        msg.description = "快来一起学习吧"
        // The thumbnail is decoded again from the app icon resource on every share; the bitmap is
        // not cached.
        val bmp = BitmapFactory.decodeResource(resources, R.mipmap.app_icon_0)
        msg.setThumbImage(bmp)

        //构造一个Req
        val req = SendMessageToWX.Req()
        req.transaction = System.currentTimeMillis().toString() //transaction字段用于唯一标识一个请求
        req.message = msg
        req.scene = if (flag == 0) SendMessageToWX.Req.WXSceneSession else SendMessageToWX.Req.WXSceneTimeline //flag为0时发送给好友，否则发送到朋友圈

        //调用api接口发送数据到微信
        api?.sendReq(req)
    }
}
