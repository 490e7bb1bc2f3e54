/*
 * Shows a course's content tree, fetched from the server and cached as a JSON file, and downloads
 * each leaf's PDF or image set to local storage with FileDownloader. recursion flattens the parsed
 * CourseDetailEntry into NodeBean rows. A tap on a row either opens stored files through
 * queryLocalFile or starts downloadFile, while the bulk button chains downloadAllFile over the
 * leaves one at a time. The queue listeners count finished tasks in downCon against the shared
 * tasks list, collect PPTDownEntity rows in beansInsert and beansUpdate, then commit them with
 * greenDAO and refresh the row's isDown and progress. isDownloadTask, isDownloadTaskAll and
 * downpkId gate new downloads, and finish() stores them in a PPTDownRecordEntity that
 * getDownloadTaskState reads to offer resuming.
 */
package com.brivonix.sass.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.brivonix.sass.ApiConfig
import com.brivonix.sass.App
import com.brivonix.sass.R
import com.brivonix.sass.ToastUtil
import com.brivonix.sass.adapter.TreeListAdapter
import com.brivonix.sass.databinding.ActivityPptDownBinding
import com.brivonix.sass.databinding.EmptyMiddleBinding
import com.brivonix.sass.dialog.PPTFullScreenPopupView
import com.brivonix.sass.entry.AllDownNode
import com.brivonix.sass.entry.Content
import com.brivonix.sass.entry.CourseDetailEntry
import com.brivonix.sass.entry.FirstNode
import com.brivonix.sass.entry.NodeBean
import com.brivonix.sass.entry.PptData
import com.brivonix.sass.green.PPTDownEntityDao
import com.brivonix.sass.green.PPTDownRecordEntityDao
import com.brivonix.sass.green.sql.PPTDownEntity
import com.brivonix.sass.green.sql.PPTDownRecordEntity
import com.brivonix.sass.ui.activity.base.NewBaseActivity
import com.brivonix.sass.utils.FileUtils
import com.brivonix.sass.utils.LogUtils
import com.brivonix.sass.utils.PrfUtils
import com.brivonix.sass.utils.StorageUtils
import com.brivonix.sass.view.TreeHeaderView
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloadQueueSet
import com.liulishuo.filedownloader.FileDownloadSampleListener
import com.liulishuo.filedownloader.FileDownloader
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.zhouyou.http.EasyHttp
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.io.File
import java.math.BigDecimal

/**
 * ppt文件下载列表
 */
class PPTDownListActivity : NewBaseActivity() {
    lateinit var binding: ActivityPptDownBinding
    /**
     * Adapter of the RecyclerView, carrying treeHeaderView as its header. Row-level refreshes
     * during downloads go through treeHeaderView.getAdapter() instead; this adapter is only
     * notified after updateEntry sets new data.
     */
    private lateinit var adapter: TreeListAdapter
    var pageNum = 1

    /**
     * Passed to finishSmartRefresh together with the list that was loaded.
     */
    var pageSize = 20

    /**
     * Parsed course detail, assigned in updateEntry. Its title and coverUrl are copied into every
     * PPTDownEntity and PPTDownRecordEntity written here. The download-list click checks
     * isInitialized before reading it.
     */
    private lateinit var detailEntry: CourseDetailEntry

    /**
     * Account key taken from PrfUtils.getMobile() in initView. It is used as AccountId in every
     * query on the record table.
     */
    private lateinit var userName: String
    private lateinit var recordEntityDao: PPTDownRecordEntityDao

    /**
     * Holds the flattened NodeBean list. Every progress or completion update finds its row by
     * scanning getDataList() for a matching pkId, then notifies the header view's own adapter.
     */
    private lateinit var treeHeaderView: TreeHeaderView

    /**
     * Time of the last progress refresh, shared by all listeners. Each listener redraws only when
     * more than 1000 ms have passed since it was set.
     */
    private var singleSendTime = 0L

    /**
     * True while the bulk chain runs. While it is set, single-row downloads and a second bulk
     * start are refused. It is cleared once a scan finds no further leaf to start.
     */
    private var isDownloadTaskAll = false
    /**
     * True while any download is pending, progressing or just chained on. finish() asks for
     * confirmation and persists resume state while it is set.
     */
    private var isDownloadTask = false

    /**
     * Read from the intent in initView. It is part of every download path and of the cached JSON
     * file name.
     */
    private var recordId = 0

    /**
     * This field stays 0 until the download-list button is clicked, which reads it from the
     * intent. The activity-result callback builds the cache file name from it, while initData uses
     * its own local deptId.
     */
    private var deptId = 0

    /**
     * Number of tasks of the current queue that have ended, whether completed or failed. When it
     * reaches tasks.size the collected rows are flushed and it is reset to 0. Until then it is the
     * numerator of the row's progress.
     */
    var downCon = 0

    /**
     * pkId of the leaf most recently started by the bulk chain. Scans skip this pkId, and finish()
     * saves it as childId so the item can be resumed.
     */
    private var downpkId = 0

    /**
     * Rows collected across the tasks of one queue. They are written in a single transaction when
     * the last task ends, so no row reaches the database before that.
     */
    var beansInsert: MutableList<PPTDownEntity> = ArrayList()
    var beansUpdate: MutableList<PPTDownEntity> = ArrayList()

    /**
     * Task list of the latest multi-URL queue, replaced each time a new queue starts. Single and
     * bulk queues share it, so its size is the divisor for progress and the end-of-queue test.
     */
    lateinit var tasks: List<BaseDownloadTask>

