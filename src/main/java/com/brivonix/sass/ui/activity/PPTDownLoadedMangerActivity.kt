/*
 * Lists the download records saved for the current account, lets the user search, multi-select and
 * delete them, and shows how much storage the downloads use. onCreate registers a result launcher,
 * inflates the binding, then runs initView, initListener and initData in that order, because the
 * listeners and initData use the adapter that initView creates. initData and initSearchData both
 * read rows from the DAO filtered by PrfUtils.getMobile(), refresh each row's size and
 * sub-directory count from its folder under ApiConfig.LOCAL_DOWN_PATH, and hand the list to the
 * adapter. The text of tvManage acts as the shared edit-mode flag that the click handlers read.
 */
package com.brivonix.sass.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.brivonix.sass.ApiConfig
import com.brivonix.sass.App
import com.brivonix.sass.Constants
import com.brivonix.sass.R
import com.brivonix.sass.ToastUtil
import com.brivonix.sass.adapter.PPTDownManageAdapter
import com.brivonix.sass.databinding.ActivityPptDownloadedManageBinding
import com.brivonix.sass.databinding.EmptyMiddleBinding
import com.brivonix.sass.green.PPTDownRecordEntityDao
import com.brivonix.sass.green.sql.PPTDownRecordEntity
import com.brivonix.sass.ui.activity.base.NewBaseActivity
import com.brivonix.sass.utils.BaseUtils
import com.brivonix.sass.utils.PrfUtils
import com.brivonix.sass.utils.StorageUtils
import com.lxj.xpopup.XPopup
import java.io.File
import java.io.FileFilter

class PPTDownLoadedMangerActivity : NewBaseActivity() {

    var intentActivity: ActivityResultLauncher<Intent>? = null

    /**
     * Created in initView; a listener or initData call that ran before it would throw on the
     * uninitialized lateinit.
     */
    private lateinit var adapter: PPTDownManageAdapter

