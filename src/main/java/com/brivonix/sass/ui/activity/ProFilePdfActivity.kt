/*
 * Shows a local PDF named by the "filePath" intent extra and lets the user share a web link to it
 * into a WeChat chat. onCreate registers the WeChat API, sets up the status bar and view binding,
 * wires the back and share buttons from intent extras, then starts loading the PDF with this
 * activity as the page, load and error listener. A share tap first posts a share record to the
 * server and only then checks for the WeChat app, so the record goes out even when the share
 * itself cannot. wechatShare depends on the api field being set in onCreate.
 */
package com.brivonix.sass.ui.activity

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle
import com.github.barteksc.pdfviewer.util.FitPolicy
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.brivonix.sass.BaseCallBack
import com.brivonix.sass.Constants
import com.brivonix.sass.R
import com.brivonix.sass.ToastUtil
import com.brivonix.sass.databinding.ActivityProfilePdfBinding
import com.brivonix.sass.ui.activity.base.FloatWindowActivity
import com.brivonix.sass.utils.LogUtils
import com.brivonix.sass.utils.PrfUtils
import com.shockwave.pdfium.PdfDocument
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zhouyou.http.EasyHttp
import org.apache.commons.io.FileUtils

class ProFilePdfActivity : FloatWindowActivity(), OnPageChangeListener, OnLoadCompleteListener,
    OnPageErrorListener {
    private lateinit var api: IWXAPI//微信类
    private lateinit var binding: ActivityProfilePdfBinding
    var intentActivity: ActivityResultLauncher<Intent>? = null //跳转回调
    var pageNum: Int = 1
    var pageSize = 20

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // api is lateinit and only wechatShare uses it, so it must be created here before any
        // share tap can reach sendReq.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        ImmersionBar.with(this).statusBarColor(R.color.white_main).autoDarkModeEnable(true).init()
        binding = ActivityProfilePdfBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        // initView runs before openPdf, so the title and buttons are ready while the file is still
        // loading.
        openPdf()

    }

    private fun openPdf() {
        val filePath = intent.getStringExtra("filePath")
        // Loading starts at page 0, fits pages by both width and height and puts 10 units between
        // pages; load, page-change and page-error callbacks all come back to this activity.
        binding.pdfView.fromFile(FileUtils.getFile(filePath)).defaultPage(0)
            .onPageChange(this).enableAnnotationRendering(true)
            .onLoad(this).scrollHandle(DefaultScrollHandle(this)).spacing(10)
            .onPageError(this).pageFitPolicy(FitPolicy.BOTH).load()

    }

    private fun initView() {
        val title = intent.getStringExtra("title")
        binding.tvTitle.setText(title)
        binding.ivBack.setOnClickListener {
            finish()
        }
        // Missing extras fall back to 0, and that 0 is passed unchanged into both the share record
        // and the share URL.
        val resId = intent.getIntExtra("resId", 0)
        val packageId = intent.getIntExtra("packageId", 0)
        if (binding.ivShare != null) {
            binding.ivShare.setOnClickListener {
                // The share record is posted before the install check, so it is logged even when
                // the toast below stops the share.
                logShare(resId.toString())
                if (!isWechatInstalled("com.tencent.mm")) {
                    ToastUtil.showToast("未检测到微信APP，请先安装应用！")
                    return@setOnClickListener
                }
                wechatShare(resId, packageId)
            }
        }
    }
    /**
     * 判断微信客户端是否存在
     */
    fun isWechatInstalled(packageName: String): Boolean {
        val pm = packageManager
        // getPackageInfo throws when the package is absent, and any exception is treated as "not
        // installed".
        return try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: Exception) {
            false
        }
    }

    private fun wechatShare(resId: Int, packageId: Int) {
        val webOj = WXWebpageObject()
        // For resId 12 and packageId 3, the link is Constants.shareProFile followed by
        // "fileId=12&packageId=3"; shareProFile must supply everything before the query fields.
        webOj.webpageUrl = Constants.shareProFile + "fileId=" + resId + "&packageId=" + packageId
        LogUtils.e("TAG_分享","url="+webOj.webpageUrl)
        val msg = WXMediaMessage(webOj)
        msg.title = binding.tvTitle.text.toString()
        msg.description = "快来一起学习吧"
        val bmp = BitmapFactory.decodeResource(resources, R.mipmap.app_icon_0)
        msg.setThumbImage(bmp)
        val req = SendMessageToWX.Req()
        // Using the current time in milliseconds gives each request its own transaction tag.
        req.transaction = System.currentTimeMillis().toString()
        req.message = msg
        // WXSceneSession sends the link to a chat, not to another WeChat share scene.
        req.scene = SendMessageToWX.Req.WXSceneSession
        api.sendReq(req)

    }

    /**
     *
     * 介质分享到微信后，需要记录
     *  resourceId 介质id
     *  resourceType 资源类型，5 为 PDF
     */
    private fun logShare(resourceId: String) {
        val map1 = HashMap<String, String>()
        map1["resourceId"] = resourceId
        map1["resourceType"] = "5"

        // The record is sent as a JSON body with the auth token and department ids as headers;
        // success needs no further step, and errors only show the server message.
        EasyHttp.post("logShare")
            .headers("Authorization", PrfUtils.getToken())
            .headers("TopDeptId", PrfUtils.getTopDeptId().toString())
            .headers("DeptId", PrfUtils.getDeptId().toString())
            .upString(Gson().toJson(map1), "application/json")
            .execute(String::class.java)
            .subscribe(object : BaseCallBack<String>() {
                override fun onSuccess(resultData: String, msg: String) {
                    super.onSuccess(resultData, msg)

                }

                override fun onError(code: Int, msg: String?) {
                    super.onError(code, msg)
                    ToastUtil.showToast(msg)
                }
            })

    }


    /**
     * Once the document is loaded, its table of contents is read and walked.
     */
    override fun loadComplete(nbPages: Int) {
        val bookmarks = binding.pdfView.getTableOfContents()
        printBookmarksTree(bookmarks, "-")
    }

    /**
     * Walks bookmarks depth-first, adding one dash per level, so top-level entries get "-" and
     * their children "--".
     */
    fun printBookmarksTree(tree: List<PdfDocument.Bookmark>, sep: String) {
        for (b in tree) {
            if (b.hasChildren()) {
                printBookmarksTree(b.children, "$sep-")
            }
        }
    }

    override fun onPageChanged(page: Int, pageCount: Int) {

    }

    override fun onPageError(page: Int, t: Throwable) {

    }


}
