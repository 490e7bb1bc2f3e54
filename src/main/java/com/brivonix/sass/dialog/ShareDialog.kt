/*
 * Offers a bottom sheet that shares one resource as a web link to WeChat chats, WeChat Moments or
 * WeCom. onCreate registers both SDK clients, wires the buttons and records the share on the
 * server, so the lateinit clients are set before any button can use them. type picks the link:
 * types 1 to 4 append recordId to a per-type base, and type 6 uses a fixed list page. scope 1
 * hides the Moments and WeCom buttons. Each share button first checks that its app's package is
 * installed and shows a toast instead when it is missing.
 */
package com.brivonix.sass.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.widget.TextView

import com.google.gson.Gson
import com.brivonix.sass.BaseCallBack
import com.brivonix.sass.Constants
import com.brivonix.sass.R
import com.brivonix.sass.ToastUtil
import com.brivonix.sass.utils.LogUtils
import com.brivonix.sass.utils.PrfUtils
import com.lxj.xpopup.core.BottomPopupView
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.wework.api.IWWAPI
import com.tencent.wework.api.WWAPIFactory
import com.tencent.wework.api.model.WWMediaLink
import com.zhouyou.http.EasyHttp

class ShareDialog(context: Context, var type: Int, var title: String, var recordId: String,var scope:Int) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_share_url
    }
    private lateinit var iwwapi: IWWAPI
    private lateinit var api: IWXAPI

    override fun onCreate() {
        super.onCreate()

        // Both clients are registered with their app id or schema before any sendReq or
        // sendMessage call; reading either lateinit field before this point would throw
        // UninitializedPropertyAccessException.
        api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true)
        api!!.registerApp("YOUR_WECHAT_APP_ID")
        iwwapi = WWAPIFactory.createWWAPI(context);
        iwwapi.registerApp("YOUR_WEWORK_SCHEMA");
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tv_wx).setOnClickListener {
            if(!isWechatInstalled("com.tencent.mm")){
                ToastUtil.showToast("未检测到微信APP，请先安装应用！")
            }else{
                // Argument 0 selects the chat scene in wechatShare; the Moments button below
                // passes 1.
                wechatShare(0)
                dismiss()
            }

        }
        findViewById<TextView>(R.id.tv_wxf).apply {
            visibility = if (scope == 1) View.GONE else View.VISIBLE
            setOnClickListener {
                if(!isWechatInstalled("com.tencent.mm")){
                    ToastUtil.showToast("未检测到微信APP，请先安装应用！")
                }else{
                    wechatShare(1)
                    dismiss()
                }

            }
        }
        findViewById<TextView>(R.id.tv_qw).apply {
            visibility = if (scope == 1) View.GONE else View.VISIBLE
            setOnClickListener {
                if(!isWechatInstalled("com.tencent.wework")){
                    ToastUtil.showToast("未检测到企业微信APP，请先安装应用！")
                }else{
                    wwechatShare()
                    dismiss()
                }

            }
        }
        // This runs on every creation, before the user picks a target or cancels, so opening the
        // dialog is recorded as a share.
        logShare()
    }

    /**
     * 判断是否安装了客户端程序，参数是包名
     */
    @SuppressLint("QueryPermissionsNeeded")
    fun isWechatInstalled(packageName: String): Boolean {
        // getPackageInfo throws NameNotFoundException when no package of that name is visible, and
        // that maps to false; any other exception also counts as not installed.
        val packageManager = context.packageManager
        try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            return true
        } catch (e: Exception) {
            return false
        }
    }
    private fun wwechatShare(){
        var link = WWMediaLink()
        // Types other than 1, 2, 3, 4 and 6 leave webpageUrl at the WWMediaLink default, and type
        // 6 ignores recordId.
        when(type){
            1->{
                //     推荐直转
                link.webpageUrl = Constants.shareTJzz + recordId
            }
            2->{
                //     点播
                link.webpageUrl = Constants.shareVod + recordId
            }
            3->{
                //     直播
                link.webpageUrl = Constants.shareLive + recordId
            }
            4->{
                //     专题
                link.webpageUrl = Constants.shareZT + recordId
            }
            6->{
                link.webpageUrl = "https://share.example/m/mslist"
            }
        }
        LogUtils.e("TAG_分享", "url=" + link.webpageUrl);
        // The card shows the dialog title with a fixed description and thumbnail; appPkg, appName,
        // appId and agentId identify the sending app to WeCom.
        link.thumbUrl = "https://media.example/62f9f51fde6f44ceb502dd039ae2f145.png"
        link.title = title
        link.description = "快来一起学习吧"
        link.appPkg = context.packageName
        link.appName = context.getString(R.string.app_name)
        link.appId = "YOUR_WEWORK_CORP_ID"
        link.agentId = "YOUR_WEWORK_AGENT_ID"
        iwwapi.sendMessage(link)
    }

    private fun wechatShare(flag: Int) {
        var webpage = WXWebpageObject()
        // This mapping is the same as in wwechatShare, so a new type must be added to both;
        // unmatched types leave webpageUrl unset.
        when(type){
            1->{
                //     推荐直转
                webpage.webpageUrl = Constants.shareTJzz + recordId
            }
            2->{
                //     点播
                webpage.webpageUrl = Constants.shareVod + recordId
            }
            3->{
                //     直播
                webpage.webpageUrl = Constants.shareLive + recordId
            }
            4->{
                //     专题
                webpage.webpageUrl = Constants.shareZT + recordId
            }
            6->{
                webpage.webpageUrl = "https://share.example/m/mslist"
            }
        }
        LogUtils.e("TAG_分享", "url=" + webpage.webpageUrl);
        var msg = WXMediaMessage(webpage)
        msg.title = title
        msg.description = "快来一起学习吧"
        // The thumbnail is decoded from the app icon resource on every share instead of coming
        // from a URL as in the WeCom card.
        var thumb: Bitmap? =
            BitmapFactory.decodeResource(resources, R.mipmap.app_icon_0) //根据 id 获得 Bitmap 资源
        msg.setThumbImage(thumb)

        val req = SendMessageToWX.Req()
        // The time in milliseconds serves as the transaction tag, so requests sent at least a
        // millisecond apart get distinct tags.
        req.transaction = System.currentTimeMillis().toString() //用于标识分享请求
        req.message = msg
        // flag 0 sends to a chat; any other value, such as 1 from the Moments button, posts to
        // Moments.
        req.scene = if (flag == 0) SendMessageToWX.Req.WXSceneSession else SendMessageToWX.Req.WXSceneTimeline //WXSceneSession是分享到好友会话
        api!!.sendReq(req)
    }


    /**
     * 记录分享
     */
    private fun logShare() {

        // Type 6 shares a fixed page with no resource behind it, so nothing is recorded.
        if (type == 6) {
            return
        }
        // The body is a JSON object of two strings; for recordId "42" with type 2, it holds
        // resourceId "42" and resourceType "2". It is sent with the token and both department ids
        // as headers.
        val params: MutableMap<String, String> = HashMap()
        params["resourceId"] = recordId.toString()
        params["resourceType"] = type.toString()
        val mJson = Gson().toJson(params)
        EasyHttp.post("logShare").headers("Authorization", PrfUtils.getToken())
            .headers("TopDeptId", PrfUtils.getTopDeptId().toString())
            .headers("DeptId", PrfUtils.getDeptId().toString())
            .upString(mJson, "application/json")
            .execute(String::class.java).subscribe(object : BaseCallBack<String>() {
                override fun onSuccess(resultData: String, msg: String) {
                    super.onSuccess(resultData, msg)
                }

                // A failure only shows the server message in a toast; the dialog is unaffected and
                // the request is not retried.
                override fun onError(code: Int, msg: String) {
                    super.onError(code, msg)
                    ToastUtil.showToast(msg)
                }

            })
    }


}
