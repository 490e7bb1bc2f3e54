/*
 * Shows the resources of one resource package as a list. A signed-in user can download PDF entries
 * to local storage and open them, while other entries lead to share dialogs. initData fetches the
 * list and gives each record a downStatus from a local database table: 0 means nothing usable on
 * disk, 1 means a stored row whose file still exists, and 2 is set while a download reports
 * progress. A tap on an item's state view does one of four things: starts downloadFile, opens the
 * stored file through queryLocalFile, sends the user to LoginActivity, or shows one of three
 * dialogs, chosen partly from the companyList that initVip fetches. When a download completes,
 * sigleUpdateDownEntity saves the row, updates the shown item and reports the download through
 * downloadCounts.
 */
package com.brivonix.sass.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.brivonix.sass.ApiConfig
import com.brivonix.sass.App
import com.brivonix.sass.BaseCallBack
import com.brivonix.sass.R
import com.brivonix.sass.ToastUtil
import com.brivonix.sass.adapter.ProFileManageAdapter
import com.brivonix.sass.databinding.ActivityProfileManageBinding
import com.brivonix.sass.databinding.EmptyMiddleBinding
import com.brivonix.sass.dialog.ShareNoVipZipDialog
import com.brivonix.sass.dialog.ShareVipZipDialog
import com.brivonix.sass.dialog.ShareZipDialog
import com.brivonix.sass.entry.CompanyBean
import com.brivonix.sass.entry.ProFileList2Bean
import com.brivonix.sass.entry.ProFileListBean
import com.brivonix.sass.green.ProfileManageEntityDao
import com.brivonix.sass.green.sql.ProfileManageEntity
import com.brivonix.sass.ui.activity.base.FloatWindowActivity
import com.brivonix.sass.utils.FileUtils
import com.brivonix.sass.utils.LogUtils
import com.brivonix.sass.utils.PrfUtils
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadSampleListener
import com.liulishuo.filedownloader.FileDownloader
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.zhouyou.http.EasyHttp
import java.io.File
import java.math.BigDecimal

