/*
 * Lists the downloaded handouts of one course record as a tree, opens a downloaded file on tap,
 * and deletes the selected downloads. onCreate builds the views, registers listeners and then
 * calls initData. initData reads a cached course JSON, flattens its contents through recursion
 * into NodeBean items and hands them to TreeHeaderView. Each leaf's download state comes from
 * queryPPTDownEntity, which needs a PPTDownEntityDao row for the current account and an existing
 * file on disk. Deleting removes files under LOCAL_DOWN_PATH/<mobile>/<recordId> and the matching
 * rows, then reloads the list after one second.
 */
package com.brivonix.sass.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.brivonix.sass.ApiConfig
import com.brivonix.sass.App
import com.brivonix.sass.R
import com.brivonix.sass.ToastUtil
import com.brivonix.sass.adapter.TreeListAdapter
import com.brivonix.sass.databinding.ActivityPptDownloadedBinding
import com.brivonix.sass.databinding.EmptyMiddleBinding
import com.brivonix.sass.dialog.PPTFullScreenPopupView
import com.brivonix.sass.entry.Content
import com.brivonix.sass.entry.CourseDetailEntry
import com.brivonix.sass.entry.FirstNode
import com.brivonix.sass.entry.NodeBean
import com.brivonix.sass.entry.PptData
import com.brivonix.sass.entry.RecordContentsFileInfo
import com.brivonix.sass.green.PPTDownEntityDao
import com.brivonix.sass.green.sql.PPTDownEntity
import com.brivonix.sass.ui.activity.base.NewBaseActivity
import com.brivonix.sass.utils.FileUtils
import com.brivonix.sass.utils.LogUtils
import com.brivonix.sass.utils.PrfUtils
import com.brivonix.sass.utils.RemoveNodeUtils
import com.brivonix.sass.utils.StorageUtils
import com.brivonix.sass.view.TreeHeaderView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader

import java.io.File

/**
 * The TreeListAdapter gets no items of its own; the whole tree lives in treeHeaderView, which is
 * added as the adapter's header.
 */
class PPTDownLoadedListActivity : NewBaseActivity() {
    private lateinit var binding: ActivityPptDownloadedBinding

