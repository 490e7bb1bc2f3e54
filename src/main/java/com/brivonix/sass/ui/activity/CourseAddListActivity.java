/*
 * Shows a paged, searchable list of courses and returns the ones the user picks to the calling
 * screen. A fresh search (first load, search button) asks for page 1, and scrolling to the end
 * asks for the next page. Replies reach onCompleted, where the isLoadMore flag decides whether the
 * rows replace or extend the list. Course selection changes arrive as events and update
 * courseSelectedList and the count label. The confirm button puts that list in the activity
 * result.
 */
package com.brivonix.sass.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.githang.statusbar.StatusBarCompat;
import com.google.common.reflect.TypeToken;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.brivonix.sass.Constants;
import com.brivonix.sass.R;
import com.brivonix.sass.adapter.AddCourseAdapter;
import com.brivonix.sass.adapter.RecycleBaseAdapter;
import com.brivonix.sass.callback.OnListItemCallBack;
import com.brivonix.sass.databinding.ActivityAddCourseListBinding;
import com.brivonix.sass.entry.Course;
import com.brivonix.sass.http.ResponseCallback;
import com.brivonix.sass.utils.PrfUtils;
import com.brivonix.sass.widget.footer.LoadMoreFooterView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CourseAddListActivity extends BaseRecycleListActivity implements ResponseCallback {
    ActivityAddCourseListBinding binding;

    public List<?> dataList;
    public List<?> moreDataList;
    /**
     * Set to true by onLoadingMore and to false by loadDatas; onCompleted reads it to choose
     * between appending rows and replacing them.
     */
    private boolean isLoadMore;
    /**
     * Selected courses, matched by courseId rather than by object, so re-selecting the same course
     * adds no second entry. It must stay an ArrayList because the confirm handler casts it to one.
     */
    List<Course> courseSelectedList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this activity so the results of execute are delivered to the onCompleted
        // overloads below.
        setResponseCallback(this);
        resetStyle();
    }

    @Override
    protected View getRoot() {
        // binding is only assigned here, so every method that reads the search box, title or count
        // label depends on this having run first.
        binding = ActivityAddCourseListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }


    @Override
    public void onEvent(Object event) {
        // Events that are not Course objects are ignored. For example, a selected course with id 5
        // is added once, and later events for id 5 with the selected flag off remove it; after any
        // Course event the count is refreshed.
        if (event instanceof Course) {
            Course course = (Course) event;
            if (course.getSelected()) {
                if (!Contians(course)) {
                    courseSelectedList.add(course);
                }
            } else {
                if (Contians((course))) {
                    removeSelectedCourse(course);
                }
            }
            initSelectedStatus(courseSelectedList);
        }

    }

    @Override
    public void onEventReceive(Object event) {
        // Forwards to onEvent so both ways of delivering an event share the same selection logic.
        onEvent(event);
    }

    /**
     * Linear scan by courseId that returns true if any entry matches; an empty selection gives
     * false.
     */
    public boolean Contians(Course type) {
        boolean isExist = false;
        for (int i = 0; i < courseSelectedList.size(); i++) {
            if (courseSelectedList.get(i).getCourseId() == type.getCourseId()) {
                isExist = true;
            }
        }
        return isExist;
    }

    /**
     * Deletes entries whose courseId equals that of the given course.
     */
    public void removeSelectedCourse(Course type) {
        for (int i = 0; i < courseSelectedList.size(); i++) {
            if (courseSelectedList.get(i).getCourseId() == type.getCourseId()) {
                courseSelectedList.remove(i);
            }
        }
    }

    /**
     * Shows only the size of the given list in the count label.
     */
    private void initSelectedStatus(List<Course> oldCourseList) {
        binding.tvSelectCount.setText(String.valueOf(oldCourseList.size()));
    }

    @Override
    public View.OnClickListener getLeftClickListener() {
        return v -> finish();
    }

    protected void resetStyle() {
        // Lets the content draw under the status bar, which the next line makes transparent.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.transparent), true);
    }

    @Override
    protected void loadDatas(boolean isFresh) {
        super.loadDatas(isFresh);
        // A fresh load clears the flag so the reply replaces the current rows, and it always asks
        // for page 1.
        isLoadMore = false;
        JsonObject jsonObject = new JsonObject();
        // Sends whatever text is in the search box, which can be empty.
        jsonObject.addProperty("searchText", binding.searchBar.etInput.getText().toString()); // 搜索的名称
        jsonObject.addProperty("deptId", PrfUtils.getTopDeptId());
        jsonObject.addProperty("pageNum", 1);     // 当前第几页
        jsonObject.addProperty("pageSize", 10); // 每页多少条
        execute(jsonObject, Constants.searchGroupCourseList);
    }

    @Override
    public void onLoadingMore() {
        // The flag must be set before the request so that onCompleted appends the page instead of
        // clearing the list.
        isLoadMore = true;
        loadMoreDatas();
    }

    protected void loadMoreDatas() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("searchText", binding.searchBar.etInput.getText().toString()); // 搜索的名称
        jsonObject.addProperty("deptId", PrfUtils.getTopDeptId());
        // Asks for the page after the one getListPage reports; for example, if it reports 1, this
        // requests page 2.
        jsonObject.addProperty("pageNum", this.getListPage() + 1);     // 当前第几页
        // Must match the 10 used in onCompleted, where a shorter page counts as the last one.
        jsonObject.addProperty("pageSize", 10); // 每页多少条
        execute(jsonObject, Constants.searchGroupCourseList);
    }


    @Override
    public RecycleBaseAdapter getAdapter() {
        return new AddCourseAdapter(this);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this.mContext, RecyclerView.VERTICAL, false);

        return layoutManager;
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        // Loads the first page once the base class has wired the events.
        loadDatas(true);
    }

    @Override
    protected void initViews() {
        super.initViews();
        setTitle(binding.title.titleCenter, "添加点播");
        setTitleRight(binding.title.titleRight, "", R.drawable.icon_course_close);
        binding.title.titleRight.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                CourseAddListActivity.this.finish();
            }
        });

        ColorDrawable cd = new ColorDrawable(0x80000000);
        binding.rlView.setBackground(cd);
        binding.searchBar.titleRight.setText("搜索");
        binding.searchBar.titleRight.setTextColor(Color.parseColor("#0F6CF5"));
        binding.searchBar.etInput.setHint("搜索课程名称");
        // Reruns a fresh page-1 query with the current search text.
        binding.searchBar.titleRight.setOnClickListener((v) -> {
            loadDatas(true);
        });
        binding.btnAddConfirm.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The caller reads the bundle stored under the "data" extra, then the list stored
            // under "courseSelectedList".
            bundle.putParcelableArrayList("courseSelectedList", (ArrayList<? extends Parcelable>) courseSelectedList);
            Intent intent = new Intent();
            intent.putExtra("data", bundle);
            setResult(RESULT_OK, intent);
            finish();

        });
    }

    @Override
    public void onCompleted(String method, JsonObject jsonObject) {
        // Each reply is routed by the method name that was passed to execute.
        if (method.equals(Constants.searchGroupCourseList)) {
            Type type = new TypeToken<List<Course>>() {
            }.getType();
            // The TypeToken keeps the generic element type, so Gson builds a List of Course from
            // the "courseList" field.
            List<Course> datas = gson.fromJson(jsonObject.get("courseList"), type);
            // An empty page during load-more marks the end and keeps the rows; an empty fresh
            // search clears the list and shows the no-result toast.
            if (datas.size() > 0) {
                if (isLoadMore) {
                    // A short page marks the end: 7 rows show THE_END, while 10 rows hide the
                    // footer so another page can load.
                    if (datas.size() < 10)
                        onLoadMoreFinish(LoadMoreFooterView.Status.THE_END);
                    else
                        onLoadMoreFinish(LoadMoreFooterView.Status.GONE);
                } else {
                    // A fresh result drops the old rows before the new ones are appended.
                    clearListDat();
                }
                appendListData(datas);
            } else if (isLoadMore) {
                onLoadMoreFinish(LoadMoreFooterView.Status.THE_END);
            } else {
                clearListDat();
                // The count is refreshed, but the selection is kept even though the visible list
                // is now empty.
                initSelectedStatus(courseSelectedList);
                showToast("没有找到相关课程");
            }
        } else if (method.equals(Constants.delCourseGroup)) {
            showToast("删除成功");
            // After a delete, page 1 is requested again with the refresh flag set to false.
            loadDatas(false);
        } else if (method.equals(Constants.courseGroupDetail)) {

        }
    }

    @Override
    public void onCompleted(String method, JsonArray jsonArray) {

    }

    @Override
    public void ReloadData() {

    }

    @Override
    public View getFooterView() {
        return null;
    }

    @Override
    public View getHeaderView() {
        return null;
    }

    @Override
    public int getLeftBtnResID() {
        return R.drawable.icon_back_black;
    }

    @Override
    public int getLeftResID() {
        return R.drawable.icon_back_black;
    }

    @Override
    public String getLeftString() {
        // The left button shows a blank label next to its icon.
        return "   ";
    }

    @Override
    public boolean getLoadMoreEnabled() {
        // Paging is on and pull-to-refresh is off (see getRefreshEnabled), so onRefreshing is left
        // empty.
        return true;
    }

    @Override
    public OnListItemCallBack getOnListItemCallBack() {
        return null;
    }

    @Override
    public boolean getRefreshEnabled() {
        return false;
    }

    @Override
    public int getRightBtnResID() {
        return R.drawable.icon_course_close;
    }

    @Override
    public int getRightResID() {
        return R.drawable.icon_course_close;

    }

    @Override
    public String getRightString() {
        return "完成";
    }

    @Override
    public int getRightTitleColorID() {
        return R.color.color_0F6CF5;
    }

    @Override
    public int getTitleColorID() {
        return R.color.black_title;
    }

    @Override
    public String getTitleString() {
        return "添加点播";
    }

    @Override
    public int getTopBarBgColorID() {
        return R.color.white;
    }

    @Override
    public boolean isHasLeftButton() {
        return true;
    }

    @Override
    public boolean isHasRightButton() {
        return true;
    }

    @Override
    public void onListScrollStateChange(RecyclerView view, int newState) {

    }

    @Override
    public void onListScrolled(RecyclerView view, int dx, int dy) {

    }

    @Override
    public void onRefreshing() {

    }
}
