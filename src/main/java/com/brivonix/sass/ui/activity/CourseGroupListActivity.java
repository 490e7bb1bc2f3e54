/*
 * Lists a company's course groups and lets an admin create, edit and delete them. Listing and
 * saving go through EasyHttp with the token and department headers. Delete and detail go through
 * the inherited execute() and come back in onCompleted. The editing field links the steps:
 * createGroup or the detail reply sets it, the CourseAddListActivity result reads it, saveGroup
 * merges it with the picked courses, and a successful save clears it.
 */
package com.brivonix.sass.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.brivonix.sass.BaseCallBack;
import com.brivonix.sass.Constants;
import com.brivonix.sass.ToastUtil;
import com.brivonix.sass.adapter.CourseGroupAdapter;
import com.brivonix.sass.databinding.ActivityCourseGroupListBinding;
import com.brivonix.sass.entry.Course;
import com.brivonix.sass.entry.CourseGroupDetail;
import com.brivonix.sass.entry.CourseGroupItem;
import com.brivonix.sass.http.ResponseCallback;
import com.brivonix.sass.utils.PrfUtils;
import com.lxj.xpopup.XPopup;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 课程管理 (company tab "tvCourseManage", super admins only): the company's course groups with their
 * course and learner counts. CourseGroupAdapter posts the tapped item on the EventBus with its edit
 * flag: delete asks and sends delCourseGroup; edit loads courseGroupDetail and then lets the admin
 * add courses with CourseAddListActivity, saved with saveCourseGroup. "btnCareateCourse" creates a
 * group from a name and the courses picked the same way.
 */
public class CourseGroupListActivity extends BaseActivity implements ResponseCallback {
    /**
     * Only the first page is requested, so at most 100 groups are listed.
     */
    private static final int PAGE_SIZE = 100;

    ActivityCourseGroupListBinding binding;
    CourseGroupAdapter adapter;
    RecyclerView rvGroup;
    ActivityResultLauncher<Intent> addCourseLauncher;
    /** The group being edited; id 0 while a new one is created. */
    private CourseGroupDetail editing;

    @Override
    public void ReloadData() {
        loadGroups();
    }

    @Override
    public void onEvent(Object event) {
        // Arrives through BaseActivity's EventBus subscription; other event types are ignored.
        if (event instanceof CourseGroupItem) {
            CourseGroupItem item = (CourseGroupItem) event;
            if (item.isEdit()) {
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("courseGroupId", item.getCourseGroupId());
                // Both detail and delete send the top-level department id rather than the current
                // department.
                jsonObject.addProperty("deptId", PrfUtils.getTopDeptId());
                execute(jsonObject, Constants.courseGroupDetail);
            } else {
                new XPopup.Builder(this)
                        .asConfirm("温馨提示", "确定删除分组“" + item.getCourseGroupName() + "”吗？", () -> {
                            JsonObject jsonObject = new JsonObject();
                            jsonObject.addProperty("courseGroupId", item.getCourseGroupId());
                            jsonObject.addProperty("deptId", PrfUtils.getTopDeptId());
                            execute(jsonObject, Constants.delCourseGroup);
                        })
                        .show();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCourseGroupListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Makes this screen the stored callback, so the delete and detail replies of execute()
        // arrive in onCompleted.
        setResponseCallback(this);
        setTitle("课程管理");
        // A cancelled picker, a missing result or no group in progress does nothing, and editing
        // stays as it was.
        addCourseLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() != RESULT_OK || result.getData() == null || editing == null) {
                return;
            }
            Bundle bundle = result.getData().getBundleExtra("data");
            // The picked courses come back as a Parcelable list inside the Bundle extra "data". A
            // missing bundle passes null, which saveGroup treats as nothing picked.
            List<Course> picked = bundle == null ? null : bundle.getParcelableArrayList("courseSelectedList");
            saveGroup(editing, picked);
        });

        // The groups are listed under the create button.
        rvGroup = new RecyclerView(this);
        rvGroup.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new CourseGroupAdapter(this);
        rvGroup.setAdapter(adapter);
        // The list is inserted directly after lineBreak with height 0 and weight 1, so in a
        // LinearLayout parent it fills the space left over.
        ViewGroup parent = (ViewGroup) binding.lineBreak.getParent();
        parent.addView(rvGroup, parent.indexOfChild(binding.lineBreak) + 1,
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        binding.btnCareateCourse.setText("新建分组");
        binding.btnCareateCourse.setOnClickListener(v -> {
            // An expired account, or a company for which getCompanyStatus is true, gets the
            // adapter's expiry popup instead of the name dialog.
            if (PrfUtils.getExpire() == 1 || PrfUtils.getCompanyStatus()) {
                adapter.expirePopupView();
                return;
            }
            createGroup();
        });
        loadGroups();
    }

