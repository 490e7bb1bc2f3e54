/*
 * Shows three switchable free-content lists (ZhanTiData plans, HomeFreeCourse courses and
 * ProFilePkgBean packages) in one RecyclerView inside one SmartRefreshLayout. freeType picks the
 * active tab (1, 2 or 3). onClick sets it, restyles the three tab labels, swaps rcFree's adapter
 * and reloads page 1. Pull-to-refresh and load-more call whichever fetch matches freeType. Each
 * fetch sends a GET with the token header and parses the JSON list with Gson. It touches its
 * adapter only while its own tab is active, so a late reply for another tab is stored but not
 * shown. pageNum is shared by all three tabs.
 */
package com.brivonix.sass.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.brivonix.sass.BaseCallBack
import com.brivonix.sass.Constants
import com.brivonix.sass.R
import com.brivonix.sass.ToastUtil
import com.brivonix.sass.adapter.HomeFreeCourseAdapter
import com.brivonix.sass.adapter.HomeZTAdapter
import com.brivonix.sass.adapter.ProFileListAdapter
import com.brivonix.sass.databinding.ActivityFreeBinding
import com.brivonix.sass.entry.HomeFreeCourse
import com.brivonix.sass.entry.ProFilePkgBean
import com.brivonix.sass.entry.ZhanTiData
import com.brivonix.sass.ui.activity.base.FloatWindowActivity
import com.brivonix.sass.utils.PrfUtils
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.zhouyou.http.EasyHttp

class HomeFreeActivity : FloatWindowActivity() {

    /**
     * Active tab: 1 for the ZhanTiData list, 2 for free courses and 3 for ProFilePkgBean packages.
     * It starts at 1 to match the adapter that onCreate leaves on rcFree.
     */
    private var freeType = 1

    private lateinit var binding: ActivityFreeBinding

    private lateinit var freeZtAdapter: HomeZTAdapter
    /**
     * Holds only the last parsed page, not everything the adapter shows; each successful reply
     * overwrites it, and freeCourses and proFilePkg behave the same way.
     */
    private lateinit var freeZTDataList: List<ZhanTiData>

    //免费课程
    private lateinit var freeCourseAdapter: HomeFreeCourseAdapter
    private lateinit var freeCourses: List<HomeFreeCourse>

    //免费资料
    private lateinit var freeProfileAdapter: ProFileListAdapter
    private lateinit var proFilePkg: List<ProFilePkgBean>

