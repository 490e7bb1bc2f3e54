/*
 * Shows resource packages by category, with a horizontal category menu on top and a paged,
 * pull-to-refresh list of packages below; tapping a package opens ProFileManageActivity. On create
 * it may first forward a share or push launch straight to that screen. It then requests the menu,
 * and a non-empty menu starts the first list request for category 0, the prepended 全部 entry. List
 * state lives in categoryId and pageNum, which the menu click, refresh and load-more handlers
 * share: page 1 replaces the rows and later pages append. A separate request stores the
 * department's expire value in preferences.
 */
package com.brivonix.sass.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.brivonix.sass.BaseCallBack
import com.brivonix.sass.R
import com.brivonix.sass.ToastUtil
import com.brivonix.sass.adapter.ProFileListAdapter
import com.brivonix.sass.adapter.ProFileTopMenuAdapter
import com.brivonix.sass.databinding.ActivityProfileListBinding
import com.brivonix.sass.databinding.EmptyMiddleBinding
import com.brivonix.sass.entry.ProFileBean
import com.brivonix.sass.entry.ProFilePkgBean
import com.brivonix.sass.ui.activity.base.FloatWindowActivity
import com.brivonix.sass.utils.LogUtils
import com.brivonix.sass.utils.PrfUtils
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.zhouyou.http.EasyHttp
import org.json.JSONObject

/*
 * 资料包类目
 */
class ProFileListActivity : FloatWindowActivity() {
    private lateinit var binding: ActivityProfileListBinding
    private lateinit var adapter: ProFileListAdapter
    private lateinit var rvProAdapter: ProFileTopMenuAdapter
    /**
     * Category of the rows on screen, set by initDataList so that load-more keeps fetching the
     * same category; 0 means the 全部 entry.
     */
    var categoryId = 0
    /**
     * Page that initDataList requests, starting at 1; a menu click or refresh resets it to 1 and
     * load-more increments it.
     */
    var pageNum = 1
    /**
     * Only passed to finishSmartRefresh; the list query hard-codes pageSize=20, so the two must be
     * changed together.
     */
    var pageSize = 20