    private void createGroup() {
        EditText editText = new EditText(this);
        editText.setHint("请输入分组名称");
        new AlertDialog.Builder(this)
                .setTitle("新建分组")
                .setView(editText)
                .setNegativeButton("取消", null)
                .setPositiveButton("下一步", (dialog, which) -> {
                    String name = editText.getText().toString().trim();
                    if (TextUtils.isEmpty(name)) {
                        showToast("请输入分组名称");
                        return;
                    }
                    // Id 0 and empty lists make saveGroup send a new group that holds only the
                    // picked courses.
                    editing = new CourseGroupDetail(0, name, new ArrayList<>(), new ArrayList<>());
                    // editing must be set before the picker opens, because the result handler
                    // drops results while it is null.
                    addCourseLauncher.launch(new Intent(this, CourseAddListActivity.class));
                })
                .show();
    }

    private void loadGroups() {
        Map<String, Object> map = new HashMap<>();
        map.put("deptId", PrfUtils.getTopDeptId());
        map.put("pageNum", 1);
        map.put("pageSize", PAGE_SIZE);
        EasyHttp.post("courseGroupList")
                .headers("Authorization", PrfUtils.getToken())
                .headers("TopDeptId", PrfUtils.getTopDeptId() + "")
                .headers("DeptId", PrfUtils.getDeptId() + "")
                .upString(new Gson().toJson(map), "application/json")
                .execute(String.class)
                .subscribe(new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        super.onSuccess(data, msg);
                        // A page object {list, total}, or the bare list.
                        JsonElement element = TextUtils.isEmpty(data) ? null : new Gson().fromJson(data, JsonElement.class);
                        if (element != null && element.isJsonObject()) {
                            element = element.getAsJsonObject().get("list");
                        }
                        List<CourseGroupItem> list = element == null || !element.isJsonArray() ? null
                                : new Gson().fromJson(element, new TypeToken<List<CourseGroupItem>>() {
                        }.getType());
                        // The adapter is cleared on every successful reply, so a reply without an
                        // array shows an empty list.
                        adapter.clear();
                        if (list != null) {
                            adapter.append(list);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        // Errors only show a toast, and the current list stays on screen.
                        ToastUtil.showToast(msg);
                    }
                });
    }

    /**
     * Keeps the group's courses and adds the picked ones, then sends the whole group.
     */
    private void saveGroup(CourseGroupDetail group, List<Course> picked) {
        // LinkedHashSet drops duplicates and keeps order, with existing courses first: existing
        // ids [3,5] plus picked [5,7] send [3,5,7].
        Set<Integer> ids = new LinkedHashSet<>();
        if (group.getCourseList() != null) {
            for (Course c : group.getCourseList()) ids.add(c.getCourseId());
        }
        if (picked != null) {
            for (Course c : picked) ids.add(c.getCourseId());
        }
        Map<String, Object> map = new HashMap<>();
        map.put("deptId", PrfUtils.getTopDeptId());
        map.put("courseGroupId", group.getCourseGroupId());
        map.put("courseGroupName", group.getCourseGroupName());
        map.put("courseIdList", new ArrayList<>(ids));
        EasyHttp.post("saveCourseGroup")
                .headers("Authorization", PrfUtils.getToken())
                .headers("TopDeptId", PrfUtils.getTopDeptId() + "")
                .headers("DeptId", PrfUtils.getDeptId() + "")
                .upString(new Gson().toJson(map), "application/json")
                .execute(String.class)
                .subscribe(new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        super.onSuccess(data, msg);
                        // Cleared only on success. After a failed save the same group stays in
                        // editing, and the next picker result targets it again.
                        editing = null;
                        showToast("保存成功");
                        // Reloaded so the list shows the saved group.
                        loadGroups();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        ToastUtil.showToast(msg);
                    }
                });
    }

    @Override
    public void onCompleted(String url, JsonObject jsonObject) {
        // Replies are told apart by url, because one callback serves both requests.
        if (url.equals(Constants.delCourseGroup)) {
            showToast("删除成功");
            loadGroups();
        } else if (url.equals(Constants.courseGroupDetail)) {
            // The detail reply becomes the group in progress, and its current courses are kept for
            // the merge in saveGroup.
            editing = new Gson().fromJson(jsonObject, CourseGroupDetail.class);
            if (editing != null) {
                addCourseLauncher.launch(new Intent(this, CourseAddListActivity.class));
            }
        }
    }

    @Override
    public void onCompleted(String url, JsonArray jsonArray) {

    }
}
