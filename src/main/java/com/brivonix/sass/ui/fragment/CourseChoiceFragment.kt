/*
 * Shows a course-choice screen with a horizontal row of categories above a list of the chosen
 * category's second-level items. Once the view exists it requests the company course categories
 * for Constants.deptId, and the JSON reply comes back through onCompleted. That method parses the
 * reply, marks one category checked, and fills both lists. The first category shown is matched
 * against the linkValue argument read in onAttach. Tapping a category in the row swaps the second
 * list to that category's items, and the base class's refresh and load-more hooks stay empty or
 * disabled.
 */
package com.brivonix.sass.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Priority
import com.bumptech.glide.request.RequestOptions
import com.githang.statusbar.StatusBarCompat
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.brivonix.sass.Constants
import com.brivonix.sass.R
import com.brivonix.sass.adapter.CourseChoiceSecondAdapter
import com.brivonix.sass.adapter.ItemCourseCategoryAdapter
import com.brivonix.sass.adapter.ItemCourseChoiceAdapter
import com.brivonix.sass.adapter.RecycleBaseAdapter
import com.brivonix.sass.callback.OnListItemCallBack
import com.brivonix.sass.databinding.FragmentCourseListBinding
import com.brivonix.sass.entry.Category
import com.brivonix.sass.entry.CompanyCourseCategory
import com.brivonix.sass.entry.SecondLevel
import com.brivonix.sass.http.ResponseCallback

class CourseChoiceFragment : BaseRecycleListFragment(), View.OnClickListener, ResponseCallback {
    /**
     * When there are no arguments or no key, toString on the null result gives the text "null",
     * not an empty string, so the search in onCompleted still runs.
     */
    lateinit var linkValue: String
    var binding: FragmentCourseListBinding? = null
    var itemCourseChoiceAdapter: ItemCourseChoiceAdapter? = null
    var currentCategory: Int = 0

    var optionsHeader = RequestOptions()
        .fitCenter()
        .placeholder(R.drawable.icon_my_header_default)
        .error(R.drawable.icon_my_header_default)
        .priority(Priority.HIGH)

