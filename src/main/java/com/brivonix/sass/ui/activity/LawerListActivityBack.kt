/*
 * Shows a paged, pull-to-refresh list of laws fetched from the Constants.getLatestLawList
 * endpoint, with the top bar, list, refresh and load-more handling supplied by
 * BaseRecycleListActivity. The activity registers itself as the response callback in onCreate, so
 * results from execute arrive in onCompleted. onCompleted parses the "lawsList" array with Gson
 * and replaces the list's data with it. onResume and pull-to-refresh both call loadDatas(true), so
 * the list reloads each time the screen returns to the foreground. Tapping a row opens that law's
 * url in a web activity.
 */
package com.brivonix.sass.ui.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.githang.statusbar.StatusBarCompat
import com.google.common.reflect.TypeToken
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.brivonix.sass.Constants
import com.brivonix.sass.R
import com.brivonix.sass.adapter.HomeZNFGAdapterBacks
import com.brivonix.sass.adapter.RecycleBaseAdapter
import com.brivonix.sass.callback.OnListItemCallBack
import com.brivonix.sass.databinding.ActivityLayerListBinding
import com.brivonix.sass.entry.Laws
import com.brivonix.sass.entry.OrderListItem
import com.brivonix.sass.http.ResponseCallback
import com.brivonix.sass.utils.PrfUtils
import com.brivonix.sass.widget.footer.LoadMoreFooterView
import java.util.ArrayList
import org.json.JSONException

class LawerListActivityBack : BaseRecycleListActivity() ,ResponseCallback{
    var binding: ActivityLayerListBinding? = null
    var title: String? = null
    lateinit var orderListItem: OrderListItem
    var moreDataList: List<*>? = null
    var deptId = 0
    var laws:List<Laws>  = ArrayList<Laws>()

    /**
     * The reified T keeps the full generic type, such as List<Laws>, at runtime; the anonymous
     * TypeToken subclass captures it so Gson can build Laws elements instead of untyped maps.
     */
    inline fun <reified T> genericType() = object: TypeToken<T>() {}.type


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before any request. onResume, which triggers the first load, always runs
        // after onCreate, so the callback is already set when loadDatas first calls execute.
        setResponseCallback(this)
        resetStyle()
        deptId = intent.getIntExtra("deptId", 0)
        // A missing extra and an explicit 0 are treated the same: both fall back to the stored top
        // department id.
        if (deptId == 0) {
            deptId = PrfUtils.getTopDeptId()
        }
    }

    override fun getLeftClickListener(): View.OnClickListener? {
        return View.OnClickListener { finish() }
    }

    override fun getTopBarBgColorID(): Int {
        return R.color.white
    }

    override fun getTitleColorID(): Int {
        return R.color.black_title
    }


    override fun getTitleString(): String? {
        return "智能法规"
    }

    override fun isHasLeftButton(): Boolean {
        return true
    }

    override fun getLeftBtnResID(): Int {
        return R.drawable.icon_back_black
    }

    override fun getLeftResID(): Int {
        return R.drawable.icon_back_black
    }

    override fun getLeftString(): String? {
        return "   "
    }

    override fun initViews() {
        super.initViews()
    }

    override fun onResume() {
        super.onResume()
        loadDatas(true)
    }

    override fun onRefreshing() {
        loadDatas(true)
    }

    override fun loadDatas(isNeedDialog: Boolean) {
        super.loadDatas(isNeedDialog)
        val params = JsonObject()
        // The requested page is one past listPage, so a listPage of 0 asks for page 1.
        params.addProperty("pageIndex", listPage + 1)
        params.addProperty("searchText", "")
        params.addProperty("pageSize", 10)
        execute(params, Constants.getLatestLawList)
    }

    override fun onLoadingMore() {
        loadMoreDatas()
    }

    protected fun loadMoreDatas() {
        val params = JsonObject()
        try {
            params.addProperty("pageIndex", (listPage + 1).toString())
            params.addProperty("pageSize", 10)
            execute(params, Constants.getLatestLawList, true, object : ResponseCallback {
                override fun onCompleted(uri: String, result: JsonObject) {
                }

                override fun onCompleted(uri: String, jsonArray: JsonArray) {
                }
            })
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private fun buildLoadmoreUI() {
        // A null or empty page ends load-more and appends nothing.
        if (moreDataList == null || moreDataList?.size == 0) {
            onLoadMoreFinish(LoadMoreFooterView.Status.THE_END)
            return
        } else if (moreDataList!!.size < 10) {
            onLoadMoreFinish(LoadMoreFooterView.Status.THE_END)
        } else {
            onLoadMoreFinish(LoadMoreFooterView.Status.GONE)
        }
        appendListData(moreDataList)
    }

    override fun onCompleted(uri: String, result: JsonObject) {
        setRefreshing(false)
        // This runs for every uri, before the endpoint check, so refresh state and the loading
        // view are cleared whichever request answered.
        onDataArrived()
        if (uri == Constants.getLatestLawList) {
            laws = gson.fromJson<List<Laws>>(
                result["lawsList"],
                genericType<List<Laws>>()
            )
            // Both branches clear first, so a reload replaces the rows instead of adding to them.
            // An empty result also shows the empty-data message.
            if (laws == null || laws!!.size <= 0) {
                clearListDat()
                onDataArrivedEmpty("暂无数据")
            } else {
                clearListDat()
                appendListData(laws)
            }
        }
    }

    override fun getAdapter(): RecycleBaseAdapter<*>? {
        // The adapter receives whatever laws holds when it is created, which is the empty initial
        // list until a response arrives.
        return HomeZNFGAdapterBacks(laws,mApp)
    }


    override fun getLayoutManager(): RecyclerView.LayoutManager? {
        val linearLayoutManager: LinearLayoutManager = object : LinearLayoutManager(this@LawerListActivityBack) {
            override fun canScrollVertically(): Boolean {
                return true
            }

            override fun canScrollHorizontally(): Boolean {
                return false
            }
        }
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        return linearLayoutManager
    }

    override fun getOnListItemCallBack(): OnListItemCallBack? {
        return object : OnListItemCallBack {
            override fun onItemClick(viewHolder: RecyclerView.ViewHolder, position: Int) {
                // The position indexes the adapter's own data list, and each element is cast to
                // Laws to read its url.
                openInWebActivity((recycleBaseAdapter.getmDataList()[position] as Laws).url, "title", "智能法规")
            }

            override fun onItemLongClick(viewHolder: RecyclerView.ViewHolder, position: Int) {}
            override fun onItemInnerClick(view: View, data: Any, tag: Int) {}
        }
    }

    override fun getHeaderView(): View? {
        return null
    }

    override fun getFooterView(): View? {
        return null
    }

    override fun onListScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {}
    override fun onListScrollStateChange(recyclerView: RecyclerView, newState: Int) {}

    override fun getRoot(): View? {
        // The binding is kept so its root can serve as the content view that the base class
        // installs.
        binding = ActivityLayerListBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun getRefreshEnabled(): Boolean {
        return true
    }

    override fun getLoadMoreEnabled(): Boolean {
        return true
    }

    override fun ReloadData() {}
    override fun onEvent(event: Any?) {}
    protected fun resetStyle() {
        val decorView = window.decorView
        // These flags let the layout extend beneath the status bar, which is then painted white.
        decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        StatusBarCompat.setStatusBarColor(this, resources.getColor(R.color.white),true)
    }

    /**
     * Array responses are ignored, because this screen only expects object results.
     */
    override fun onCompleted(uri: String, jsonArray: JsonArray) {

    }
}
