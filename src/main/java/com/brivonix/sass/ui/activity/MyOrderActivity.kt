/*
 * Shows the user's paged order list and opens the matching player or course screen when a row is
 * tapped. onCreate registers this activity as the response callback, resolves deptId and requests
 * the first page. Refresh and load-more both post to Constants.getOrderProductList, and
 * onCompleted is where every reply lands. The isLoadMore flag, set by onRefreshing and
 * onLoadingMore, tells onCompleted whether to clear the list before appending and how to set the
 * footer. Pages hold 10 items, so a short page marks the end of the data.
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
import com.brivonix.sass.adapter.MyOrderAdapter
import com.brivonix.sass.adapter.RecycleBaseAdapter
import com.brivonix.sass.callback.OnListItemCallBack
import com.brivonix.sass.databinding.ActivityMyorderListBinding
import com.brivonix.sass.entry.OrderItem
import com.brivonix.sass.entry.OrderListItem
import com.brivonix.sass.http.ResponseCallback
import com.brivonix.sass.utils.PrfUtils
import com.brivonix.sass.widget.footer.LoadMoreFooterView
import org.json.JSONException

/**
 * 我的订购页面
 */
class MyOrderActivity : BaseRecycleListActivity(), ResponseCallback {

    /**
     * Set in getRoot and null until the layout is inflated there.
     */
    var binding: ActivityMyorderListBinding? = null
    /**
     * Holds the last parsed reply; it is lateinit, so reading it before the first onCompleted
     * throws.
     */
    lateinit var orderListItem: OrderListItem
    /**
     * Only onRefreshing (false) and onLoadingMore (true) set this; the initial load runs with the
     * default false, so the first reply replaces the list.
     */
    private var isLoadMore: Boolean = false

    var title: String? = null
    var deptId = 0
    /**
     * Read only by buildLoadmoreUI.
     */
    var moreDataList: MutableList<*>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResponseCallback(this)
        resetStyle()

        deptId = intent.getIntExtra("deptId", 0)
        // A missing extra reads as 0, which is the cue to fall back to PrfUtils.getTopDeptId().
        deptId = if (deptId != 0) deptId else PrfUtils.getTopDeptId()