    var pageNum: Int = 1
    var pageSize: Int = 20
    private lateinit var binding: ActivityPptDownloadedManageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).statusBarColor(R.color.white_main).autoDarkModeEnable(true).init()

        // Registered here because AndroidX requires result callers to be registered before the
        // activity reaches STARTED; a RESULT_OK from the launched list screen reloads this list.
        intentActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                initData()
            }
        }

        binding = ActivityPptDownloadedManageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initView must come first since it creates the adapter that initListener and initData
        // use.
        initView()
        initListener()
        initData()
    }

    private fun initListener() {
        binding.tvManage.setOnClickListener {
            // The visible label is the only edit-mode state. The idle label switches to edit mode
            // and shows the bulk-action bar and the divider, and any other label switches back.
            if (binding.tvManage.text == "管理") {
                binding.tvManage.text = "完成"
                binding.line.visibility = View.VISIBLE
                binding.llManage.visibility = View.VISIBLE
                adapter.isEdit = true
            } else {
                binding.line.visibility = View.GONE
                binding.llManage.visibility = View.GONE
                binding.tvManage.text = "管理"
                adapter.isEdit = false
            }
            // A full rebind is needed because every row's appearance depends on isEdit.
            adapter.notifyDataSetChanged()
        }


        binding.tvAll.setOnClickListener {
            // Only sets checks, so pressing again does not clear them.
            adapter.items.forEach { it.check = true }
            adapter.notifyDataSetChanged()
        }

        binding.tvDel.setOnClickListener {
            val pPTDownRecordEntityDao: PPTDownRecordEntityDao = App.getDaoSession().pptDownRecordEntityDao
            val entities: MutableList<PPTDownRecordEntity> = mutableListOf()
            adapter.items.forEach {
                if (it.check) {
                    entities.add(it)
                }
            }
            // With nothing checked, the button does nothing and no dialog appears.
            if (entities.size > 0) {
                // The dialog closes only through its buttons, because back presses and outside
                // touches are disabled.
                XPopup.Builder(this)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asConfirm("温馨提示", "确定删除已选中的讲义？", "取消", "确定", {
                        entities.forEach {
                            // Removes the record's folder at LOCAL_DOWN_PATH/account/recordId, the
                            // same path that initData measures.
                            StorageUtils.delete(ApiConfig.LOCAL_DOWN_PATH + "/" + PrfUtils.getMobile() + "/" + it.recordId)
                        }
                        ToastUtil.showToast("删除文件成功！")
                        // Rows are removed after the files. initData then re-reads storage and the
                        // list, so the footer and the rows reflect the removal.
                        pPTDownRecordEntityDao.deleteInTx(entities)
                        initData()
                    }, null, false).show()
            }
        }
    }

    /**
     * Builds the storage footer from the free internal space and the total size of the downloads,
     * giving each figure its own color.
     */
    fun updateBottomSpaceSize() {
        val totalSpace = StorageUtils.getAvailableInternalStorageSize()
        val downFileSize = StorageUtils.getDownFileSize()
        val leftSpace = StorageUtils.formatFileSize(totalSpace.toDouble())
        // A non-positive downloaded size shows the fixed text 0MB instead of a formatted value.
        var usedSpace = "0MB"
        if (downFileSize > 0) {
            usedSpace = StorageUtils.formatFileSize(downFileSize.toDouble())
        }
        val spannableString = SpannableString("已占用 " + usedSpace + "，剩余 " + leftSpace + " 空间可用")
        val colorSpan = ForegroundColorSpan(ContextCompat.getColor(this, R.color.orange))
        val colorSpan1 = ForegroundColorSpan(ContextCompat.getColor(this, R.color.blue))
        // The offset 4 skips the three-character prefix and its space, so with usedSpace 0MB the
        // orange span covers indices 4 to 7.
        spannableString.setSpan(colorSpan, 4, usedSpace.length + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Counts back from the end past the five-character suffix (a space and four characters) to
        // find where leftSpace starts, and colors that figure blue.
        spannableString.setSpan(colorSpan1, spannableString.length - 5 - leftSpace.length, spannableString.length - 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvLocalSpace.text = spannableString
    }

    private fun initView() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.rc.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        adapter = PPTDownManageAdapter()
        adapter.isEdit =false
        adapter.isStateViewEnable = true
        binding.rc.adapter = adapter
        binding.rc.addItemDecoration(getRecyclerViewDivider(R.drawable.inset_black_divider_1px))
        // In normal mode, a tap opens the record's contents through intentActivity, so a RESULT_OK
        // refreshes this list. In edit mode, a tap toggles that row's check and redraws only that
        // row.
        adapter.setOnItemClickListener { _, _, position ->
            if (binding.tvManage.text == "管理") {
                val items = adapter.items
                val intent = Intent(this, PPTDownLoadedListActivity::class.java)
                intent.putExtra("recordId", items[position].recordId)
                intent.putExtra("deptId", Constants.deptId)
                intent.putExtra("title", items[position].title)
                intent.putExtra("class", "Manger")
                intentActivity?.launch(intent)
            } else {
                adapter.items[position].check = !adapter.items[position].check
                adapter.notifyItemChanged(position)
            }
        }

        // The adapter shows this view when the submitted list is empty, because isStateViewEnable
        // was set above.
        val emptyBinding = EmptyMiddleBinding.inflate(layoutInflater)
        emptyBinding.ivEmpty.setImageResource(R.mipmap.nodata_blue)
        adapter.stateView = emptyBinding.root
        initTopSearch()
    }

    private fun initTopSearch() {
        binding.etInput.hint = "搜索课程"
        // Only the search IME action runs a query. Returning false lets the default editor-action
        // handling continue.
        binding.etInput.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                BaseUtils.hideInputMethod(this)
                initSearchData(binding.etInput.text.toString())
            }
            false
        })

        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // The clear button is visible only while the input has text.
            override fun afterTextChanged(s: Editable) {
                if (s.toString().isNotEmpty()) {
                    binding.llClear.visibility = View.VISIBLE
                } else {
                    binding.llClear.visibility = View.GONE
                }
            }
        })

        binding.etInput.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                if (binding.etInput.text.toString().isNotEmpty()) {
                    binding.etInput.setSelection(binding.etInput.text.toString().length - 1)
                }
            }
        }
        binding.llClear.setOnClickListener {
            binding.llClear.visibility = View.GONE
            binding.etInput.setText("")
            binding.etInput.hint = "搜索课程"
            // Clearing restores the full list through initData rather than searching with an empty
            // string.
            initData()
        }
    }


    private fun initData() {
        updateBottomSpaceSize()

        val pptDownRecordEntityDao: PPTDownRecordEntityDao = App.getDaoSession().pptDownRecordEntityDao
        // Takes every row belonging to the account, whatever its sub-directory count.
        val build = pptDownRecordEntityDao.queryBuilder().where(PPTDownRecordEntityDao.Properties.AccountId.eq(PrfUtils.getMobile())).build()
        val entityList: MutableList<PPTDownRecordEntity> = build.list()
        entityList.forEach {
            val filePath: String = ApiConfig.LOCAL_DOWN_PATH + "/" + PrfUtils.getMobile() + "/" + it.recordId
            val fileSize = StorageUtils.getFileSize(File(filePath))
            it.size = StorageUtils.formatFileSize(fileSize)
            // Counts sub-directories, not files, so a missing folder gives 0.
            it.number = getFileNumber(filePath)
        }
        // Saved so that the Number filter in the next query sees the fresh counts.
        pptDownRecordEntityDao.updateInTx(entityList)

        // Rows whose folder has no sub-directories are left out of the list but stay in the
        // database. The newest Time comes first.
        val build1 = pptDownRecordEntityDao.queryBuilder().where(PPTDownRecordEntityDao.Properties.AccountId.eq(PrfUtils.getMobile()))
            .where(PPTDownRecordEntityDao.Properties.Number.gt(0))
            .orderDesc(PPTDownRecordEntityDao.Properties.Time).build()
        val list: MutableList<PPTDownRecordEntity> = build1.list()
        adapter.submitList(list)
    }

    /**
     * Matches titles containing searchStr through SQL LIKE, so % and _ in the input act as
     * wildcards and an empty string matches every row of the account. Unlike initData, it does not
     * save the refreshed size and count, does not drop zero counts and does not sort by time.
     */
    private fun initSearchData(searchStr: String) {
        updateBottomSpaceSize()
        val pptDownRecordEntityDao: PPTDownRecordEntityDao = App.getDaoSession().pptDownRecordEntityDao
        val build1 = pptDownRecordEntityDao.queryBuilder().where(PPTDownRecordEntityDao.Properties.AccountId.eq(PrfUtils.getMobile()))
            .where(PPTDownRecordEntityDao.Properties.Title.like("%${searchStr}%")).build()
        val list: MutableList<PPTDownRecordEntity> = build1.list()
        list.forEach {
            val filePath: String = ApiConfig.LOCAL_DOWN_PATH + "/" + PrfUtils.getMobile() + "/" + it.recordId
            val fileSize = StorageUtils.getFileSize(File(filePath))
            it.size = StorageUtils.formatFileSize(fileSize)
            it.number = getFileNumber(filePath)
        }
        adapter.submitList(list)
    }

    // Counts the sub-directories under the given path
    fun getFileNumber(path: String): Int {
        val root = File(path)
        val files: Array<File>? = root.listFiles(FileFilter { file -> file.isDirectory })
        // listFiles returns null when the path does not exist or is not a directory, and that case
        // counts as 0.
        return files?.size ?: 0
    }
}