class ProFileManageActivity :FloatWindowActivity() {
    private lateinit var binding:ActivityProfileManageBinding
    private lateinit var adapter:ProFileManageAdapter
     /**
      * Reset to 1 on pull-to-refresh and increased by one on load-more, each time before initData
      * runs; pageSize goes to finishSmartRefresh together with the received records.
      */
     var pageNum = 1
     var pageSize = 20
    /**
     * Read again from the "categoryId" intent extra (default 0) on every initData call. It is
     * passed to each share dialog and to ProFilePdfActivity as "packageId".
     */
    private var categoryId=0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarColor(R.color.white_main)   //状态栏颜色
            .autoDarkModeEnable(true)   //自动状态栏字体和导航栏图标颜色
            .init()
        binding= ActivityProfileManageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        loadingPopupView?.show()
        // initView must create the adapter before initData's response submits records to it;
        // initVip and initData then run as independent requests.
        initView()
        initVip()
        initData()
    }
    /**
     * Assigned only in initVip's success callback. The item click handler reads
     * companyList.companyList.size to choose between a direct download and a dialog.
     */
    private lateinit var companyList:CompanyBean
     fun initVip(){
         // Sends the stored token as the Authorization header and parses the body with Gson; there
         // is no onError override here, so failures get only BaseCallBack's handling.
         EasyHttp.get("companyList")
             .headers("Authorization",PrfUtils.getToken())
             .execute(String::class.java)
             .subscribe(object :BaseCallBack<String>(){
                 override fun onSuccess(resultData: String, msg: String) {
                     super.onSuccess(resultData, msg)
                     val gson = Gson()
                     companyList = gson.fromJson(resultData,CompanyBean::class.java)

                 }
             })
     }
    /**
     * A null or empty URL only shows a toast. Files go under LOCAL_DOWN_PATH in a fixed folder
     * with one subfolder per resId, e.g. resId 42 gives LOCAL_DOWN_PATH/<folder>/42/<fileName>, so
     * resources sharing a file name don't overwrite each other.
     */
    fun downloadFile(resId:Int,sourceUrl:String?){
        if (sourceUrl.isNullOrEmpty()){
            ToastUtil.showToast("暂无下载地址！")
            return
        }
        LogUtils.e("TAG_下载地址","pkId=$resId url=$sourceUrl")
        var fileName =FileUtils.getFileName(1,sourceUrl)
        var filePath=ApiConfig.LOCAL_DOWN_PATH+"/宝藏资料/"+resId+"/"+fileName
        LogUtils.e("TAG_下载存储路径","path=$filePath")
        singleDownload(url = sourceUrl,path = filePath,resId)
    }
    /**
     * Time of the last list refresh caused by progress. The field is shared by every running
     * download, so all downloads together refresh the list at most about once per second.
     */
    private var singleSendTime = 0L
    private fun singleDownload(url:String,path:String,resId: Int) {
        // With false as the second argument, path is the full file path, not a directory. The
        // resId in tag key 1 is also what completed passes on to find the database row.
        FileDownloader.getImpl().create(url).setPath(path, false)
            .setTag(1,resId)  //传递tag 用于定位列表
            .setCallbackProgressTimes(300)
            .setMinIntervalUpdateSpeed(400)
            .setListener(object : FileDownloadSampleListener() {
                override fun pending(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {

                }

                // Updates that come within 1000 ms of the last one are skipped. The fraction is
                // cut, not rounded, to two decimals: 1023 of 1024 bytes is 0.999… and becomes
                // 0.99, and 512 of 1024 gives 0.50. Every item with the tagged resId gets
                // downStatus 2, then the whole list redraws.
                override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                    val timeMillis = System.currentTimeMillis()
                    val mills = timeMillis - singleSendTime
                    if (mills > 1000) {
                        val precent = soFarBytes * 1.0 / totalBytes
                        val scale = BigDecimal(precent).setScale(2, BigDecimal.ROUND_DOWN)
                        adapter.items.forEach {
                            if (it.resId ==task.getTag(1)as Int) {
                                it.downStatus=2
                                it.progress=scale.toDouble()
                            }
                        }
                        adapter.notifyDataSetChanged()
                        this@ProFileManageActivity.singleSendTime = System.currentTimeMillis()
                    }
                }

                override fun blockComplete(task: BaseDownloadTask?) {

                }

                override fun completed(task: BaseDownloadTask) {
                    // Sends status 1 with the task's URL, which is the item's sourceUrl the
                    // download was created with, so later lookups by resId and URL find this row.
                    sigleUpdateDownEntity(task.getTag(1)as Int,1,task.url,task.filename,task.path)
                }

                override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                }

                // No database row is written here. An item already set to 2 by progress keeps that
                // value until the list reloads and queryProfileDownEntity works it out again.
                override fun error(task: BaseDownloadTask, e: Throwable) {
                    e.printStackTrace()
                    ToastUtil.showToast("文件下载失败！")
                }

                override fun warn(task: BaseDownloadTask?) {

                }
            })
            .start()
    }
    private fun initView(){
        binding.ivBack.setOnClickListener { finish() }
        binding.rcProfileManage.layoutManager=LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false)
        adapter=ProFileManageAdapter()
        binding.rcProfileManage.adapter=adapter
        // The login check comes first: without a token the tap opens LoginActivity with
        // startPosition 1 and does nothing else.
        adapter.addOnItemChildClickListener(R.id.tv_state,object : BaseQuickAdapter.OnItemChildClickListener<ProFileListBean>{
            override fun onItemClick(
                adapter: BaseQuickAdapter<ProFileListBean, *>,
                view: View,
                position: Int
            ) {
                val token = PrfUtils.getToken()
                LogUtils.e("TAG_资料下载","isEmpty=${TextUtils.isEmpty(token)}")
                if (TextUtils.isEmpty(token)){
                    val intent = Intent(this@ProFileManageActivity, LoginActivity::class.java)
                    intent.putExtra("startPosition", 1)
                    startActivity(intent)
                }else{
                    val bean = adapter.items[position] as ProFileListBean
                    // PDF entries with vip 0 always go straight to download (status 0) or open
                    // (status 1). A downStatus of 2 matches no branch, so a tap during a download
                    // does nothing.
                    if (bean.fileType=="pdf"){
                        if (bean.vip==0){
                            when(bean.downStatus){
                                0->{
                                    val beanInfo = adapter.items[position] as ProFileListBean
                                    downloadFile(resId = beanInfo.resId,sourceUrl = beanInfo.sourceUrl)
                                }
                                1->{
                                    val beanInfo = adapter.items[position] as ProFileListBean
                                    queryLocalFile(resId = beanInfo.resId, sourceUrl = beanInfo.sourceUrl, title = beanInfo.title)
                                }
                            }

                        }else{
                            // PDF entries with a vip other than 0 are downloaded or opened only
                            // when companyList has two or more entries and PrfUtils.getExpire() is
                            // not 1; in every other case ShareNoVipZipDialog opens.
                            if (companyList.companyList.size>=2){
                                if (PrfUtils.getExpire()==1){
                                    // Each dialog is built so that back press and outside touches
                                    // can't close it, and each gets the title, resId and
                                    // categoryId as strings.
                                    XPopup.Builder(this@ProFileManageActivity)
                                        .dismissOnBackPressed(false)
                                        .dismissOnTouchOutside(false)
                                        .asCustom(ShareNoVipZipDialog(this@ProFileManageActivity,bean.title,bean.resId.toString(),categoryId.toString()))
                                        .show()
                                }else{
                                    when(bean.downStatus){
                                        0->{
                                            val beanInfo = adapter.items[position] as ProFileListBean
                                            downloadFile(resId = beanInfo.resId,sourceUrl = beanInfo.sourceUrl)
                                        }
                                        1->{
                                            val beanInfo = adapter.items[position] as ProFileListBean
                                            queryLocalFile(resId = beanInfo.resId, sourceUrl = beanInfo.sourceUrl, title = beanInfo.title)
                                        }
                                    }
                                }
                            }else{
                                XPopup.Builder(this@ProFileManageActivity)
                                    .dismissOnBackPressed(false)
                                    .dismissOnTouchOutside(false)
                                    .asCustom(ShareNoVipZipDialog(this@ProFileManageActivity,bean.title,bean.resId.toString(),categoryId.toString()))
                                    .show()
                            }
                        }
                    }else{
                        // Non-PDF entries are never downloaded here; they always end in a dialog.
                        // With two or more companies and getExpire() of 1, vip 0 opens
                        // ShareZipDialog and any other vip opens ShareNoVipZipDialog. With two or
                        // more companies and any other getExpire(), ShareVipZipDialog opens
                        // whatever vip is. With fewer than two companies, vip 0 opens
                        // ShareZipDialog and any other vip opens ShareNoVipZipDialog.
                        if (companyList.companyList.size>=2){
                            if (PrfUtils.getExpire()==1){
                                if (bean.vip==0){
                                    XPopup.Builder(this@ProFileManageActivity)
                                        .dismissOnBackPressed(false)
                                        .dismissOnTouchOutside(false)
                                        .asCustom(ShareZipDialog(this@ProFileManageActivity,bean.title,bean.resId.toString(),categoryId.toString()))
                                        .show()
                                }else{
                                    XPopup.Builder(this@ProFileManageActivity)
                                        .dismissOnBackPressed(false)
                                        .dismissOnTouchOutside(false)
                                        .asCustom(ShareNoVipZipDialog(this@ProFileManageActivity,bean.title,bean.resId.toString(),categoryId.toString()))
                                        .show()
                                }
                            }else{
                                XPopup.Builder(this@ProFileManageActivity)
                                    .dismissOnBackPressed(false)
                                    .dismissOnTouchOutside(false)
                                    .asCustom(ShareVipZipDialog(this@ProFileManageActivity,bean.title,bean.resId.toString(),categoryId.toString()))
                                    .show()
                            }
                        }else{
                            if (bean.vip==0){
                                XPopup.Builder(this@ProFileManageActivity)
                                    .dismissOnBackPressed(false)
                                    .dismissOnTouchOutside(false)
                                    .asCustom(ShareZipDialog(this@ProFileManageActivity,bean.title,bean.resId.toString(),categoryId.toString()))
                                    .show()
                            }else{
                                XPopup.Builder(this@ProFileManageActivity)
                                    .dismissOnBackPressed(false)
                                    .dismissOnTouchOutside(false)
                                    .asCustom(ShareNoVipZipDialog(this@ProFileManageActivity,bean.title,bean.resId.toString(),categoryId.toString()))
                                    .show()
                            }
                        }
                    }
                }
            }
        })
        val stateViewBind = EmptyMiddleBinding.inflate(layoutInflater)
        stateViewBind.ivEmpty.setImageResource(R.mipmap.nodata_blue)
        adapter.stateView=stateViewBind.root
        binding.srlList.setRefreshHeader(ClassicsHeader(this))
        binding.srlList.setRefreshFooter(ClassicsFooter(this))
        binding.srlList.setEnableRefresh(true)
        binding.srlList.setEnableLoadMore(true)
        // The response handler closes the refresh header once records arrive, or
        // finishSmartRefresh does on error.
        binding.srlList.setOnRefreshListener {
            pageNum=1
            initData()
        }
        // Load-more runs the same request again after increasing pageNum.
        binding.srlList.setOnLoadMoreListener {
            pageNum += 1
            initData()
        }
    }
    /**
     * Looks for a row matching both resId and the item's URL. If the row's file exists,
     * ProFilePdfActivity opens with the title, URL, path, resId and categoryId. If the file is
     * gone, the matching rows are deleted and every item with that resId goes back to 0, so the
     * next tap downloads again. With no matching row nothing happens.
     */
    fun queryLocalFile(resId:Int, sourceUrl:String, title:String){
        val daoSession = App.getDaoSession()
        val dao = daoSession.profileManageEntityDao
        val query = dao.queryBuilder().where(ProfileManageEntityDao.Properties.ResId.eq(resId))
            .where(ProfileManageEntityDao.Properties.FileUrl.eq(sourceUrl)).build().list()
        if (query.isNotEmpty()){
            val bean = query[0]
            val file = File(bean.filePath)
            if (file.exists()){
                val intent = Intent(this, ProFilePdfActivity::class.java)
                intent.putExtra("title",title)
                intent.putExtra("sourceUrl",sourceUrl)
                intent.putExtra("filePath",file.path)
                intent.putExtra("resId",resId)
                intent.putExtra("packageId",categoryId)
                startActivity(intent)
            }else{
                dao.deleteInTx(query)
                ToastUtil.showToast("文件已删除，请重新下载！")
                adapter.items.forEach { info->
                    if (info.resId ==resId ){
                        info.downStatus=0
                    }
                }
                adapter.notifyDataSetChanged()
            }
        }
    }
    /**
     * The request is rebuilt on each call from intent extras: an isAll of -1, also the default
     * when the extra is missing, asks for the whole package, and 0 adds the vip=0 parameter.
     */
    private fun initData(){
        val token = PrfUtils.getToken()
        categoryId = intent.getIntExtra("categoryId", 0)
        val extra = intent.getIntExtra("isAll",-1)
        LogUtils.e("TAG_是否展示全部","extra= $extra")
        val url = when(extra){
            -1->{
                "pub/res/list2?resPkgId=$categoryId"
            }
            0->{
                "pub/res/list2?resPkgId=$categoryId &vip=0"
            }
            else->{
                ""
            }
        }
        LogUtils.e("TAG_资料","url= $url")
        EasyHttp.get(url)
            .headers("Authorization",token)
            .baseUrl("https://api.host.example/api/hxt/")
            .execute(String::class.java)
            .subscribe(object :BaseCallBack<String>(){
                override fun onSuccess(resultData: String, msg: String) {
                    super.onSuccess(resultData, msg)
                    val gson = Gson()
                    val bean = gson.fromJson(resultData, ProFileList2Bean::class.java)
                    binding.tvTitle.text=bean.resPkgName
                    val records =bean.resList
                    if (binding.srlList.isRefreshing){
                        binding.srlList.finishRefresh()
                    }
                    // downStatus comes from the local database only for a signed-in user. Without
                    // a token every record starts at 0, so a stored file stays hidden until login.
                    records.forEach { record->
                          val downState = if(!token.isNullOrEmpty()) {
                              queryProfileDownEntity(resId = record.resId, sourceUrl = record.sourceUrl)
                          }else{ 0 }
                        record.downStatus=downState
                    }
                    // submitList replaces the adapter's contents with this response's records.
                    adapter.submitList(records)
                    finishSmartRefresh(binding.srlList,records,pageSize)
                }

                // Shows the server message as a toast and passes null records, so
                // finishSmartRefresh can still end the refresh or load-more state.
                override fun onError(code: Int, msg: String?) {
                    super.onError(code, msg)
                    ToastUtil.showToast(msg)
                    finishSmartRefresh(binding.srlList,null,pageSize)
                }
            })
    }
    /**
     * Returns 1 only when a row matches both resId and URL and its file is still on disk,
     * otherwise 0. Unlike queryLocalFile, it leaves rows whose file is missing in place.
     */
    fun queryProfileDownEntity(resId:Int, sourceUrl:String):Int{
        val daoSession = App.getDaoSession()
        val dao = daoSession.profileManageEntityDao
        val query = dao.queryBuilder().where(ProfileManageEntityDao.Properties.ResId.eq(resId))
            .where(ProfileManageEntityDao.Properties.FileUrl.eq(sourceUrl)).build().list()
        return if (query.isNotEmpty()){
            val bean = query[0]
            val file = File(bean.filePath)
            if (file.exists()){
                1
            } else{
                0
            }
        }else{
            0
        }
    }
    /**
     * Writes a row keyed on resId alone. The first row with that resId gets the new URL, path and
     * status; if there is none, a new row is inserted. The fileName argument is not stored.
     */
    fun sigleUpdateDownEntity(resId:Int, downStatus:Int, sourceUrl:String, fileName:String, filePath:String){
        val daoSession = App.getDaoSession()
        val dao = daoSession.profileManageEntityDao
        val query = dao.queryBuilder().where(ProfileManageEntityDao.Properties.ResId.eq(resId)).build().list()
        if (query.isEmpty()){
            val entity = ProfileManageEntity()
            entity.fileUrl=sourceUrl
            entity.filePath=filePath
            entity.downStatus= downStatus
            entity.resId = resId.toLong()
            dao.insert(entity)
        }else{
            val entity = query[0]
            entity.fileUrl=sourceUrl
            entity.filePath=filePath
            entity.downStatus=downStatus
            entity.resId = resId.toLong()
            dao.update(entity)
        }
        // dlc goes up by one for each matching item, so the shown count grows without a reload;
        // the server count is updated separately by the request below.
        adapter.items.forEach {
            if (it.resId==resId){
                it.downStatus=downStatus
                it.dlc++
                adapter.notifyDataSetChanged()
            }
        }
        downloadCounts(resId)
    }
    /**
     * A GET to <resId>/download-counts under the resource base URL, with the token as
     * Authorization. Both callbacks only call super, so the result does not change the screen.
     */
    private fun downloadCounts(resId:Int){
        EasyHttp.get("$resId/download-counts")
            .headers("Authorization",PrfUtils.getToken())
            .baseUrl("https://api.host.example/api/hxt/pub/res/")
            .execute(String::class.java)
            .subscribe(object :BaseCallBack<String>(){
                override fun onSuccess(resultData: String, msg: String) {
                    super.onSuccess(resultData, msg)
                }
                override fun onError(code: Int, msg: String?) {
                    super.onError(code, msg)
                }
            })
    }
    override fun finish() {
        super.finish()
    }

}