    @SuppressLint("LogNotTimber")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).statusBarColor(R.color.white_main).autoDarkModeEnable(true).init()
        binding = ActivityProfileListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        loadingPopupView?.show()
        initView()
        initDataMenu()
        // The expiry check runs independently of the menu and list requests, and its result is
        // only stored.
        checkDeptExpire()
    }

    private fun initView() {
        val shareType = intent.getStringExtra("shareType")
        val isOpenNotifyMessaged = intent.getBooleanExtra("isOpenNotifyMessaged", false)//推送
        LogUtils.e("TAG_资料", "type=$shareType ;isOpenNotifyMessaged= $isOpenNotifyMessaged")
//        分享跳转时 shareType 为 materialDetail，jumpValue 为对应资料包 id
        if("materialDetail"==shareType){//分享跳
            val intent = Intent(this, ProFileManageActivity::class.java)
            val resPkgId = getIntent().getIntExtra("jumpValue", 0)
            LogUtils.e("TAG_资料1", "resPkgId=${resPkgId}")
            intent.putExtra("categoryId",resPkgId)
            startActivity(intent)
        }else if(isOpenNotifyMessaged){//推送
            val resPkgId = getIntent().getIntExtra("categoryId", 0)
            val intent = Intent(this, ProFileManageActivity::class.java)
            intent.putExtra("categoryId",resPkgId)
            startActivity(intent)
        }

        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.rvProMenu.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        rvProAdapter = ProFileTopMenuAdapter()
        binding.rvProMenu.adapter = rvProAdapter
        rvProAdapter.setOnItemClickListener { adapter, view, position ->
            pageNum = 1
            rvProAdapter.items.forEach { it.isCheck = false }
            val get = rvProAdapter.items.get(position)
            get.isCheck = true
            rvProAdapter.notifyDataSetChanged()
            initDataList(get.categoryId)
        }

        binding.rcProfile.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        adapter = ProFileListAdapter()
        adapter.isStateViewEnable = true
        binding.rcProfile.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position ->
            val proFilePkgBean = adapter.items[position] as ProFilePkgBean
            val intent = Intent(this, ProFileManageActivity::class.java)
            intent.putExtra("categoryId",proFilePkgBean.resPkgId)
            startActivity(intent)
        }
        val emptyBinding = EmptyMiddleBinding.inflate(layoutInflater)
        emptyBinding.ivEmpty.setImageResource(R.mipmap.nodata_blue)
        // The adapter shows this view instead of rows when the submitted list is empty.
        adapter.stateView = emptyBinding.root

        binding.srlList.setRefreshHeader(ClassicsHeader(this))
        binding.srlList.setRefreshFooter(ClassicsFooter(this))
        binding.srlList.setEnableRefresh(true)
        binding.srlList.setEnableLoadMore(true)
        binding.srlList.setOnRefreshListener {
            // Refresh reloads the menu, not the list, so a non-empty menu resets the selection to
            // 全部 and loads page 1 of category 0, dropping any chosen category.
            pageNum = 1
            initDataMenu()
        }
        binding.srlList.setOnLoadMoreListener {
            // Example: after pages 1 and 2 of category 5, this requests page 3 of category 5,
            // which initDataList appends.
            pageNum++
            initDataList(categoryId)
        }
    }

    @SuppressLint("LogNotTimber")
    private fun initDataMenu() {
        val get =
            EasyHttp.get("pub/res/category/menu").headers("Authorization", PrfUtils.getToken())
                .baseUrl("https://api.service.example/api/hxt/")
        get.execute(String::class.java)
            .subscribe(object : BaseCallBack<String>() {
                override fun onSuccess(resultData: String, msg: String) {
                    super.onSuccess(resultData, msg)
                    // The body is parsed as a JSON array of ProFileBean, and the TypeToken keeps
                    // the generic list type for Gson.
                    val type = object : TypeToken<List<ProFileBean>>() {}.type
                    val proFileMenu: MutableList<ProFileBean> = Gson().fromJson(resultData, type)
                    // An empty menu gets no 全部 entry and triggers no list request, so the package
                    // list keeps its previous rows.
                    if (proFileMenu.isNotEmpty()) {
                        // The added 全部 entry has id 0 and starts checked, which matches the
                        // category-0 load on the next line.
                        proFileMenu.add(0, ProFileBean(0, "全部", true))
                        initDataList(0)
                    }
                    rvProAdapter.submitList(proFileMenu)
                }
            })
    }


    private fun initDataList(categoryId: Int) {
        // Stored before the request, so a load-more uses the last category requested even if this
        // response has not arrived yet.
        this.categoryId = categoryId
        val get =
            EasyHttp.get("pub/res/pkg/list?pageSize=20&pageNum=${pageNum}&categoryId=${categoryId}").headers(
                "Authorization", PrfUtils.getToken()
            )
                .baseUrl("https://api.service.example/api/hxt/")
        get.execute(String::class.java)
            .subscribe(object : BaseCallBack<String>() {
                override fun onSuccess(resultData: String, msg: String) {
                    super.onSuccess(resultData, msg)
                    val type = object : TypeToken<List<ProFilePkgBean>>() {}.type
                    val proFilePkg: MutableList<ProFilePkgBean> = Gson().fromJson(resultData, type)

                    LogUtils.e("TAG_资料","proFilePkg=${proFilePkg.size}；pageNum=${pageNum}")
                    // Stops the header only when a pull-to-refresh started this load.
                    if (binding.srlList.isRefreshing) {
                        binding.srlList.finishRefresh()
                    }

                    // Page 1 replaces the rows, for example after a category switch, and any later
                    // page is appended below them.
                    if (pageNum == 1) {
                        adapter.submitList(proFilePkg)
                    } else {
                        adapter.addAll(proFilePkg)
                    }
                    finishSmartRefresh(binding.srlList, proFilePkg, pageSize)
                }

                override fun onError(code: Int, msg: String?) {
                    super.onError(code, msg)
                    ToastUtil.showToast(msg)
                    // Given null instead of a page, so the refresh layout is still finished after
                    // a failed request.
                    finishSmartRefresh(binding.srlList, null, pageSize)
                }

            })
    }

    override fun finish() {
        // Every exit, including the back arrow, returns RESULT_OK and the launching intent to the
        // caller.
        setResult(-1,intent)//-1相当于RESULT_OK
        super.finish()
    }
    /*
     *检测是否需要续费
     * */
    private fun checkDeptExpire(){
        val get =
            EasyHttp.get("checkDeptExpire").baseUrl("https://api.service.example/api/hxt/").headers(
                "Authorization", PrfUtils.getToken()
            ).headers("TopDeptId", PrfUtils.getTopDeptId().toString()).headers("DeptId", PrfUtils.getDeptId().toString())
        get.execute(String::class.java)
            .subscribe(object : BaseCallBack<String>() {
                override fun onSuccess(resultData: String, msg: String) {
                    super.onSuccess(resultData, msg)
                    try {
                        val jsonObject = JSONObject(resultData)
                        // optInt gives 0 when expire is absent or not numeric, and a body that is
                        // not a JSON object throws and is caught, so the stored value stays
                        // unchanged.
                        val expire = jsonObject.optInt("expire")
                        PrfUtils.setExpire(expire)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }

                // A failure stores nothing and is handled only by the base callback.
                override fun onError(code: Int, msg: String) {
                    super.onError(code, msg)
                }

            })
    }
}
