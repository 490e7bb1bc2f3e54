/*
 * Centered share popup that displays a base address, copies a fuller address to the clipboard, or
 * sends a WeChat web-page message that links to the file given by fileId and packageId. onCreate
 * first creates and registers the WeChat API object, then attaches listeners, so every later click
 * that reaches wechatShare has api assigned. The copy path and the successful share path both
 * dismiss the popup. If the WeChat package is missing, only a toast appears and the popup stays.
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

class ShareZipDialog(
    context: Context,
    var title:String,
    var fileId:String,
    var packageId:String
)  : CenterPopupView(context) {

    /**
     * Valid only after onCreate has assigned it; wechatShare is the only reader.
     */
    private lateinit var api: IWXAPI

    override fun onCreate() {
        super.onCreate()
        api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true)
        api?.registerApp("YOUR_WECHAT_APP_ID")
        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }
        // The displayed text is the bare address, not the copied one with the navbarType fragment.
        findViewById<TextView>(R.id.tvUrl).text = "https://share.example/"

        findViewById<LinearLayout>(R.id.llCopy).setOnClickListener {
            val cmb = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cmb.setPrimaryClip(
                ClipData.newPlainText(
                    "label",
                    "https://share.example/#/?navbarType=ZLClass"
                )
            )
            // The toast is shown after dismiss, so it remains visible once the popup is gone.
            dismiss()
           ToastUtil.showToast("复制成功")
        }

        findViewById<LinearLayout>(R.id.llShare).setOnClickListener {
            // A missing WeChat package stops the click here, before dismiss, so the popup stays
            // open.
            if (!isWechatInstalled("com.tencent.mm")){
                ToastUtil.showToast("未检测到微信APP，请先安装应用！")
                return@setOnClickListener
            }
            wechatShare(0)
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_share_zip
    }

    /**
     * A failed lookup for any reason counts as not installed; a successful getPackageInfo call is
     * the only way to get true.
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

    private fun wechatShare(flag: Int) {
        //初始化一个WXWebpageObject对象
        val webpage = WXWebpageObject()
        //填写网页的url
        webpage.webpageUrl = Constants.shareProFile+"fileId=${fileId}&packageId=${packageId}"
        // fileId and packageId are concatenated raw, with no encoding, after
        // Constants.shareProFile; for fileId 5 and packageId 8 the link ends in
        // fileId=5&packageId=8.
        LogUtils.e("TAG_分享","url="+webpage.webpageUrl)
        //用 网页的对象 初始化一个WXMediaMessage对象
        val msg = WXMediaMessage(webpage)

        //填写网页标题、描述、位图
        msg.title = title
        msg.description = "快来一起学习吧"
        // The thumbnail is decoded fresh from the app icon on each share.
        val bmp = BitmapFactory.decodeResource(resources, R.mipmap.app_icon_0)
        msg.setThumbImage(bmp)

        //构造一个Req
        val req = SendMessageToWX.Req()
        req.transaction = System.currentTimeMillis().toString() //transaction字段用于唯一标识一个请求
        req.message = msg
        // Callers in this class pass 0, which gives the chat-session scene.
        req.scene = if (flag == 0) SendMessageToWX.Req.WXSceneSession else SendMessageToWX.Req.WXSceneTimeline //flag为0时发送给好友，否则发送到朋友圈

        //调用api接口发送数据到微信
        api?.sendReq(req)
    }
}