        loadDatas(true)
    }

    override fun getLeftClickListener(): View.OnClickListener? {
        return View.OnClickListener { finish() }
    }

    override fun getLeftBtnResID(): Int {
        return R.drawable.icon_back_black
    }

    override fun getLeftResID(): Int {
        return R.drawable.icon_back_black
    }

    override fun getLeftString(): String {
        return "   "
    }

    override fun getTopBarBgColorID(): Int {
        return R.color.white
    }

    override fun getTitleString(): String {
        return "我的订单"
    }

    override fun getTitleColorID(): Int {
        return R.color.black_title
    }

    override fun isHasLeftButton(): Boolean {
        return true;
    }

    override fun getRefreshEnabled(): Boolean {
        return true
    }

    override fun getLoadMoreEnabled(): Boolean {
        return true
    }

    override fun onRefreshing() {
        isLoadMore = false
        loadDatas(true)
    }

    override fun loadDatas(isNeedDialog: Boolean) {
        super.loadDatas(isNeedDialog)

        // Always asks for page 1 with 10 rows, so every call reloads from the top; paging forward
        // goes through loadMoreDatas instead.
        var json = JsonObject()
        json.addProperty("pageNum", 1)
        json.addProperty("pageSize", 10)
        execute(json, Constants.getOrderProductList)

    }

    override fun onLoadingMore() {
        isLoadMore = true
        loadMoreDatas()
    }

    override fun getAdapter(): RecycleBaseAdapter<*> {
        // The adapter receives the deptId resolved in onCreate.
        return MyOrderAdapter(this, deptId)
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        // This anonymous subclass locks the list to vertical scrolling only.
        var linearLayoutManager = object : LinearLayoutManager(this) {

            override fun canScrollHorizontally(): Boolean {
                return false
            }

            override fun canScrollVertically(): Boolean {
                return true
            }
        }
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        return linearLayoutManager
    }

    override fun getOnListItemCallBack(): OnListItemCallBack {
        return object : OnListItemCallBack{
            override fun onItemInnerClick(view: View, data: Any, tag: Int) {
            }

            override fun onItemLongClick(viewHolder: RecyclerView.ViewHolder, position: Int) {
            }

            override fun onItemClick(viewHolder: RecyclerView.ViewHolder, position: Int) {
                // An expired account (getExpire() == 1) or a true company status blocks every row
                // and shows the expiry popup instead.
                if (PrfUtils.getExpire() == 1 || PrfUtils.getCompanyStatus()) {
                    expirePopupView()
                    return
                }

                // The cast throws if the row at this position holds anything but an OrderItem.
                val item: OrderItem = getListItem(position) as OrderItem
                // The destructuring is positional, so it follows the component order of OrderItem;
                // each branch below passes the id its target screen expects as the key value.
                val (itemId, itemTitle, itemCategory, infoId, recordId, tagId, kind) = item

              // kind 2: live/vod item (category 1 = live, 2 = vod); kind 3: course package
              when(kind){
                  2 ->{
                      // Under kind 2, a category other than 1 or 2 does nothing; both player
                      // screens receive Constants.deptId rather than this activity's deptId field.
                      when(itemCategory){
                          1 ->{
                              redirectSass(LivePlayerNewActivity::class.java, "infoId", infoId, "deptId", Constants.deptId)
                          }
                          2 ->{
                              redirectSass(VodPlayerNewActivity::class.java, "recordId", recordId, "deptId", Constants.deptId)
                          }
                      }
                  }
                  // Course packages open through redirect rather than redirectSass, keyed by
                  // tagId; any kind besides 2 and 3 leaves the tap without effect.
                  3 ->{
                      redirect(PkCourseListActivity::class.java, "tagId", tagId, "deptId", Constants.deptId)
                  }
              }

            }
        }
    }

    override fun initEvents() {
        super.initEvents()
    }

    override fun initViews() {
        super.initViews()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onListScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
    }

    override fun onListScrollStateChange(recyclerView: RecyclerView, newState: Int) {
    }

    override fun onEvent(event: Any?) {
    }

    override fun ReloadData() {
    }

    override fun onCompleted(uri: String, result: JsonObject) {
        // Stops the pull-to-refresh spinner before any parsing, whatever the uri.
        setRefreshing(false);

        if (uri == Constants.getOrderProductList) {
            orderListItem = gson.fromJson(result, OrderListItem::class.java)
            // A reply with no list shows the empty toast, hides the footer and returns, leaving
            // the rows already shown untouched.
            if (orderListItem.list == null) {
                showToast("暂无数据")
                onLoadMoreFinish(LoadMoreFooterView.Status.GONE)
                onDataArrived()
                return
            }
            onDataArrived()
            // The rows are parsed a second time, straight from the reply's "list" array, as
            // OrderItem objects.
            val list: List<OrderItem> = gson.fromJson(result.get("list").asJsonArray, object : TypeToken<List<OrderItem>>() {}.type)

            if (isLoadMore) {
                // A load-more page shorter than 10 means no more data: 7 rows gives THE_END, while
                // 10 rows keeps the footer hidden so another load-more can fire.
                if (list.size < 10) {
                    onLoadMoreFinish(LoadMoreFooterView.Status.THE_END)
                } else {
                    onLoadMoreFinish(LoadMoreFooterView.Status.GONE)
                }
            } else {
                // A refresh or first load clears the old rows before appending, so page 1 replaces
                // the list instead of stacking on it.
                onLoadMoreFinish(LoadMoreFooterView.Status.GONE)
                clearListDat()
            }
            appendListData(list)
        }
    }

    override fun onCompleted(uri: String, jsonArray: JsonArray) {

    }

    override fun getHeaderView(): View? {
        return null
    }

    override fun getFooterView(): View? {
        return null
    }

    protected fun loadMoreDatas() {
        val json = JsonObject()

        try {
            // The next page is listPage + 1, so listPage 2 asks for page 3; here pageNum is sent
            // as a string, whereas loadDatas sends a number.
            json.addProperty("pageNum", (listPage + 1).toString())
            json.addProperty("pageSize", 10)
            execute(json, Constants.getOrderProductList)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private fun buildLoadmoreUI() {
        // A null or empty batch ends paging without appending anything.
        if (moreDataList == null || moreDataList!!.size == 0) {
            onLoadMoreFinish(LoadMoreFooterView.Status.THE_END)
            return
        }

        // Same rule as onCompleted: fewer than 10 rows means this is the last page.
        if (moreDataList!!.size < 10) {
            onLoadMoreFinish(LoadMoreFooterView.Status.THE_END)
        } else {
            onLoadMoreFinish(LoadMoreFooterView.Status.GONE)
        }
        appendListData(moreDataList)
    }

    override fun getRoot(): View? {
        // Inflates the binding here and keeps it in the field, so later code reaches the views
        // through binding.
        binding = ActivityMyorderListBinding.inflate(layoutInflater)
        var view = binding!!.root
        return view
    }

    protected fun resetStyle() {
        // Lets content lay out under the status bar, then paints the bar white; the final true
        // asks StatusBarCompat for dark status bar icons over that white.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        StatusBarCompat.setStatusBarColor(this, resources.getColor(R.color.white), true)

    }
}
