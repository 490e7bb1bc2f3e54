/*
 * Shows the user's study history as a paged list and lets them clear it or open an entry in the
 * video player. onCreate registers the result launcher first, then initView wires up the list, the
 * empty-state view, pull-to-refresh and load-more, and initData fetches the page held in pageNum.
 * A refresh sets pageNum back to 1 so the fetched page replaces the list, while load-more
 * increments pageNum so the page is appended. Coming back from the player with result code 2
 * reruns initData with the current pageNum and calls getLatestUserCourseRecord 1.5 seconds later.
 */
package com.brivonix.sass.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.brivonix.sass.BaseCallBack
import com.brivonix.sass.Constants
import com.brivonix.sass.R
import com.brivonix.sass.ToastUtil
import com.brivonix.sass.adapter.LearnRecordAdapter
import com.brivonix.sass.databinding.ActivityLearnRecordBinding
import com.brivonix.sass.databinding.EmptyMiddleBinding
import com.brivonix.sass.entry.LearnRecordBean
import com.brivonix.sass.ui.activity.base.NewBaseActivity
import com.brivonix.sass.utils.LogUtils
import com.brivonix.sass.utils.PrfUtils
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.callback.CallBack
import com.zhouyou.http.exception.ApiException

class LearnRecordActivity : NewBaseActivity() {
    var pageNum = 1
    var pageSize = 20
    private lateinit var adapter: LearnRecordAdapter //列表
    private lateinit var binding: ActivityLearnRecordBinding
    var intentActivity: ActivityResultLauncher<Intent>? = null//启动新页面后，获取页面返回数据

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLearnRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // AndroidX requires registerForActivityResult to be called before the activity is started,
        // which is why it runs here in onCreate rather than inside the click handler.
        intentActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val resultData: Int = result.resultCode
            LogUtils.e("TAG_返回","返回=" + resultData)
            // Only result code 2 triggers a reload; any other code, including a cancelled return,
            // leaves the list as it is.
            if (resultData == 2){
                initData()

                // 添加延迟
                val handler = Handler(Looper.getMainLooper())
                // The delayed call runs on the main thread about 1500 ms after initData has sent
                // its request.
                handler.postDelayed({
                    getLatestUserCourseRecord() // 调用接口获取最新数据
                },1500)
            }
        }

        initView()
        initData()
    }

    private fun initView(){
        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.llDustbin.setOnClickListener {
            // Clearing is ignored when the adapter has no rows, so the confirm dialog never
            // appears for an empty list.
            if (adapter.items.isEmpty()){
                return@setOnClickListener
            }
            val popupView = XPopup.Builder(this)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asConfirm("温馨提示","您是否确认一键清空所有听课记录？\n清空后将无法恢复!",{
                    // Only the confirm button deletes anything; the cancel lambda is empty, so the
                    // dialog simply closes.
                    removeUserStudyHistory()
                },{

                })
            popupView.show()
        }

        binding.rcRecord.layoutManager = LinearLayoutManager(this,RecyclerView.VERTICAL,false)
        adapter = LearnRecordAdapter()
        adapter.isStateViewEnable = true
        binding.rcRecord.adapter = adapter
        adapter.setOnItemClickListener { adapter1, view, position ->
            if (PrfUtils.getExpire() == 1 || PrfUtils.getCompanyStatus()){
                expirePopupView()
            } else {
                val resultData = adapter.items
                val intent = Intent(this, VodPlayerNewActivity::class.java)
                // The clicked position indexes the adapter's current items to pass courseId and
                // title. Launching through intentActivity lets the result callback above see the
                // player's result code.
                intent.putExtra("recordId",resultData[position].courseId)
                intent.putExtra("deptId",Constants.deptId)
                intent.putExtra("title",resultData[position].title)
                intentActivity?.launch(intent)
            }
        }

        val emptyBinding =  EmptyMiddleBinding.inflate(layoutInflater)
        emptyBinding.ivEmpty.setImageResource(R.mipmap.nodata_blue)
        emptyBinding.clEmpty.setBackgroundResource(R.drawable.bg_f7)
        // Because isStateViewEnable is set, the adapter shows this view in place of rows whenever
        // its list is empty.
        adapter.stateView = emptyBinding.root
        binding.srlList.setRefreshHeader(ClassicsHeader(this))
        binding.srlList.setRefreshFooter(ClassicsFooter(this))
        binding.srlList.setEnableRefresh(true) //是否启用下拉刷新功能
        binding.srlList.setEnableLoadMore(true) //是否启用上拉加载功能

        binding.srlList.setOnRefreshListener {
            pageNum = 1
            initData()
        }
        // Load-more increments pageNum before fetching. For example, after page 1 the next request
        // asks for pageNum=2, and its rows are appended.
        binding.srlList.setOnLoadMoreListener { pageNum++
            initData()
        }
    }

    /**
     * Builds query parameters such as pageNum=1 and pageSize=20 and sends a GET with the stored
     * token. The returned JSON string is parsed as a list of LearnRecordBean.
     */
    private fun initData() {
        val map: MutableMap<String, String> = HashMap()
        map["pageNum"] = pageNum.toString()
        map["pageSize"] = pageSize.toString()
        LogUtils.e("TAG_加载","params=$map")
        EasyHttp.get("selectUserStudyHistory")
            .baseUrl("https://learning.example/api/hxt/")
            .headers("Authorization", PrfUtils.getToken())
            .params(map)
            .execute(String::class.java)
            .subscribe(object : BaseCallBack<String>() {
                override fun onSuccess(resultData: String, msg: String) {
                    super.onSuccess(resultData, msg)
                    val list1 = Gson().fromJson<List<LearnRecordBean>>(
                        resultData,
                        object : TypeToken<List<LearnRecordBean>>() {}.type
                    )
                    // Page 1, from a first load or a refresh, replaces the whole list; later pages
                    // are added after the existing rows.
                    if (pageNum == 1) {
                        adapter.submitList(list1)
                    } else {
                        adapter.addAll(list1)
                    }
                    // The refresh layout is finished with the parsed list here on success, and
                    // with null in onError.
                    finishSmartRefresh(binding.srlList, list1, pageSize)
                }

                override fun onError(code: Int, msg: String) {
                    super.onError(code, msg)
                    ToastUtil.showToast(msg)
                    finishSmartRefresh(binding.srlList, null, pageSize)
                }
            })
    }

    /**
     * Sends a DELETE with the stored token and no parameters. On success, submitting null empties
     * the adapter, so the empty-state view appears; on error a toast is shown and the list keeps
     * its rows.
     */
    private fun removeUserStudyHistory(){
        EasyHttp.delete("removeUserStudyHistory")
            .baseUrl("https://learning.example/api/hxt/")
            .headers("Authorization", PrfUtils.getToken())
            .execute(object : CallBack<String>() {
                override fun onStart() {}
                override fun onError(e: ApiException?) {
                    e?.printStackTrace()
                    ToastUtil.showToast("网络异常！")
                    finishSmartRefresh(binding.srlList, null, pageSize)
                }

                override fun onSuccess(t: String?) {
                    adapter.submitList(null)
                    ToastUtil.showToast("删除成功！")
                }

                override fun onCompleted() {}
            })
    }
}
