/*
 * Edits which members of a stored CPDetailData are checked. The data is read as JSON from the
 * "cpDetailData" preference, its member list is shown, and the checked count and select-all box
 * are updated after each change. Searching filters the in-memory list by mobile or user name. The
 * confirm button writes the list back under the same key and sets result 2. memberList is the
 * shared working state: item callbacks replace entries in it by mobile, select-all changes its
 * flags, and confirm saves it.
 */
package com.brivonix.sass.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.githang.statusbar.StatusBarCompat;
import com.brivonix.sass.R;
import com.brivonix.sass.adapter.AddCPMemberAdapter;
import com.brivonix.sass.adapter.RecycleBaseAdapter;
import com.brivonix.sass.callback.OnListItemCallBack;
import com.brivonix.sass.databinding.ActivityAddMemberListBinding;
import com.brivonix.sass.entry.CPDetailData;
import com.brivonix.sass.entry.Member;
import com.brivonix.sass.utils.PrfUtils;
import com.brivonix.sass.widget.InsetDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class CpAddMemberActivity extends BaseRecycleListActivity {

    ActivityAddMemberListBinding binding;
    CPDetailData cpDetailData;
    public List<?> dataList;
    public List<?> moreDataList;

    /**
     * Working copy of the members, replaced in loadDatas by the stored list, or by an empty list
     * if that is null.
     */
    List<Member> memberList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so the window and decor view already exist when the flags are
        // set.
        resetStyle();
    }

    @Override
    protected View getRoot() {
        binding = ActivityAddMemberListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public View.OnClickListener getLeftClickListener() {
        return v -> finish();
    }

    /**
     * 修改状态栏
     */
    protected void resetStyle() {

        // The layout-fullscreen and stable flags let content draw under the status bar, which is
        // then made transparent; the final true asks for the light status bar style.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.transparent), true);
    }

    @Override
    protected void loadDatas(boolean isRefreshNotify) {
        super.loadDatas(isRefreshNotify);
        String cpDetailsStr = PrfUtils.getStrParams("cpDetailData");
        cpDetailData = gson.fromJson(cpDetailsStr, CPDetailData.class);
        memberList = cpDetailData.getMemberList();

        // With members, the list is cleared, a divider inset by the dp16 size in pixels is added,
        // and all members are appended. With none, the list is cleared and a toast is shown.
        if(memberList!=null && memberList.size()>0){
            onDataArrived();
            clearListDat();
            int size = (int) getResources().getDimension(R.dimen.dp16);
            iRecyclerView.addItemDecoration(new InsetDividerItemDecoration(this, R.drawable.inset_black_divider_1px,size));
            appendListData(memberList);
        }else{
            clearListDat();
            showToast("没有找到相关课程");
        }
        // Runs after the branch above, so a missing stored list still leaves an empty ArrayList
        // for showSelectCount and the click handlers.
        if (memberList == null) {
            memberList = new ArrayList<>();
        }
        showSelectCount(memberList);
    }

    @Override
    public RecycleBaseAdapter getAdapter() {
        return new AddCPMemberAdapter(this);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
    }

    @Override
    public OnListItemCallBack getOnListItemCallBack() {
        return new OnListItemCallBack() {

            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, int position) {

            }

            @Override
            public void onItemInnerClick(View subView, Object data, int position) {
                // Every entry whose mobile equals the clicked member's is replaced by it, so
                // duplicate mobiles are all updated. The count is then recomputed.
                Member item = (Member) data;
                for (int i = 0; i < memberList.size(); i++) {
                    if(memberList.get(i).getMobile().equals(item.getMobile())){
                        memberList.set(i, item);
                    }
                }
                showSelectCount(memberList);
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder holder, int position) {

            }
        };
    }

    /**
     * Counts checked members and syncs the select-all box. For example, with 5 members, 3 checked
     * shows "3" and clears the box, and 5 checked selects it. An empty list gives 0 == 0, so the
     * box is selected.
     */
    private void showSelectCount(List<Member> list) {
        List<Member> list1 = list.stream().filter(m -> m.getChecked()).collect(Collectors.toList());
        binding.tvSelectCount.setText(String.valueOf(list1.size()));
        if(list1.size() == list.size()){
            if(!binding.checkbox.isSelected()){
                binding.checkbox.setSelected(true);
            }
        }else {
            binding.checkbox.setSelected(false);
        }
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        // Data is loaded here, after the base class's event setup, rather than in onCreate.
        loadDatas(true);
    }

    @Override
    protected void initViews() {
        super.initViews();
        setTitle(binding.title.titleCenter, "添加学员");
        setTitleRight(binding.title.titleRight, "", R.drawable.icon_course_close);
        // Closes without saving the list or setting a result.
        binding.title.titleRight.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the box hides the clear button and shows the full memberList again,
                // dropping any filter.
                if(s.length()>0){
                    binding.llClear.setVisibility(View.VISIBLE);
                }else{
                    binding.llClear.setVisibility(View.GONE);
                    clearListDat();
                    appendListData(memberList);
                }
            }
        });

        binding.etInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String key = binding.etInput.getText().toString();
                // Case-sensitive substring match on either mobile or user name; e.g. key "138"
                // keeps mobile "13812345678". An empty key matches every member, since indexOf("")
                // is 0.
                List<Member> collect = memberList.stream()
                        .filter(member -> member.getMobile().indexOf(key) != -1 || member.getUserName().indexOf(key) != -1)
                        .collect(Collectors.toList());
                clearListDat();
                appendListData(collect);
            }
            return false;
        });
        binding.btnAddConfirm.setOnClickListener( v -> {
            // Stores the edited list back in the same CPDetailData and preference key it was
            // loaded from, and sets result code 2 before closing.
            cpDetailData.setMemberList(memberList);
            PrfUtils.saveStrParams("cpDetailData", gson.toJson(cpDetailData));
            setResult(2);
            finish();
        });
        binding.checkbox.setOnClickListener( v -> {
            boolean selected = binding.checkbox.isSelected();
            // With the box selected, only members whose enableRemove is true are unchecked, so the
            // others stay checked and the count drops to them. Otherwise every member is checked.
            // Either way the full list is shown again and recounted.
            if (selected) {//全选点击后变未全选
                //取消全选 —— 可移除的学员设为未选中
                for (int i = 0; i < memberList.size(); i++) {
                    Member course = memberList.get(i);
                    if(course.getEnableRemove()){
                        course.setChecked(false);
                        memberList.set(i, course);
                    }
                }
            } else {//全选
                for (int i = 0; i < memberList.size(); i++) {
                    Member course = memberList.get(i);
                    course.setChecked(true);
                    memberList.set(i, course);
                }
            }
            clearListDat();
            appendListData(memberList);
            showSelectCount(memberList);
        });
        binding.llClear.setOnClickListener( v -> {
            // Setting empty text triggers afterTextChanged, which hides this button and restores
            // the full list.
            binding.etInput.setText("");
        });
    }

    @Override
    public boolean isHasLeftButton() {
        return true;
    }

    @Override
    public boolean isHasRightButton() {
        return true;
    }

    /**
     * The list is built from local data, so load-more and pull-to-refresh are both off.
     */
    @Override
    public boolean getLoadMoreEnabled() {
        return false;
    }

    @Override
    public boolean getRefreshEnabled() {
        return false;
    }

    @Override
    public View getHeaderView() {
        return null;
    }

    @Override
    public View getFooterView() {
        return null;
    }

    @Override
    public void onListScrolled(RecyclerView recyclerView, int dx, int dy) {

    }

    @Override
    public void onListScrollStateChange(RecyclerView recyclerView, int newState) {

    }

    @Override
    public void onRefreshing() {

    }

    @Override
    public void onLoadingMore() {

    }

    @Override
    public void ReloadData() {

    }

    @Override
    public void onEvent(Object event) {

    }

    @Override
    public String getLeftString() {
        return "   ";
    }

    @Override
    public String getTitleString() {
        return "添加学员";
    }
    @Override
    public String getRightString() {
        return "完成";
    }

    @Override
    public int getLeftResID() {
        return R.drawable.icon_back_black;
    }

    @Override
    public int getLeftBtnResID() {
        return R.drawable.icon_back_black;
    }

    @Override
    public int getRightResID() {
        return R.drawable.icon_course_close;
    }

    @Override
    public int getRightBtnResID() {
        return R.drawable.icon_course_close;
    }

    @Override
    public int getTitleColorID() {
        return R.color.black_title;
    }

    @Override
    public int getRightTitleColorID() {
        return R.color.color_0F6CF5;
    }

    @Override
    public int getTopBarBgColorID() {
        return R.color.white;
    }
}