    override fun onClick(view: View) {
        when (view.id) {

        }
    }


    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // Registering the callback here, before onViewCreated sends the request, makes sure the
        // reply reaches onCompleted.
        setResponseCallback(this)
        StatusBarCompat.setStatusBarColor(
            getActivity(),
            resources.getColor(R.color.white),
            true
        )
        linkValue = getArguments()?.getString("linkValue").toString()
    }


    //适配logo
    override fun getAdapter(): RecycleBaseAdapter<*> {
        itemCourseChoiceAdapter = ItemCourseChoiceAdapter(mContext)
        return itemCourseChoiceAdapter as ItemCourseChoiceAdapter
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager? {
        // The orientation stays the default vertical one; only horizontal scrolling is reported as
        // allowed.
        return object : LinearLayoutManager(mContext) {
            override fun canScrollHorizontally(): Boolean {
                return true
            }
        }
    }

    override fun onRefreshing() {

    }

    override fun onLoadingMore() {


    }

    override fun onListScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
    }

    override fun onListScrollStateChange(recyclerView: RecyclerView, newState: Int) {
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view returned by the base call is dropped, and the binding's root becomes the
        // fragment view.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentCourseListBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val requestParams = JsonObject()
        // The request runs on each view creation, so a recreated view fetches the categories
        // again.
        requestParams.addProperty("deptId", Constants.deptId)
        execute(requestParams, Constants.getCompanyCourseCategory)

    }

    override fun initViews() {
        super.initViews()
        setTitle(binding?.title?.titleCenter, "选课")

    }

    override fun initEvents() {
        super.initEvents()
    }

    override fun onCompleted(uri: String, result: JsonObject) {
        when (uri) {
            Constants.getCompanyCourseCategory -> {
                // onDataArrived runs before parsing, so it runs even when the list is empty.
                onDataArrived()
                val companyCourseCategory = gson.fromJson(result, CompanyCourseCategory::class.java)
                // Destructuring takes the first two components in declaration order: the category
                // list, then the current category id.
                val (categoryList, currentCategoryID) = companyCourseCategory
                currentCategory = currentCategoryID
                if (categoryList.isEmpty()) return
                // Select the last category whose id matches linkValue, else the first one
                val position = if (!TextUtils.isEmpty(linkValue)) {
                    var currentPosition = 0
                    // The loop never breaks, so the last match wins: linkValue "7" with ccids 3,
                    // 7, 7 gives position 2, and no match keeps 0.
                    for (i in 0..<categoryList.size) {
                        if (linkValue == categoryList[i].ccid.toString()) {
                            currentPosition = i
                        }
                    }
                    currentPosition
                } else {
                    0
                }
                // An empty category list returns early above, so position is always a valid
                // index.
                val categoryBean: Category = categoryList[position]
                // The checked flag is set on the list item itself, which the category adapter
                // built below receives.
                categoryBean.setChecked(true)
                categoryList.set(position, categoryBean)

                val secondLevel: MutableList<SecondLevel> = categoryBean.secondLevel
                val mAContext: FragmentActivity? = activity
                val linearLayoutManager: LinearLayoutManager =
                    object : LinearLayoutManager(mAContext) {
                        override fun canScrollHorizontally(): Boolean {
                            return true
                        }
                    }
                // HORIZONTAL has to be set after construction because this manager was created
                // with the default vertical orientation.
                linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
                binding!!.recycleTitle.layoutManager = linearLayoutManager
                //选课-01 分类
                val itemCourseCategoryAdapter = ItemCourseCategoryAdapter(
                    categoryList,
                    mAContext
                )
                binding!!.recycleTitle.adapter = itemCourseCategoryAdapter
                // A linked category far along the row is scrolled into view.
                binding!!.recycleTitle.scrollToPosition(position)
                binding!!.recycleTitle.invalidate()

                //选课-02 刷新分类对应列表
                val courseChoiceSecondAdapter =
                    CourseChoiceSecondAdapter(mAContext)
                binding!!.recyclerviewSecond.adapter = courseChoiceSecondAdapter
                // The second list is filled only from this reply and from category taps, so paging
                // and pull-to-refresh are turned off.
                binding!!.recyclerviewSecond.loadMoreEnabled = false
                binding!!.recyclerviewSecond.refreshEnabled = false
                courseChoiceSecondAdapter.append(secondLevel)

                // This lambda's position shadows the outer one and indexes the captured
                // categoryList. The handler only swaps the second list and leaves the checked
                // flags as they are.
                itemCourseCategoryAdapter.setOnItemClickListener({ position ->
                    val secondList = categoryList[position].secondLevel
                    // Clearing first makes the following append replace the shown items instead of
                    // adding to them.
                    courseChoiceSecondAdapter.mDataList.clear()
                    courseChoiceSecondAdapter.append(secondList)
                })
            }
        }
    }

    override fun onCompleted(uri: String, jsonArray: JsonArray) {
        Log.d(TAG, "onCompleted: ")

    }

    override fun getContentViewResId(): Int {
        return R.layout.fragment_course_list
    }

    override fun getFooterView(): View? {
        return null
    }

    override fun getHeaderView(): View? {
        return null
    }

    override fun getLoadMoreEnabled(): Boolean {
        return false
    }

    override fun getOnListItemCallBack(): OnListItemCallBack? {
        return null
    }

    override fun getRefreshEnabled(): Boolean {
        return false
    }

    override fun getTitleColorID(): Int {
        return R.color.black_title
    }

    override fun getTitleString(): String {
        return "选课"
    }

    override fun getTopBarBgColorID(): Int {
        return R.color.white
    }

    companion object {
        @JvmStatic
        fun newInstance(): CourseChoiceFragment {
            val fragment = CourseChoiceFragment()
            return fragment
        }
    }
}