    /**
     * Page to request next. Refresh and tab switches set it to 1 and load-more adds 1, so after
     * two load-mores the request carries pageNum=3.
     */
    var pageNum = 1
    /**
     * Passed to finishSmartRefresh with each page, while the request URLs carry their own literal
     * pageSize=20.
     */
    var pageSize = 20

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).init()
        binding = ActivityFreeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // loadingPopupView is nullable, and the ?. call skips show() when it is null.
        loadingPopupView?.show()
        initView()

        // Each of the three setups assigns rcFree's layout manager and adapter. initFreeZtUi runs
        // last so its adapter is the one left in place, matching freeType = 1.
        initFreeCourseUi()
        initFreeProfileUi()
        initFreeZtUi()

        // The divider is added once to rcFree and stays through later adapter swaps.
        binding.rcFree.addItemDecoration(getRecyclerViewDivider(R.drawable.inset_recyclerview_divider_trans_h10))
        // All three lists are fetched at page 1 up front. While freeType is 1, only the ZhanTiData
        // reply reaches its adapter; the other two replies are only parsed into their fields.
        getFreeZTData()
        getFreeCourseList()
        getProfileList()
    }

    private fun initView() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        // The activity itself receives the three tab clicks in onClick.
        binding.tvFreeZt.setOnClickListener(this)
        binding.tvFreeCourse.setOnClickListener(this)
        binding.tvFreePrfile.setOnClickListener(this)

        binding.srlList.setRefreshHeader(ClassicsHeader(this))
        binding.srlList.setRefreshFooter(ClassicsFooter(this))
        //设置刷新和加载
        binding.srlList.setEnableRefresh(true)
        binding.srlList.setEnableLoadMore(true)

        // Refresh restarts the active tab at page 1, so its fetch replaces the adapter contents
        // through submitList.
        binding.srlList.setOnRefreshListener {
            pageNum = 1
            when (freeType) {
                1 -> getFreeZTData()
                2 -> getFreeCourseList()
                3 -> getProfileList()
            }
        }
        // Load-more advances pageNum, so the active tab's fetch appends through addAll.
        binding.srlList.setOnLoadMoreListener {
            pageNum += 1
            when (freeType) {
                1 -> getFreeZTData()
                2 -> getFreeCourseList()
                3 -> getProfileList()
            }
        }
    }

    private fun initFreeZtUi() {
        binding.rcFree.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        freeZtAdapter = HomeZTAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position)
                Intent(this@HomeFreeActivity, ZTShopActivity::class.java).apply {
                    // item is asserted non-null with !!, so a null item at the clicked position
                    // throws.
                    putExtra("jumpValue", item!!.specId)
                }.run {
                    startActivity(this)
                }
            }
        }
        binding.rcFree.adapter = freeZtAdapter
    }

    private fun initFreeCourseUi() {
        binding.rcFree.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        freeCourseAdapter = HomeFreeCourseAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                val homeFreeCourse = adapter.getItem(position)
                Intent(this@HomeFreeActivity, VodPlayerNewActivity::class.java).apply {
                    putExtra("recordId", homeFreeCourse!!.courseId)
                    putExtra("deptId", Constants.deptId)
                    putExtra("title", homeFreeCourse.title)
                }.run {
                    startActivity(this)
                }
            }
        }
        binding.rcFree.adapter = freeCourseAdapter
    }

    private fun initFreeProfileUi() {
        binding.rcFree.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        freeProfileAdapter = ProFileListAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                val item = freeProfileAdapter.getItem(position)
                Intent(this@HomeFreeActivity, ProFileManageActivity::class.java).apply {
                    putExtra("title", item!!.title)
                    putExtra("categoryId", item.resPkgId)
                    putExtra("isAll", 0)
                }.run {
                    startActivity(this)
                }
            }
        }
        binding.rcFree.adapter = freeProfileAdapter
    }


    private fun getFreeCourseList() {
        // The query fixes pageSize at 20 and takes the current shared pageNum.
        EasyHttp.get("freeCourseList?pageSize=20&pageNum=${pageNum}")
            .headers("Authorization", PrfUtils.getToken())
            .execute(String::class.java)
            .subscribe(object : BaseCallBack<String>() {

                override fun onSuccess(resultData: String, msg: String) {
                    super.onSuccess(resultData, msg)
                    // The TypeToken keeps the generic element type, so the reply string decodes to
                    // a List<HomeFreeCourse>.
                    freeCourses = Gson().fromJson(resultData, object : TypeToken<List<HomeFreeCourse>>() {}.type)
                    // Only the course tab may touch the adapter and refresh state. A reply landing
                    // after the user switched tabs stays in freeCourses but is not shown.
                    if (freeType == 2) {
                        if (binding.srlList.isRefreshing) {
                            binding.srlList.finishRefresh()
                        }
                        // Page 1 covers the first load, a refresh or a tab switch and replaces the
                        // list; later pages append.
                        if (pageNum == 1) {
                            freeCourseAdapter.submitList(freeCourses)
                        } else {
                            freeCourseAdapter.addAll(freeCourses)
                        }
                        // Hands the page just received and pageSize to finishSmartRefresh.
                        finishSmartRefresh(binding.srlList, freeCourses, pageSize)
                    }

                }

                override fun onError(code: Int, msg: String?) {
                    super.onError(code, msg)
                    ToastUtil.showToast(msg)
                    // On error, null goes in place of a page, and this call is not gated on
                    // freeType the way the success path is.
                    finishSmartRefresh(binding.srlList, null, pageSize)
                }

            })
    }

    private fun getFreeZTData() {

        EasyHttp.get("specPlan/list?pageSize=20&pageNum=${pageNum}&free=1")
            .headers("Authorization", PrfUtils.getToken())
            .execute(String::class.java)
            .subscribe(object : BaseCallBack<String>() {

                override fun onSuccess(resultData: String, msg: String) {
                    super.onSuccess(resultData, msg)

                    // Same flow as getFreeCourseList, but gated on freeType 1 and feeding
                    // freeZtAdapter.
                    freeZTDataList =
                        Gson().fromJson(resultData, object : TypeToken<List<ZhanTiData>>() {}.type)
                    if (freeType == 1) {
                        if (binding.srlList.isRefreshing) {
                            binding.srlList.finishRefresh()
                        }
                        if (pageNum == 1) {
                            freeZtAdapter.submitList(freeZTDataList)
                        } else {
                            freeZtAdapter.addAll(freeZTDataList)
                        }
                        finishSmartRefresh(binding.srlList, freeZTDataList, pageSize)
                    }

                }

                override fun onError(code: Int, msg: String?) {
                    super.onError(code, msg)
                    ToastUtil.showToast(msg)
                    finishSmartRefresh(binding.srlList, null, pageSize)

                }

            })
    }

    //获取资料集
    private fun getProfileList() {
        // Unlike the other two fetches, this request sets its own base URL and sends categoryId
        // and vip as fixed 0 values.
        EasyHttp.get("pub/res/pkg/list?pageSize=20&pageNum=${pageNum}&categoryId=${0}&vip=${0}")
            .headers("Authorization", PrfUtils.getToken())
            .baseUrl("https://portal.vendor.example/api/hxt/")
            .execute(String::class.java)
            .subscribe(object : BaseCallBack<String>() {
                override fun onSuccess(resultData: String, msg: String) {
                    super.onSuccess(resultData, msg)
                    proFilePkg =
                        Gson().fromJson(resultData, object : TypeToken<List<ProFilePkgBean>>() {}.type)
                    // Gated on freeType 3, so package replies reach freeProfileAdapter only while
                    // that tab is active.
                    if (freeType == 3) {
                        if (binding.srlList.isRefreshing) {
                            binding.srlList.finishRefresh()
                        }
                        if (pageNum == 1) {
                            freeProfileAdapter.submitList(proFilePkg)

                        } else {
                            freeProfileAdapter.addAll(proFilePkg)
                        }
                        finishSmartRefresh(binding.srlList, proFilePkg, pageSize)

                    }
                }

                override fun onError(code: Int, msg: String?) {
                    super.onError(code, msg)
                    ToastUtil.showToast(msg)
                    finishSmartRefresh(binding.srlList, null, pageSize)
                }

            })
    }

    /**
     * Each branch resets to page 1 and marks the chosen label with the white_13 background and
     * free_orange text. The other two labels get the _a background and color_333333. Each branch
     * then swaps the adapter and fetches page 1.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_free_zt -> {
                pageNum = 1
                freeType = 1
                binding.tvFreeZt.setBackgroundResource(R.drawable.shape_free_white_13)
                binding.tvFreeZt.setTextColor(ContextCompat.getColor(this, R.color.free_orange))
                binding.tvFreeCourse.setBackgroundResource(R.drawable.shape_free_white_13_a)
                binding.tvFreeCourse.setTextColor(ContextCompat.getColor(this, R.color.color_333333))
                binding.tvFreePrfile.setBackgroundResource(R.drawable.shape_free_white_13_a)
                binding.tvFreePrfile.setTextColor(ContextCompat.getColor(this, R.color.color_333333))
                // Clears any no-more-data state left by the previous tab so load-more works again
                // on the new one.
                binding.srlList.setNoMoreData(false)
                // The swapped-in adapter keeps showing whatever it held earlier until the page-1
                // reply replaces it through submitList.
                binding.rcFree.adapter = freeZtAdapter
                getFreeZTData()
            }
            R.id.tv_free_course -> {
                pageNum = 1
                freeType = 2
                binding.tvFreeZt.setBackgroundResource(R.drawable.shape_free_white_13_a)
                binding.tvFreeZt.setTextColor(ContextCompat.getColor(this, R.color.color_333333))
                binding.tvFreeCourse.setBackgroundResource(R.drawable.shape_free_white_13)
                binding.tvFreeCourse.setTextColor(ContextCompat.getColor(this, R.color.free_orange))
                binding.tvFreePrfile.setBackgroundResource(R.drawable.shape_free_white_13_a)
                binding.tvFreePrfile.setTextColor(ContextCompat.getColor(this, R.color.color_333333))
                binding.srlList.setNoMoreData(false)
                // Same steps as the first branch, with the course label highlighted and freeType 2
                // so getFreeCourseList's reply is allowed through.
                binding.rcFree.adapter = freeCourseAdapter
                getFreeCourseList()
            }
            R.id.tv_free_prfile -> {
                pageNum = 1
                freeType = 3
                binding.tvFreeZt.setBackgroundResource(R.drawable.shape_free_white_13_a)
                binding.tvFreeZt.setTextColor(ContextCompat.getColor(this, R.color.color_333333))
                binding.tvFreeCourse.setBackgroundResource(R.drawable.shape_free_white_13_a)
                binding.tvFreeCourse.setTextColor(ContextCompat.getColor(this, R.color.color_333333))
                binding.tvFreePrfile.setBackgroundResource(R.drawable.shape_free_white_13)
                binding.tvFreePrfile.setTextColor(ContextCompat.getColor(this, R.color.free_orange))
                binding.srlList.setNoMoreData(false)
                // The package adapter goes back on rcFree, and freeType 3 lets getProfileList's
                // reply update it.
                binding.rcFree.adapter = freeProfileAdapter
                getProfileList()
            }
        }
    }
}