    private lateinit var adapter: TreeListAdapter
    private lateinit var treeHeaderView: TreeHeaderView
    /**
     * Assigned in onCreate before any other init step, because initData, the delete button and
     * both query methods read it.
     */
    private lateinit var entityDao: PPTDownEntityDao
    var pageNum: Int = 1
    /**
     * Passed with the flattened node list to finishSmartRefresh at the end of initData.
     */
    var pageSize: Int = 20
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarColor(R.color.white_main)
            .autoDarkModeEnable(true)
            .init()
        binding = ActivityPptDownloadedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        entityDao = App.getDaoSession().pptDownEntityDao
        loadingPopupView?.show()
        // initView creates treeHeaderView, initListener registers on it and initData fills it, so
        // swapping these calls would read an uninitialized lateinit property and throw.
        initView()
        initListener()
        initData()
    }

    private fun initListener() {
        treeHeaderView.setOnDownListener(object : TreeHeaderView.OnDownListener {
            // Acts only on leaves already marked downloaded; queryLocalFile re-checks the disk
            // before opening anything.
            override fun onDownChange(nodeBean: NodeBean, position: Int) {
                val firstNode: FirstNode = nodeBean.data
                if (firstNode.isDown) {
                    queryLocalFile(firstNode.pkId)

                }
            }

            override fun onCheckChange(nodeBean: NodeBean, position: Int) {
                LogUtils.e("TAG_回调act-mang", "onCheckChange=")
            }

        })
        binding.tvDown.setOnClickListener {
            // Only a caller that passed class "Manger" gets PPTDownListActivity opened with the
            // same deptId and recordId (0 when missing); in every case this screen finishes.
            if ("Manger" == intent.getStringExtra("class")) {
                val deptId = intent.getIntExtra("deptId", 0)
                val recordId = intent.getIntExtra("recordId", 0)
                startActivity(
                    Intent(this, PPTDownListActivity::class.java).putExtra(
                        "deptId",
                        deptId
                    ).putExtra("recordId", recordId)
                )

            }
            finish()
        }
        binding.tvManage.setOnClickListener {
            // The button's label is the mode flag: "管理" enters edit mode and shows the llManage
            // bar, "完成" leaves it and brings back tvDown.
            if (binding.tvManage.text.equals("管理")) {
                binding.tvManage.text = "完成"
                binding.llManage.visibility = View.VISIBLE
                binding.tvDown.visibility = View.GONE
                treeHeaderView.adapter.setEdit(true)

            } else {
                binding.llManage.visibility = View.GONE
                binding.tvDown.visibility = View.VISIBLE
                binding.tvManage.text = "管理"
                treeHeaderView.adapter.setEdit(false)

            }
            treeHeaderView.adapter.notifyDataSetChanged()
        }
        // Marks every top-level item in dataList as checked; nothing here unchecks them again.
        binding.tvAll.setOnClickListener {
            val dataList = treeHeaderView.dataList
            for (bean in dataList) {
                bean.isChecked = true
            }
            treeHeaderView.adapter.notifyDataSetChanged()
        }
        binding.tvDel.setOnClickListener {
            val localEntity = mutableListOf<PPTDownEntity>()
            var isCheckAll = true
            val dataList = treeHeaderView.dataList
            val account = PrfUtils.getMobile()
            // Collects the DAO rows of each checked item by account and pkID, and any unchecked
            // item clears isCheckAll, which picks the delete path below.
            for (bean in dataList) {
                if (bean.isChecked) {
                    localEntity.addAll(
                        entityDao.queryBuilder()
                            .where(PPTDownEntityDao.Properties.AccountId.eq(account))
                            .where(PPTDownEntityDao.Properties.PkID.eq(bean.id)).build().list()
                            .toMutableList()
                    )
                } else {
                    isCheckAll = false
                }

            }
            // The confirm dialog appears only when the checked items have at least one row;
            // otherwise the tap does nothing.
            if (localEntity.size > 0) {
                XPopup.Builder(this).dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asConfirm("温馨提示", "确定删除已选中的讲义？", "取消", "确定", {
                        LogUtils.e("TAG_回调act-mang-删除", "isCheckAll=$isCheckAll")
                        // With every item checked, the whole record folder from the first row is
                        // deleted, e.g. LOCAL_DOWN_PATH/<mobile>/57; otherwise each row's own
                        // <recordId>/<pkID> folder is deleted one by one.
                        if (isCheckAll) {
                            StorageUtils.delete(ApiConfig.LOCAL_DOWN_PATH + "/" + PrfUtils.getMobile() + "/" + localEntity[0].recordId)
                            ToastUtil.showToast("删除文件成功！")
                        } else {
                            for (entity in localEntity) {
                                StorageUtils.delete(
                                    ApiConfig.LOCAL_DOWN_PATH + "/" + PrfUtils.getMobile() + "/" + entity.recordId + "/" + entity.pkID
                                )
                            }
                            ToastUtil.showToast("删除文件成功！")
                        }
                        // Rows are removed after the files so that queryPPTDownEntity reports the
                        // items as not downloaded on the next load.
                        entityDao.deleteInTx(localEntity)
                        // Reloads after 1000 ms on the main looper; initData rebuilds both the
                        // tree and the storage text.
                        Handler(Looper.getMainLooper()).postDelayed(Runnable {
                            initData()
                        }, 1000)
                    }, null, false).show()

            }


        }
    }

    fun updateBottomSpaceSize() {
        val avail: Long = StorageUtils.getAvailableInternalStorageSize()
        val downSize: Long = StorageUtils.getDownFileSize()
        val availSize = StorageUtils.formatFileSize(avail.toDouble())
        val downFileSize: String
        // A size of zero or less is shown as "0MB" without calling the formatter.
        if (downSize > 0) {
            downFileSize = StorageUtils.formatFileSize(downSize.toDouble())
        } else {
            downFileSize = "0MB"
        }
        val spannableString: SpannableString =
            SpannableString("已占用 $downFileSize，剩余 $availSize 空间可用")
        val foregroundColorSpan1 =
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.orange))
        val foregroundColorSpan2 =
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.blue))
        // 跳过“已占用 ”前缀，从下标 4 开始着色
        spannableString.setSpan(
            foregroundColorSpan1,
            4,
            4 + downFileSize.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The blue span starts at the free-space figure, counting back from the end over the
        // five-character suffix " 空间可用" and availSize; with "3GB" in a 21-character string it
        // starts at 21 - 5 - 3 = 13.
        spannableString.setSpan(
            foregroundColorSpan2,
            spannableString.length - 5 - availSize.length,
            spannableString.length - 4,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvLocalSpace.setText(spannableString)
    }


    /**
     * Opens the file if the first matching row's path still exists. If it is gone, the rows are
     * dropped and every item's isDown is recomputed so the tree updates. An empty query result
     * leaves everything unchanged.
     */
    fun queryLocalFile(pkId: Int) {
        val localEntity = entityDao.queryBuilder()
            .where(PPTDownEntityDao.Properties.AccountId.eq(PrfUtils.getMobile()))
            .where(PPTDownEntityDao.Properties.PkID.eq(pkId)).build().list()
        if (!localEntity.isEmpty()) {
            val file = File(localEntity[0].filePath)
            if (file.exists()) {
                showLocalFileDialog(localEntity)
            } else {
                entityDao.deleteInTx(localEntity)
                ToastUtil.showToast("文件已删除，请重新下载！")
                val dataList = treeHeaderView.dataList
                for (bean in dataList) {
                    var firstNode: FirstNode? = bean.data
                    if (firstNode != null) {
                        firstNode.isDown = queryPPTDownEntity(firstNode.pkId)
                    }
                }
                treeHeaderView.adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Shows every matching row in a full-screen popup that rises from the bottom, with no status
     * bar, status bar shadow or navigation bar.
     */
    fun showLocalFileDialog(localEntity: List<PPTDownEntity>) {
        val customPopup: PPTFullScreenPopupView =
            PPTFullScreenPopupView(
                this,
                localEntity
            ) { integerMap ->
            }

        XPopup.Builder(this)
            .popupPosition(PopupPosition.Bottom)
            .hasStatusBarShadow(false)
            .hasStatusBar(false)
            .hasNavigationBar(false)
            .asCustom(customPopup)
            .show()
    }

    private fun initView() {
        // Leaving through the back arrow reports RESULT_OK, the same as onKeyDown.
        binding.ivBack.setOnClickListener {
            setResult(Activity.RESULT_OK)
            finish()
        }
        binding.rcRecord.layoutManager =
            LinearLayoutManager(
                this,
                LinearLayoutManager.VERTICAL,
                false
            )
        adapter = TreeListAdapter(R.layout.item_ppt_down_text)
        binding.rcRecord.adapter = adapter
        treeHeaderView = TreeHeaderView(this)
        adapter.addHeaderView(treeHeaderView)
        val emptyBinding: EmptyMiddleBinding =
            EmptyMiddleBinding.inflate(layoutInflater)
        emptyBinding.ivEmpty.setImageResource(R.mipmap.nodata_blue)
        binding.srlList.setRefreshHeader(ClassicsHeader(this))
        binding.srlList.setRefreshFooter(ClassicsFooter(this))
        // Only pull-to-refresh is enabled; load-more is off, because all data comes from one local
        // file at once.
        binding.srlList.setEnableRefresh(true)
        binding.srlList.setEnableLoadMore(false)
        // A refresh resets pageNum to 1 and rebuilds everything through initData.
        binding.srlList.setOnRefreshListener { refreshLayout ->
            pageNum = 1
            initData()
        }
    }

    private fun initData() {
        updateBottomSpaceSize()
        val deptId = intent.getIntExtra("deptId", 0)
        val recordId = intent.getIntExtra("recordId", 0)
        val title = intent.getStringExtra("title")
        binding.tvTitle.text = title
        // The cache file name joins mobile, deptId and recordId, e.g. mobile M, dept 3 and record
        // 57 read "M-3-57-ppt.json".
        val courseDetailStr = FileUtils.readJsonFromFile(
            PrfUtils.getMobile() + "-" + deptId + "-" + recordId + "-ppt.json"
        )
        val courseDetailEntry = Gson().fromJson(courseDetailStr, CourseDetailEntry::class.java)
        val baseNodeList = courseDetailEntry.contents
        // Empty contents skip the tree building and go straight to the empty view.
        if (!baseNodeList.isEmpty()) {
            val parentList = mutableListOf<NodeBean>()
            for (contentsBean in baseNodeList) {
                recursion(parentList, contentsBean)
            }
            val nodes = RemoveNodeUtils.removeNodes(parentList)
            // Whatever RemoveNodeUtils returns decides between the empty view and the list; null
            // is treated as empty.
            if (nodes == null || nodes.size == 0) {
                binding.clEmpty.visibility = View.VISIBLE
                binding.srlList.visibility = View.GONE
            } else {
                binding.clEmpty.visibility = View.GONE
                binding.srlList.visibility = View.VISIBLE
                treeHeaderView.setData(nodes)
            }
            finishSmartRefresh(binding.srlList, parentList, pageSize)
        } else {
            binding.clEmpty.visibility = View.VISIBLE
            binding.srlList.visibility = View.GONE
        }
    }

    /**
     * Flattens the tree depth-first into one shared list, adding each node before its children, so
     * a parent always comes before its descendants. Leaves get a FirstNode that carries the file
     * info and download state.
     */
    fun recursion(parentList: MutableList<NodeBean>, contentsBean: Content) {
        val bean = NodeBean(
            contentsBean.pkId.toString() + "",
            contentsBean.parentId.toString() + "",
            contentsBean.title
        )
        bean.level = contentsBean.level
        parentList.add(bean)
        // A node without children is a leaf. A PDF takes precedence over images, and the type is 3
        // for a PDF, 4 for images, or 0 for no file.
        if (contentsBean.children.isEmpty()) {
            val firstNode = FirstNode()
            firstNode.pkId = contentsBean.pkId
            firstNode.title = contentsBean.title
            val fileInfo: RecordContentsFileInfo = contentsBean.recordContentsFileInfo
            val pdf: PptData? = fileInfo.pdf
            val jpgs: List<PptData>? = fileInfo.jpgs
            if (pdf != null) {
                firstNode.sourceUrl = pdf.sourceUrl
                firstNode.size = StorageUtils.formatFileSize(pdf.size)
                firstNode.type = 3
                firstNode.imageId = pdf.pkId.toString()
                firstNode.isDown = queryPPTDownEntity(contentsBean.pkId)
                bean.isDown = firstNode.isDown
            } else if (jpgs != null && !jpgs.isEmpty()) {
                var jpgUrl = ""
                var jpgPkId = ""
                var jpgSize = 0.0
                // Image URLs and ids are joined with a trailing comma, e.g. two images give
                // "a,b,". Their sizes are summed before formatting, e.g. 1024.0 + 2048.0 = 3072.0.
                for (data in jpgs) {
                    jpgUrl += data.sourceUrl + ","
                    jpgPkId += data.pkId.toString() + ","
                    jpgSize += data.size
                }
                firstNode.sourceUrl = jpgUrl

                firstNode.isDown = queryPPTDownEntity(contentsBean.pkId)
                firstNode.size = StorageUtils.formatFileSize(jpgSize)
                firstNode.imageId = jpgPkId
                firstNode.type = 4
                bean.isDown = firstNode.isDown
            } else {
                firstNode.size = ""
                firstNode.type = 0
            }
            bean.data = firstNode
        } else {
            // children refers to the same parentList object that collects every node, so it also
            // holds all nodes added after this one.
            bean.children = parentList
            for (bean2 in contentsBean.children) {
                recursion(parentList, bean2)
            }
        }
    }

    /**
     * True only when a row exists for this account and pkId and the first row's file is on disk.
     * Stale rows are not removed here; queryLocalFile does that.
     */
    fun queryPPTDownEntity(pkId: Int): Boolean {
        val localEntity = entityDao.queryBuilder()
            .where(PPTDownEntityDao.Properties.AccountId.eq(PrfUtils.getMobile()))
            .where(PPTDownEntityDao.Properties.PkID.eq(pkId)).build().list()
        if (!localEntity.isEmpty()) {
            val file = File(localEntity[0].filePath)
            return file.exists()
        }
        return false
    }

    /**
     * Any key, not only back, sets RESULT_OK before the default key handling runs.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        setResult(Activity.RESULT_OK)
        return super.onKeyDown(keyCode, event)
    }
}