    /**
     * The result launcher is registered before the content view and the data are set up, as the
     * Activity Result API requires registration before the activity starts. initView must precede
     * initListener, because the listener is attached to the treeHeaderView that initView creates.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //从已下载列表返回后重新读取本地缓存数据
        intentActivity = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                // Runs on RESULT_OK from the downloaded-list screen. It rebuilds the tree from the
                // JSON that initData cached, so isDown flags are recomputed after files were
                // removed there. The file name is account-deptId-recordId-ppt.json, and a null
                // result throws at the !! below.
                val readJsonFromFile = FileUtils.readJsonFromFile(
                    PrfUtils.getMobile() + "-" + deptId + "-" + recordId + "-ppt.json"
                )
                updateEntry(readJsonFromFile!!)
            }
        }
        ImmersionBar.with(this)
            .statusBarColor(R.color.white_main) //顶部状态栏颜色
            .autoDarkModeEnable(true)
            .init()
        binding = ActivityPptDownBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        // The loading popup stays visible until initData's request reports onComplete or onError.
        if (loadingPopupView != null) {
            loadingPopupView.show()
        }
        initView()
        initListener()
        initData()
    }

    private fun initListener() {
        // onDownChange receives a tapped leaf. A leaf already on disk is opened; otherwise a
        // single download starts, unless the bulk chain is running, because both chains share
        // tasks and downCon.
        treeHeaderView.setOnDownListener(object : TreeHeaderView.OnDownListener {
            override fun onDownChange(nodeBean: NodeBean, position: Int) {
                val data = nodeBean.data
                if (data.isDown) {
                    queryLocalFile(data.getPkId())
                } else {
                    if (!isDownloadTaskAll) {
                        downloadFile(data.getType(), data.getPkId(), data.getImageId(), data.sourceUrl)
                    } else {
                        ToastUtil.showToast("暂不支持插队下载，请稍后……")
                    }
                }
            }

            // Checkbox changes are only logged; they do not affect selection or downloads here.
            override fun onCheckChange(nodeBean: NodeBean, position: Int) {
                LogUtils.e("TAG_回调act", "onCheckChange=")
            }
        })
        binding.tvDownAll.setOnClickListener {
            downloadAllTask()
        }
        binding.tvQueryDownList.setOnClickListener {
            // detailEntry exists only after the first successful parse, so a click before that
            // does nothing.
            if (!::detailEntry.isInitialized) return@setOnClickListener
            // Assigns the deptId field from the intent, which the result callback later uses to
            // locate the cached JSON.
            deptId = intent.getIntExtra("deptId", 0)
            val intent = Intent(this, PPTDownLoadedListActivity::class.java)
            intent.putExtra("deptId", deptId)
            intent.putExtra("recordId", recordId)
            intent.putExtra("title", detailEntry.title)
            // The screen is launched through intentActivity, so returning with RESULT_OK reloads
            // the tree from the cache.
            intentActivity?.launch(intent)
        }
    }
    //下载全部任务
    fun downloadAllTask(){
        if (!isDownloadTaskAll){
            isDownloadTaskAll = true
            for (nodeBean in treeHeaderView.getDataList()!!) {
                val data = nodeBean.data
                if (data != null) {
                    if (!data.isDown && data.pkId != downpkId) {
                        // Group rows and leaves of type 0 never receive imageId or sourceUrl in
                        // recursion, so this check passes over them.
                        if (data.getImageId()!=null&&data.sourceUrl!=null){
                            downpkId = data.pkId
                            downloadAllFile(data.type,  data.pkId, data.imageId, data.sourceUrl)
                            return
                        }
                    }
                }
            }
            isDownloadTaskAll = false
        }
    }

    //写入队列中批量收集的记录
    private fun writeBatchedRows() {
        val pptDownEntityDao = App.getDaoSession().pptDownEntityDao
        if (beansInsert.size > 0) {
            pptDownEntityDao.insertInTx(beansInsert)
            beansInsert.clear()
        }
        if (beansUpdate.size > 0) {
            pptDownEntityDao.updateInTx(beansUpdate)
            beansUpdate.clear()
        }
    }

    //从指定项之后继续下载下一个未下载项，没有时结束全部下载
    private fun continueAllDownAfter(pkId: Int) {
        isDownloadTask = false
        val list = treeHeaderView.getDataList()!!
        val from = list.indexOfFirst { it.data?.getPkId() == pkId } + 1
        for (i in from until list.size) {
            val data = list[i].data
            if (data != null && !data.isDown && data.pkId != downpkId) {
                if (data.getImageId()!=null&&data.sourceUrl!=null){
                    downpkId = data.pkId
                    isDownloadTask = true
                    downloadAllFile(data.type,  data.pkId, data.imageId, data.sourceUrl)
                    return
                }
            }
        }
        isDownloadTaskAll = false
    }
    //刷新底部可用空间
    fun updateBottomSpaceSize() {
        val availableInternalStorageSize = StorageUtils.getAvailableInternalStorageSize()
        val downFileSize = StorageUtils.getDownFileSize()
        val hasSize = StorageUtils.formatFileSize(availableInternalStorageSize.toDouble())
        var downSize = "0MB"
        if (downFileSize > 0) {
            downSize = StorageUtils.formatFileSize(downFileSize.toDouble())
        }
        val spannableString = SpannableString("已占用 $downSize，剩余 $hasSize 空间可用")
        val span = ForegroundColorSpan(ContextCompat.getColor(this, R.color.orange))
        val span2 = ForegroundColorSpan(ContextCompat.getColor(this, R.color.blue))
        spannableString.setSpan(span, 4, 4 + downSize.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(
            span2,
            spannableString.length - 5 - hasSize.length,
            spannableString.length - 4,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvLocalSpace.text = spannableString
    }

    //查看本地文件
    fun queryLocalFile(pkId: Int) {
        val pptDownEntityDao = App.getDaoSession().pptDownEntityDao
        val localEntity = pptDownEntityDao.queryBuilder()
            .where(PPTDownEntityDao.Properties.AccountId.eq(PrfUtils.getMobile()))
            .where(PPTDownEntityDao.Properties.PkID.eq(pkId)).build().list()
        if (localEntity.isNotEmpty()) {
            val file = File(localEntity[0].filePath)
            if (file.exists()) {
                showLocalFileDialog(localEntity)
            } else {
                //重新下载
                pptDownEntityDao.deleteInTx(localEntity)
                ToastUtil.showToast("文件已删除，请重新下载！")
                for (nodeBean in treeHeaderView.getDataList()!!) {
                    val data = nodeBean.data
                    if (data != null) {
                        data.isDown = queryPPTDownEntity(data.getPkId())
                    }
                }
                treeHeaderView.getAdapter().notifyDataSetChanged()
            }
        }
    }

    //根据文件类型显示本地文件
    fun showLocalFileDialog(localEntity: List<PPTDownEntity>) {
        val confirmPopupView = PPTFullScreenPopupView(this, localEntity) {
        }
        XPopup.Builder(this)
            .popupPosition(PopupPosition.Bottom)
            .hasStatusBarShadow(false)
            .hasStatusBar(false)
            .hasNavigationBar(false)
            .asCustom(confirmPopupView).show()
    }

    //文件下载 type 3=pdf；4=图片
    fun downloadFile(type: Int, pkId: Int, imageId: String, sourceUrl: String?) {
        var sourceUrl = sourceUrl
        var imageIds = imageId
        if (sourceUrl == null || sourceUrl.isEmpty()) {
            ToastUtil.showToast("暂无下载地址！")
            return
        }
        if (sourceUrl.endsWith(",")) {
            sourceUrl = sourceUrl.substring(0, sourceUrl.length - 1)
        }
        if (imageIds.endsWith(",")) {
            imageIds = imageIds.substring(0, imageIds.length - 1)
        }
        val queueSet = FileDownloadQueueSet(queueTarget)
        LogUtils.e("TAG_下载地址", "pkId=" + pkId + " url=" + sourceUrl + "\nimageId_=" + imageIds)
        if (sourceUrl.indexOf(",") != -1) {
            //多地址处理，按队列下载
            if (::tasks.isInitialized && tasks.any { it.isRunning }) {
                ToastUtil.showToast("暂不支持插队下载，请稍后……")
                return
            }
            val split = sourceUrl.split(",")
            // ids[i] is paired with split[i] by index. recursion appends exactly one URL and one
            // id per image, so the counts match for data it built.
            val ids = imageIds.split(",")
            tasks = ArrayList()
            for (i in split.indices) {
                val fileName = FileUtils.getFileName(type, split[i])
                val path =
                    ApiConfig.LOCAL_DOWN_PATH + "/" + PrfUtils.getMobile() + "/" + recordId + "/" + pkId + "/" + type + "/" + fileName
                val mTasks = FileDownloader.getImpl().create(split[i])
                    .setPath(path, false)
                // Tag keys 1, 2 and 3 carry pkId, type and image id. The listeners read them back
                // with hard casts to Int, Int and String, so the types set here must not change.
                mTasks.setTag(1, pkId)
                mTasks.setTag(2, type)
                mTasks.setTag(3, ids[i])
                (tasks as ArrayList<BaseDownloadTask>).add(mTasks)
            }
            // Tasks run one after another, each reporting to queueTarget. Progress callbacks are
            // turned off, so the listener is driven by completed and error, and each failed task
            // is retried once before error fires.
            queueSet.downloadSequentially(tasks)
            queueSet.disableCallbackProgressTimes() // 由于是队列任务, 这里是我们假设了现在不需要每个任务都回调`FileDownloadListener.progress`, 我们只关系每个任务的完成情况.
            // 所以这里是不需要关心进度回调的（我们只关心每个任务是否完成下载了），可以提升速度
            queueSet.setAutoRetryTimes(1) // 所有任务下载失败时自动重试一次
            queueSet.start()
        } else {
            val fileName = FileUtils.getFileName(type, sourceUrl)
            singleDownload(
                sourceUrl,
                ApiConfig.LOCAL_DOWN_PATH + "/" + PrfUtils.getMobile() + "/" + recordId + "/" + pkId + "/" + type + "/" + fileName,
                pkId,
                imageId,
                type
            )
        }
    }

    /**
     * Bulk-chain version of downloadFile. It does not check running tasks, because the chain
     * starts one leaf only after the previous one ends. Queues report to allDownQueueTarget and
     * single files to singleDownloadAllFile, and both paths scan for the next leaf when they
     * finish.
     */
    fun downloadAllFile(type: Int, pkId: Int, imageId: String, sourceUrl: String?) {
        var sourceUrl = sourceUrl
        var imageIds = imageId
        if (sourceUrl == null || sourceUrl.isEmpty()) {
            ToastUtil.showToast("暂无下载地址！")
            return
        }
        if (sourceUrl.endsWith(",")) {
            sourceUrl = sourceUrl.substring(0, sourceUrl.length - 1)
        }
        if (imageIds.endsWith(",")) {
            imageIds = imageIds.substring(0, imageIds.length - 1)
        }

        val queueSet = FileDownloadQueueSet(allDownQueueTarget)
        if (sourceUrl.indexOf(",") != -1) {
            val split = sourceUrl.split(",")
            val ids = imageIds.split(",")
            tasks = ArrayList<BaseDownloadTask>()
            for (i in split.indices) {
                val fileName = FileUtils.getFileName(type, split[i])
                val path =
                    ApiConfig.LOCAL_DOWN_PATH + "/" + PrfUtils.getMobile() + "/" + recordId + "/" + pkId + "/" + type + "/" + fileName
                val mTasks = FileDownloader.getImpl().create(split[i])
                    .setPath(path, false)
                mTasks.setTag(1, pkId)
                mTasks.setTag(2, type)
                mTasks.setTag(3, ids[i])
                (tasks as ArrayList<BaseDownloadTask>).add(mTasks)
            }
            queueSet.downloadSequentially(tasks)
            queueSet.disableCallbackProgressTimes()
            queueSet.setAutoRetryTimes(1)
            queueSet.start()
        } else {
            val fileName = FileUtils.getFileName(type, sourceUrl)
            singleDownloadAllFile(
                sourceUrl,
                ApiConfig.LOCAL_DOWN_PATH + "/" + PrfUtils.getMobile() + "/" + recordId + "/" + pkId + "/" + type + "/" + fileName,
                pkId,
                imageId,
                type
            )
        }
    }

