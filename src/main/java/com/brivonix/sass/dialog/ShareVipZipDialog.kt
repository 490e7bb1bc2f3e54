/*
 * Centered popup for the VIP case that shows a fixed share address, copies an address to the
 * clipboard, or shares a WeChat link built from fileId and packageId. onCreate creates and
 * registers the WeChat API handle before it wires the close, copy and share buttons, so
 * wechatShare always finds api set. The copy and share paths each end in dismiss. The one
 * exception is the share path when the WeChat package is absent, which only shows a toast and
 * keeps the dialog open. The share request always uses the chat-session scene, because the click
 * passes flag 0.
 */
package com.brivonix.sass.dialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.brivonix.sass.Constants
import com.brivonix.sass.R
import com.brivonix.sass.ToastUtil
import com.brivonix.sass.utils.LogUtils
import com.lxj.xpopup.core.CenterPopupView
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class ShareVipZipDialog(context: Context,
                        var title:String,
                        var fileId:String,
                        var packageId:String
)  : CenterPopupView(context) {

    /**
     * Set in onCreate; wechatShare depends on it, so it must not be used before the popup is
     * created.
     */
    private lateinit var api: IWXAPI

    override fun onCreate() {
        super.onCreate()
        api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true)
        api?.registerApp("YOUR_WECHAT_APP_ID")
        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }

        // The label shows only the base address, while the copy button puts the longer address
        // with the navbarType fragment on the clipboard.
        findViewById<TextView>(R.id.tvUrl).text = "https://share.example/"

        findViewById<LinearLayout>(R.id.llCopy).setOnClickListener {
            val cmb = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The first argument of newPlainText is only a description of the clip; the second
            // string is what the user pastes.
            cmb.setPrimaryClip(
                ClipData.newPlainText(
                    "label",
                    "https://share.example/#/?navbarType=ZLClass"
                )
            )
            // Dismiss runs before the toast, so the "copied" message appears after the dialog has
            // closed.
            dismiss()
            ToastUtil.showToast("复制成功")
        }
        findViewById<LinearLayout>(R.id.llShare).setOnClickListener {
            // If WeChat is missing, the handler returns early and skips both the share and
            // dismiss.
            if (!isWechatInstalled("com.tencent.mm")){
                ToastUtil.showToast("未检测到微信APP，请先安装应用！")
                return@setOnClickListener
            }
            wechatShare(0)
            dismiss()
        }
    }

    /**
     * Returns true only when getPackageInfo succeeds; any exception, including the one for an
     * unknown package, yields false.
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
        return R.layout.dialog_share_zip_vip
    }

    private fun wechatShare(flag: Int) {
        //初始化一个WXWebpageObject对象
        val webpage = WXWebpageObject()
        //填写网页的url
        webpage.webpageUrl = Constants.shareProFile+"fileId=${fileId}&packageId=${packageId}"
        // The query values are inserted without encoding, so Constants.shareProFile has to end
        // where fileId= can follow directly; fileId 7 and packageId 9 give fileId=7&packageId=9.
        LogUtils.e("TAG_分享","url="+webpage.webpageUrl)
        //用 网页的对象 初始化一个WXMediaMessage对象
        val msg = WXMediaMessage(webpage)

        //填写网页标题、描述、位图
        msg.title = title
        msg.description = "快来一起学习吧"
        // The bitmap is decoded from the app icon each time a share is built.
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