    /**
     * Reads the account, DAO and recordId before any data loads. Pull-to-refresh re-runs initData,
     * and load-more is disabled, so the whole tree comes from one request.
     */
    private fun initView() {
        userName = PrfUtils.getMobile()
        recordEntityDao = App.getDaoSession().pptDownRecordEntityDao
        recordId = intent.getIntExtra("recordId", 0)
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.rcRecord.layoutManager = LinearLayoutManager(
            this, LinearLayoutManager.VERTICAL, false
        )
        adapter = TreeListAdapter(R.layout.item_ppt_down_text)
        binding.rcRecord.adapter = adapter
        treeHeaderView = TreeHeaderView(this)
        adapter.addHeaderView(treeHeaderView)
        val emptyBinding = EmptyMiddleBinding.inflate(layoutInflater)
        emptyBinding.ivEmpty.setImageResource(R.mipmap.nodata_blue)

        binding.srlList.setRefreshHeader(ClassicsHeader(this))
        binding.srlList.setRefreshFooter(ClassicsFooter(this))
        binding.srlList.setEnableRefresh(true)
        binding.srlList.setEnableLoadMore(false)
        binding.srlList.setOnRefreshListener {
            pageNum = 1
            initData()
        }
    }

    /**
     * Requests the course detail with a JSON body of deptId and recordId read fresh from the
     * intent, plus auth and department headers from PrfUtils. On success it parses first and then
     * caches the raw text, which the result callback re-reads later. On error it dismisses the
     * loading popup and ends the refresh with an empty list.
     */
    private fun initData() {
        updateBottomSpaceSize()
        val deptId = intent.getIntExtra("deptId", 0)
        val recordId = intent.getIntExtra("recordId", 0)
        val maps: MutableMap<String, String> = HashMap()
        maps["deptId"] = deptId.toString()
        maps["recordId"] = recordId.toString()
        EasyHttp.post("getCompanyCourseDetail")
            .baseUrl("https://app.example/api/app/")
            .headers("Authorization", PrfUtils.getToken())
            .headers("TopDeptId", PrfUtils.getTopDeptId().toString())
            .headers("DeptId", PrfUtils.getDeptId().toString())
            .upString(Gson().toJson(maps), "application/json")
            .execute(String::class.java)
            .subscribe(object : Observer<String> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(resultData: String) {
                    updateEntry(resultData)
                    //写入本地文件内存保存
                    FileUtils.writeJsonToFile(
                        resultData,
                        PrfUtils.getMobile() + "-" + deptId + "-" + recordId + "-ppt.json"
                    )
                }

                // The error message is shown as a toast, and the existing tree is left as it was.
                override fun onError(e: Throwable) {
                    ToastUtil.showToast(e.message)
                    if (loadingPopupView != null) {
                        loadingPopupView.dismiss()
                    }
                    finishSmartRefresh(binding.srlList, arrayListOf<NodeBean>(), pageSize)
                }

                override fun onComplete() {
                    if (loadingPopupView != null) {
                        loadingPopupView.dismiss()
                    }
                }
            })
    }

    //获取本地下载 是否有任务正在下载
    internal fun getDownloadTaskState() {
        val downRecordEntity: List<PPTDownRecordEntity> =
            recordEntityDao.queryBuilder().where(PPTDownRecordEntityDao.Properties.AccountId
                    .eq(userName)).where(PPTDownRecordEntityDao.Properties.RecordId
                    .eq(recordId)).build().list()
        if (downRecordEntity.isNotEmpty()) {
            var downRecord = downRecordEntity[0]
            if (downRecord.isDownloadTask) {
                val confirmPopupView: BasePopupView = XPopup.Builder(this)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asConfirm("温馨提示", "检测到有未下载完成的任务，是否继续下载？",
                        "取消", "继续",
                        {
                            //不是全部下载时，继续下载未完成的单项
                            if (!downRecord.isDownloadTaskAll) {
                                for (nodeBean in treeHeaderView.getDataList()!!) {
                                    val data = nodeBean.data
                                    if (data != null) {
                                        //判断是否下载到本地
                                        if (!data.isDown && data.pkId == downRecord.childId) {
                                            if (data.getImageId()!=null&&data.sourceUrl!=null){
                                                downloadFile(data.getType(), data.getPkId(), data.getImageId(), data.sourceUrl)
                                                break
                                            }
                                        }
                                    }
                                }
                            } else {
                                downloadAllTask()
                            }
                        },
                        null, false
                    )
                confirmPopupView.show()
            }
        }
    }

    /**
     * Parses the JSON, which throws on malformed text, and flattens the contents depth-first into
     * a new NodeBean list. allUrlList is reset for each parse. When contents is empty, neither the
     * tree nor the refresh state is touched.
     */
    internal fun updateEntry(resultData: String) {
        detailEntry = Gson().fromJson(resultData, CourseDetailEntry::class.java)
        val contentsBeans = detailEntry.contents
        if (contentsBeans.isNotEmpty()) {
            val list: MutableList<NodeBean> = ArrayList()
            allUrlList = ArrayList()
            for (contentsBean in contentsBeans) {
                recursion(list, contentsBean)
            }
            //初始化数据
            treeHeaderView.setData(list)
            adapter.notifyDataSetChanged()
            finishSmartRefresh(binding.srlList, list, pageSize)
        }
    }

    /**
     * Filled by recursion with one AllDownNode per file: one for a PDF leaf, and one per image for
     * an image leaf.
     */
    private var allUrlList: MutableList<AllDownNode>? = null

    /**
     * Adds each node before its children, so the flat list is in pre-order with level copied from
     * the content. A leaf with a pdf becomes type 3 and its jpgs are ignored. Jpgs become type 4
     * with URLs and ids joined by trailing commas and sizes summed; for images (a,7,100) and
     * (b,8,200), sourceUrl is "a,b,", imageId is "7,8," and the size is format(300). A leaf with
     * neither becomes type 0 with an empty size and no URL. A node with children gets no FirstNode
     * data, so its data stays as the NodeBean constructor left it.
     */
    fun recursion(list: MutableList<NodeBean>, contentsBean: Content) {
        val con = NodeBean(
            contentsBean.pkId.toString(),
            contentsBean.parentId.toString(),
            contentsBean.title
        )
        con.level = contentsBean.level
        list.add(con)
        if (contentsBean.children.isEmpty()) {
            var bean = FirstNode()
            bean.pkId = contentsBean.pkId
            bean.title = contentsBean.title
            val contentsFileInfo = contentsBean.recordContentsFileInfo
            var pptData: PptData? = null
            val videoData: PptData? = contentsFileInfo.pdf
            val imageDataList = contentsFileInfo.jpgs
            if (videoData != null) {
                bean.sourceUrl = videoData.sourceUrl
                bean.size = StorageUtils.formatFileSize(videoData.size)
                bean.type = 3
                bean.imageId = videoData.pkId.toString()
                bean.isDown = queryPPTDownEntity(contentsBean.pkId)
                val allBean = AllDownNode()
                allBean.pkId = contentsBean.pkId
                allBean.sourceUrl = videoData.sourceUrl
                allBean.type = 3
                allBean.imageId = videoData.pkId.toString()
                allUrlList?.add(allBean)
            } else {
                var sizeAll = 0.0
                //文件下载地址
                var sourceUrl = ""
                var ids = ""
                if (imageDataList != null && imageDataList.isNotEmpty()) {
                    for (i in imageDataList.indices) {
                        pptData = imageDataList[i]
                        sourceUrl += pptData.sourceUrl + ","
                        ids += pptData.pkId.toString() + ","
                        sizeAll += pptData.size
                        val allBean = AllDownNode()
                        allBean.pkId = contentsBean.pkId
                        allBean.sourceUrl = pptData.sourceUrl
                        allBean.type = 4
                        allBean.imageId = pptData.pkId.toString()
                        allUrlList?.add(allBean)
                    }

                    bean.sourceUrl = sourceUrl
                    bean.isDown = queryPPTDownEntity(contentsBean.pkId)
                    bean.size = StorageUtils.formatFileSize(sizeAll)
                    bean.imageId = ids
                    bean.type = 4
                } else {
                    bean.size = ""
                    bean.type = 0
                }
            }
            con.data = bean
        } else {
            con.children = list
            for (con in contentsBean.children) {
                recursion(list, con)
            }
        }
    }

    //查询文件是否下载到本地
    fun queryPPTDownEntity(pkId: Int): Boolean {
        var pptDownEntityDao = App.getDaoSession().pptDownEntityDao
        val localEntity = pptDownEntityDao.queryBuilder()
            .where(PPTDownEntityDao.Properties.AccountId.eq(PrfUtils.getMobile()))
            .where(PPTDownEntityDao.Properties.PkID.eq(pkId))
            .build().list()
        if (localEntity.isNotEmpty()) {
            val file = File(localEntity[0].filePath)
            return file.exists()
        }
        return false
    }

    //更新文件下载到本地数据库
    fun updatePPTDownEntity(
        pkId: Int,
        type: Int,
        imageId: String,
        downStatus: Int,
        sourceUrl: String,
        fileName: String,
        filePath: String,
        soFarBytes: Int
    ) {
        val accountId = PrfUtils.getMobile()
        val pptDownEntityDao = App.getDaoSession().pptDownEntityDao
        val localEntity = pptDownEntityDao.queryBuilder()
            .where(PPTDownEntityDao.Properties.AccountId.eq(accountId))
            .where(PPTDownEntityDao.Properties.PkID.eq(pkId))
            .build().list()
        var localEntitys: PPTDownEntity
        if (localEntity.isEmpty()) {
            localEntitys = PPTDownEntity()

            localEntitys.setAccountId(accountId)
            localEntitys.title = detailEntry.title
            localEntitys.coverUrl = detailEntry.coverUrl
            localEntitys.recordId = recordId
            localEntitys.fileUrl = sourceUrl
            localEntitys.filePath = filePath
            localEntitys.setAccountId(accountId)
            localEntitys.setDownStatus(downStatus)
            localEntitys.fileType = type
            localEntitys.pkID = pkId.toLong()
            localEntitys.setImageId(imageId)
            beansInsert.add(localEntitys)
        } else {
            localEntitys = localEntity[0]
            localEntitys.setAccountId(accountId)
            localEntitys.title = detailEntry.title
            localEntitys.coverUrl = detailEntry.coverUrl
            localEntitys.recordId = recordId
            localEntitys.fileUrl = sourceUrl
            localEntitys.filePath = filePath
            localEntitys.setAccountId(accountId)
            localEntitys.setDownStatus(downStatus)
            localEntitys.fileType = type
            localEntitys.pkID = pkId.toLong()
            localEntitys.setImageId(imageId)
            beansUpdate.add(localEntitys)
        }
        // The flush has to happen before queryPPTDownEntity below, or the new rows would not be
        // found and isDown would stay false.
        if (downCon >= tasks.size) {
            downCon = 0

            if (beansInsert.size > 0) {
                pptDownEntityDao.insertInTx(beansInsert)
                beansInsert.clear()
            }
            if (beansUpdate.size > 0) {
                pptDownEntityDao.updateInTx(beansUpdate)
                beansUpdate.clear()
            }
            //刷新数据列表中显示
            val list = treeHeaderView.getDataList()!!
            for (position in list.indices) {
                val data = list[position].data
                if (data != null) {
                    if (data.getPkId() == pkId) {
                        data.isDown = queryPPTDownEntity(data.getPkId())
                        data.progress = 1.0
                        treeHeaderView.getAdapter().notifyItemChanged(position)
                        updateRecordDao()
                        isDownloadTask = false
                        return
                    }
                }
                LogUtils.e("TAG_下载-刷新位置1", "notifyPosition=$position")
            }
            LogUtils.e("TAG_下载-刷新位置1", "跳出循环=")
        } else {
            val list = treeHeaderView.getDataList()!!
            for (position in list.indices) {
                val data = list[position].data
                if (data != null) {
                    if (data.getPkId() == pkId) {
                        data.isDown = queryPPTDownEntity(data.getPkId())
                        data.progress =
                            BigDecimal(downCon * 1.0 / tasks.size).setScale(2, BigDecimal.ROUND_DOWN)
                                .toDouble()
                        LogUtils.e("TAG_下载-刷新位置2", "循环修改=")
                        if (System.currentTimeMillis() - singleSendTime > 1000) {
                            singleSendTime = System.currentTimeMillis()
                            LogUtils.e("TAG_下载-刷新位置2", "notifyPosition=$position")
                            treeHeaderView.getAdapter().notifyItemChanged(position)
                        }
                        return
                    }
                }
                LogUtils.e("TAG_下载-刷新位置2", "循环=")
            }
        }
        LogUtils.e("TAG_下载-刷新位置2=====", "跳出循环=")
    }

    //更新文件下载到本地数据库
    fun updateAllDownPPTDownEntity(
        pkId: Int,
        type: Int,
        imageId: String,
        downStatus: Int,
        sourceUrl: String,
        fileName: String,
        filePath: String,
        soFarBytes: Int
    ) {
        val accountId = PrfUtils.getMobile()
        val pptDownEntityDao = App.getDaoSession().pptDownEntityDao
        val localEntity = pptDownEntityDao.queryBuilder()
            .where(PPTDownEntityDao.Properties.AccountId.eq(accountId))
            .where(PPTDownEntityDao.Properties.PkID.eq(pkId))
            .build().list()
        var localEntitys: PPTDownEntity
        if (localEntity.isEmpty()) {
            localEntitys = PPTDownEntity()
            localEntitys.setAccountId(accountId)
            localEntitys.title = detailEntry.title
            localEntitys.coverUrl = detailEntry.coverUrl
            localEntitys.recordId = recordId
            localEntitys.fileUrl = sourceUrl
            localEntitys.filePath = filePath
            localEntitys.setAccountId(accountId)
            localEntitys.setDownStatus(downStatus)
            localEntitys.fileType = type
            localEntitys.pkID = pkId.toLong()
            localEntitys.setImageId(imageId)
            beansInsert.add(localEntitys)
        } else {
            localEntitys = localEntity[0]
            localEntitys.setAccountId(accountId)
            localEntitys.title = detailEntry.title
            localEntitys.coverUrl = detailEntry.coverUrl
            localEntitys.recordId = recordId
            localEntitys.fileUrl = sourceUrl
            localEntitys.filePath = filePath
            localEntitys.setAccountId(accountId)
            localEntitys.setDownStatus(downStatus)
            localEntitys.fileType = type
            localEntitys.pkID = pkId.toLong()
            localEntitys.setImageId(imageId)
            beansUpdate.add(localEntitys)
        }
        if (downCon >= tasks.size) {
            downCon = 0
            if (beansInsert.size > 0) {
                pptDownEntityDao.insertInTx(beansInsert)
                beansInsert.clear()
            }
            if (beansUpdate.size > 0) {
                pptDownEntityDao.updateInTx(beansUpdate)
                beansUpdate.clear()
            }

            //刷新数据列表中显示
            val list = treeHeaderView.getDataList()!!
            for (i in list.indices) {
                val data = list[i].data
                if (data != null) {
                    if (data.getPkId() == pkId) {
                        data.isDown = queryPPTDownEntity(data.getPkId())
                        data.progress = 1.0
                        updateRecordDao()
                        treeHeaderView.getAdapter().notifyItemChanged(i)
                        isDownloadTask = false
                    }
                }
                //继续下载下一个未下载项
                if (data != null && !data.isDown && data.pkId != downpkId) {
                    if (data.getImageId()!=null&&data.sourceUrl!=null){
                        downpkId = data.pkId
                        isDownloadTask = true
                        downloadAllFile(data.type,  data.pkId, data.imageId, data.sourceUrl)
                        return
                    }
                }
                LogUtils.e("TAG_下载-刷新位置-全部1", "循环=")
            }
            isDownloadTaskAll = false
            LogUtils.e("TAG_下载-刷新位置-全部1", "跳出循环=")
        } else {
            val list = treeHeaderView.getDataList()!!
            for (position in list.indices) {
                val data = list[position].data
                if (data != null) {
                    if (data.getPkId() == pkId) {
                        data.isDown = queryPPTDownEntity(data.getPkId())
                        data.progress =
                            BigDecimal(downCon * 1.0 / tasks.size).setScale(2, BigDecimal.ROUND_DOWN)
                                .toDouble()
                        if (System.currentTimeMillis() - singleSendTime > 1000) {
                            singleSendTime = System.currentTimeMillis()
                            treeHeaderView.getAdapter().notifyItemChanged(position)
                        }
                        return
                    }
                }
                LogUtils.e("TAG_下载-刷新位置-全部2", "循环=")
            }
        }
        LogUtils.e("TAG_下载-刷新位置-全部2=====", "跳出循环=")
    }

    //更新下载记录
    fun updateRecordDao() {
        var recordEntities: List<PPTDownRecordEntity> =
            recordEntityDao.queryBuilder().where(PPTDownRecordEntityDao.Properties.AccountId
                    .eq(userName)).where(PPTDownRecordEntityDao.Properties.RecordId
                    .eq(recordId)).build().list()
        var recordEntity: PPTDownRecordEntity

        if (recordEntities.isEmpty()) {
            recordEntity = PPTDownRecordEntity()
            recordEntity.setAccountId(userName)
            recordEntity.title = detailEntry.title
            recordEntity.coverUrl = detailEntry.coverUrl
            recordEntity.recordId = recordId
            recordEntity.time = System.currentTimeMillis()
            recordEntityDao.insert(recordEntity)
        } else {
            recordEntity = recordEntities[0]
            recordEntity.setAccountId(userName)
            recordEntity.title = detailEntry.title
            recordEntity.coverUrl = detailEntry.coverUrl
            recordEntity.recordId = recordId
            recordEntity.time = System.currentTimeMillis()
            recordEntityDao.update(recordEntity)
        }
        updateBottomSpaceSize()
    }

    //更新文件下载到本地数据库
    fun sigleUpdatePPTDownEntity(
        pkId: Int,
        type: Int,
        imageId: String,
        downStatus: Int,
        sourceUrl: String,
        fileName: String,
        filePath: String,
        soFarBytes: Int
    ) {
        val accountId = PrfUtils.getMobile()
        val pptDownEntityDao = App.getDaoSession().pptDownEntityDao
        val localEntity = pptDownEntityDao.queryBuilder()
            .where(PPTDownEntityDao.Properties.AccountId.eq(accountId))
            .where(PPTDownEntityDao.Properties.PkID.eq(pkId))
            .build().list()
        var localEntitys: PPTDownEntity
        if (localEntity.isEmpty()) {
            localEntitys = PPTDownEntity()
            localEntitys.setAccountId(accountId)
            localEntitys.title = detailEntry.title
            localEntitys.coverUrl = detailEntry.coverUrl
            localEntitys.recordId = recordId
            localEntitys.fileUrl = sourceUrl
            localEntitys.filePath = filePath
            localEntitys.setAccountId(accountId)
            localEntitys.setDownStatus(downStatus)
            localEntitys.fileType = type
            localEntitys.pkID = pkId.toLong()
            localEntitys.setImageId(imageId)
            pptDownEntityDao.insert(localEntitys)
        } else {
            localEntitys = localEntity[0]
            localEntitys.setAccountId(accountId)
            localEntitys.title = detailEntry.title
            localEntitys.coverUrl = detailEntry.coverUrl
            localEntitys.recordId = recordId
            localEntitys.fileUrl = sourceUrl
            localEntitys.filePath = filePath
            localEntitys.setAccountId(accountId)
            localEntitys.setDownStatus(downStatus)
            localEntitys.fileType = type
            localEntitys.pkID = pkId.toLong()
            localEntitys.setImageId(imageId)
            pptDownEntityDao.update(localEntitys)
        }
        //刷新数据列表中显示
        val list = treeHeaderView.getDataList()!!
        for (position in list.indices) {
            val data = list[position].data
            if (data != null) {
                if (data.getPkId() == pkId) {
                    data.isDown = queryPPTDownEntity(data.getPkId())
                    treeHeaderView.getAdapter().notifyItemChanged(position)
                    updateRecordDao()
                    isDownloadTask = false
                    return
                }
            }
            LogUtils.e("TAG_下载-刷新位置-单个1", "循环=")
        }
        LogUtils.e("TAG_下载-刷新位置-单个1=====", "跳出循环=")
    }

    //更新文件下载到本地数据库
    fun sigleUpdateAllFilePPTDownEntity(
        pkId: Int,
        type: Int,
        imageId: String,
        downStatus: Int,
        sourceUrl: String,
        fileName: String,
        filePath: String,
        soFarBytes: Int
    ) {
        val accountId = PrfUtils.getMobile()
        val pptDownEntityDao = App.getDaoSession().pptDownEntityDao
        val localEntity = pptDownEntityDao.queryBuilder()
            .where(PPTDownEntityDao.Properties.AccountId.eq(accountId))
            .where(PPTDownEntityDao.Properties.PkID.eq(pkId))
            .build().list()
        var localEntitys: PPTDownEntity
        if (localEntity.isEmpty()) {
            localEntitys = PPTDownEntity()
            localEntitys.setAccountId(accountId)
            localEntitys.title = detailEntry.title
            localEntitys.coverUrl = detailEntry.coverUrl
            localEntitys.recordId = recordId
            localEntitys.fileUrl = sourceUrl
            localEntitys.filePath = filePath
            localEntitys.setAccountId(accountId)
            localEntitys.setDownStatus(downStatus)
            localEntitys.fileType = type
            localEntitys.pkID = pkId.toLong()
            localEntitys.setImageId(imageId)
            pptDownEntityDao.insert(localEntitys)
        } else {
            localEntitys = localEntity[0]
            localEntitys.setAccountId(accountId)
            localEntitys.title = detailEntry.title
            localEntitys.coverUrl = detailEntry.coverUrl
            localEntitys.recordId = recordId
            localEntitys.fileUrl = sourceUrl
            localEntitys.filePath = filePath
            localEntitys.setAccountId(accountId)
            localEntitys.setDownStatus(downStatus)
            localEntitys.fileType = type
            localEntitys.pkID = pkId.toLong()
            localEntitys.setImageId(imageId)
            pptDownEntityDao.update(localEntitys)
        }
        //刷新数据列表中显示
        val list = treeHeaderView.getDataList()!!
        for (i in list.indices) {
            val data = list[i].data
            if (data != null) {
                if (data.getPkId() == pkId) {
                    data.isDown = queryPPTDownEntity(data.getPkId())
                    LogUtils.e("TAG_下载-刷新位置-单个2", "跳出循环=")
                    treeHeaderView.getAdapter().notifyItemChanged(i)
                }
            }
            updateRecordDao()
            isDownloadTask = false
            //继续下载下一个未下载项
            if (data != null && !data.isDown && data.pkId != downpkId) {
                if (data.getImageId()!=null&&data.sourceUrl!=null){
                    downpkId = data.pkId
                    LogUtils.e("TAG_下载-全部3", "pkId=" + data.pkId + "；downpkId=" + downpkId + "；imageId=" + data.imageId + "；sourceUrl=" + data.sourceUrl)
                    isDownloadTask = true
                    downloadAllFile(data.type,  data.pkId, data.imageId, data.sourceUrl)
                    return
                }
            }
            LogUtils.e("TAG_下载-刷新位置-单个2", "循环=")
        }
        isDownloadTaskAll = false
        LogUtils.e("TAG_下载-刷新位置-单个2=====", "跳出循环=")
    }

    /**
     * Listener for bulk-chain queues. pending and progress only keep isDownloadTask set. Each
     * completed task goes to updateAllDownPPTDownEntity, which collects the row and, on the last
     * task, chains on. A failed task still counts toward downCon; if it was the last task, the
     * collected rows are flushed and the chain continues after this leaf without marking it done.
     */
    var allDownQueueTarget: FileDownloadListener = object : FileDownloadListener() {
        override fun pending(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
            isDownloadTask = true
        }

        override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
            isDownloadTask = true
        }

        override fun completed(task: BaseDownloadTask) {
            downCon = downCon + 1
            updateAllDownPPTDownEntity(
                (task.getTag(1) as Int),
                (task.getTag(2) as Int),
                (task.getTag(3) as String),
                1,
                task.url,
                task.filename,
                task.path,
                -1
            )
        }


        override fun error(task: BaseDownloadTask, e: Throwable) {
            downCon = downCon + 1
            LogUtils.e("TAG_下载失败", "url=" + task.url)
            e.printStackTrace()
            if (downCon >= tasks.size) {
                downCon = 0
                writeBatchedRows()
                continueAllDownAfter(task.getTag(1) as Int)
            }
        }

        override fun warn(task: BaseDownloadTask) {
        }

        override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {}
        override fun retry(
            task: BaseDownloadTask,
            ex: Throwable?,
            retryingTimes: Int,
            soFarBytes: Int
        ) {
        }

        override fun blockComplete(task: BaseDownloadTask) {}
    }

    /**
     * Listener for queues started by downloadFile. Completed tasks go to updatePPTDownEntity. When
     * the last task of a queue fails, the rows collected from the successful tasks are still
     * written and isDownloadTask is cleared, while the row's isDown and progress are not
     * refreshed.
     */
    var queueTarget: FileDownloadListener = object : FileDownloadListener() {
        override fun pending(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
            isDownloadTask = true
        }

        override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
            isDownloadTask = true
        }

        override fun completed(task: BaseDownloadTask) {
            downCon = downCon + 1
            updatePPTDownEntity(
                (task.getTag(1) as Int),
                (task.getTag(2) as Int),
                (task.getTag(3) as String),
                1,
                task.url,
                task.filename,
                task.path,
                -1
            )
        }


        override fun error(task: BaseDownloadTask, e: Throwable) {
            downCon = downCon + 1
            LogUtils.e("TAG_下载失败", "url=" + task.url)
            e.printStackTrace()
            if (downCon >= tasks.size) {
                downCon = 0
                writeBatchedRows()
                isDownloadTask = false
            }
        }

        override fun warn(task: BaseDownloadTask) {
        }

        override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {}
        override fun retry(
            task: BaseDownloadTask,
            ex: Throwable?,
            retryingTimes: Int,
            soFarBytes: Int
        ) {
        }

        override fun blockComplete(task: BaseDownloadTask) {}
    }

    /**
     * Downloads one file with its own listener instead of a queue, so tasks and downCon are
     * untouched. Up to 300 progress callbacks are requested, but redraws are throttled to once per
     * second. Progress is soFarBytes/totalBytes rounded down to two places, so 512 of 2048 gives
     * 0.25. On error only a toast is shown.
     */
    private fun singleDownload(
        url: String,
        path: String,
        pkId: Int,
        imageId: String,
        type: Int
    ) {
        FileDownloader.getImpl().create(url)
            .setPath(path, false)
            .setTag(1, pkId)
            .setTag(2, type)
            .setTag(3, imageId)
            .setCallbackProgressTimes(300)
            .setMinIntervalUpdateSpeed(400)
            .setListener(object : FileDownloadSampleListener() {
                override fun warn(task: BaseDownloadTask?) {}
                override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                    isDownloadTask = true
                }

                override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {}
                override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                    isDownloadTask = true
                    //每隔1秒刷新一次进度
                    if (System.currentTimeMillis() - singleSendTime > 1000) {
                        val progress =
                            BigDecimal(soFarBytes * 1.0 / totalBytes).setScale(2, BigDecimal.ROUND_DOWN)
                                .toDouble()
                        val dataList = treeHeaderView.getDataList()!!
                        for (dataNode in dataList) {
                            val bean = dataNode.data
                            if (bean != null) {
                                if (bean.getPkId() == task.getTag(1) as Int) {
                                    bean.progress = progress
                                }
                            }
                        }
                        treeHeaderView.getAdapter().notifyDataSetChanged()
                        singleSendTime = System.currentTimeMillis()
                    }
                }

                override fun blockComplete(task: BaseDownloadTask?) {}
                override fun completed(task: BaseDownloadTask) {
                    sigleUpdatePPTDownEntity(
                        (task.getTag(1) as Int),
                        (task.getTag(2) as Int),
                        (task.getTag(3) as String),
                        1,
                        task.url,
                        task.filename,
                        task.path,
                        -1
                    )
                }

                override fun error(task: BaseDownloadTask, e: Throwable) {
                    e.printStackTrace()
                    ToastUtil.showToast("文件下载失败！")
                }
            }).start()
    }

    /**
     * Same as singleDownload, but completion hands over to sigleUpdateAllFilePPTDownEntity and an
     * error continues the bulk chain after this pkId, so one failed file does not stop the chain.
     */
    private fun singleDownloadAllFile(
        url: String,
        path: String,
        pkId: Int,
        imageId: String,
        type: Int
    ) {
        FileDownloader.getImpl().create(url)
            .setPath(path, false)
            .setTag(1, pkId)
            .setTag(2, type)
            .setTag(3, imageId)
            .setCallbackProgressTimes(300)
            .setMinIntervalUpdateSpeed(400)
            .setListener(object : FileDownloadSampleListener() {
                override fun warn(task: BaseDownloadTask?) {}
                override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                    isDownloadTask = true
                }

                override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {}
                override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                    isDownloadTask = true
                    //每隔1秒刷新一次进度
                    if (System.currentTimeMillis() - singleSendTime > 1000) {
                        val progress =
                            BigDecimal(soFarBytes * 1.0 / totalBytes).setScale(2, BigDecimal.ROUND_DOWN)
                                .toDouble()
                        val dataList = treeHeaderView.getDataList()!!
                        for (dataNode in dataList) {
                            val bean = dataNode.data
                            if (bean != null) {
                                if (bean.getPkId() == task.getTag(1) as Int) {
                                    LogUtils.e(
                                        "TAG_下载-进度-单个",
                                        "progress=" + progress + "；pkId=" + task.getTag(1)
                                    )
                                    bean.progress = progress
                                }
                            }
                        }
                        treeHeaderView.getAdapter().notifyDataSetChanged()
                        singleSendTime = System.currentTimeMillis()
                    }
                }

                override fun blockComplete(task: BaseDownloadTask?) {}
                override fun completed(task: BaseDownloadTask) {
                    sigleUpdateAllFilePPTDownEntity(
                        (task.getTag(1) as Int),
                        (task.getTag(2) as Int),
                        (task.getTag(3) as String),
                        1,
                        task.url,
                        task.filename,
                        task.path,
                        -1
                    )
                }

                override fun error(task: BaseDownloadTask, e: Throwable) {
                    e.printStackTrace()
                    ToastUtil.showToast("文件下载失败！")
                    continueAllDownAfter(task.getTag(1) as Int)
                }
            }).start()
    }

    /**
     * 已下载列表页返回回调
     */
    var intentActivity: ActivityResultLauncher<Intent>? = null

    /**
     * Back navigation through ivBack also ends up here. While a download is active, the user must
     * confirm. On confirm, the record is upserted with the resume flag, the bulk flag and downpkId
     * as childId for getDownloadTaskState, all tasks are paused so their partial files can resume,
     * and only then does the activity close. Cancelling keeps the screen open and the downloads
     * running.
     */
    override fun finish() {
        //获取本地下载 是否有任务正在下载
        if (isDownloadTask) {
            XPopup.Builder(this).dismissOnBackPressed(false)
                .dismissOnTouchOutside(false) // 设置拦截返回键
                .asConfirm("温馨提示", "关闭当前页面会暂停当前下载任务，是否关闭？",
                    "取消", "确定", {

                        val downRecordEntity: List<PPTDownRecordEntity> =
                            recordEntityDao.queryBuilder().where(PPTDownRecordEntityDao.Properties.AccountId
                                    .eq(userName)).where(PPTDownRecordEntityDao.Properties.RecordId
                                    .eq(recordId)).build().list()
                        if (downRecordEntity.isEmpty()) {
                            val recordEntity = PPTDownRecordEntity()
                            recordEntity.setAccountId(userName)
                            recordEntity.title = detailEntry.title
                            recordEntity.coverUrl = detailEntry.coverUrl
                            recordEntity.recordId = recordId
                            recordEntity.time = System.currentTimeMillis()
                            recordEntity.isDownloadTask = true
                            recordEntity.isDownloadTaskAll = isDownloadTaskAll
                            recordEntity.childId = downpkId
                            recordEntityDao.insert(recordEntity)
                        } else {
                            val recordEntity = downRecordEntity[0]
                            recordEntity.setAccountId(userName)
                            recordEntity.title = detailEntry.title
                            recordEntity.coverUrl = detailEntry.coverUrl
                            recordEntity.recordId = recordId
                            recordEntity.time = System.currentTimeMillis()
                            recordEntity.isDownloadTask = true
                            recordEntity.isDownloadTaskAll = isDownloadTaskAll
                            recordEntity.childId = downpkId
                            recordEntityDao.update(recordEntity)
                        }
                        //暂停所有下载任务，保留断点
                        FileDownloader.getImpl().pauseAll()
                        super.finish()
                    }, null, false)
                .show()
        } else {
            super.finish()
        }
    }


}
