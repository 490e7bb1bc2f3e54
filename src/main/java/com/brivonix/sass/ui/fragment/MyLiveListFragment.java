/*
 * Shows a personal live-stream screen made of a header card for the first new live, a horizontal
 * category row, three type buttons and a paged vertical list. onViewCreated starts two independent
 * requests: one for the top data ("liveList") and one for the first list page. Category taps, type
 * taps, pull-to-refresh and load-more each change the shared fields categoryEntry, typeEntry or
 * pageNum and then call initList, which posts those fields as JSON to "getLiveList4Personal".
 * initView runs from onCreateView, so the adapter and listeners exist before either response
 * arrives. Tapping a list item or the header's watch button opens LivePlayerNewActivity with that
 * live's infoId and Constants.deptId.
 */
package com.brivonix.sass.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.brivonix.sass.App;
import com.brivonix.sass.BaseCallBack;
import com.brivonix.sass.Constants;
import com.brivonix.sass.R;
import com.brivonix.sass.SingleClick;
import com.brivonix.sass.ToastUtil;
import com.brivonix.sass.adapter.MeLiveListNewAdapter;
import com.brivonix.sass.adapter.MyLiveCategoryAdapter;
import com.brivonix.sass.databinding.EmptyRvBinding;
import com.brivonix.sass.databinding.FragmentMyLiveListNewBinding;
import com.brivonix.sass.entry.LiveBaseEntry;
import com.brivonix.sass.entry.NewLive;
import com.brivonix.sass.entry.TabLiveEntry;
import com.brivonix.sass.entry.TableLiveListItem;
import com.brivonix.sass.ui.activity.LivePlayerNewActivity;
import com.brivonix.sass.utils.PrfUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zhouyou.http.EasyHttp;

import java.util.HashMap;
import java.util.List;

public class MyLiveListFragment extends BaseFragment {
    MeLiveListNewAdapter adapter;
    MyLiveCategoryAdapter liveCategoryAdapter;
    FragmentMyLiveListNewBinding binding;
    /**
     * Stays null until initTopList succeeds, which is why the type-button handlers check it before
     * reading the type list.
     */
    TabLiveEntry tabLiveEntry;
    /**
     * Used only as a flag in initList: once a category has been tapped, the request sends
     * liveCategoryAdapter.pid, and before that it sends category 0.
     */
    LiveBaseEntry categoryEntry;
    /**
     * When null, initList sends type 2. initView resets it to null so the first request uses that
     * default.
     */
    LiveBaseEntry typeEntry;
    /**
     * Page numbers start at 1. Setting it back to 1 makes the next response replace the list
     * instead of appending to it.
     */
    private  int pageNum = 1;
    /**
     * Sent in the request and also passed to finishSmartRefresh together with the returned page.
     */
    private  int pageSize = 20;
    RequestOptions optionsHeader;

    public static MyLiveListFragment newInstance() {
        return new MyLiveListFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        StatusBarCompat.setStatusBarColor(getActivity(), getResources().getColor(R.color.white), true);
        // Both the placeholder and the error image are the default header icon, so a slow or
        // failed avatar load looks the same as having no avatar. These options are built in
        // onAttach, so they exist before initHedaerView uses them.
        optionsHeader = new RequestOptions().fitCenter()
                .placeholder(R.drawable.icon_my_header_default)
                .error(R.drawable.icon_my_header_default)
                .priority(Priority.HIGH);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the root view itself and the
        // container adds it.
        binding = FragmentMyLiveListNewBinding.inflate(inflater,container,false);
        initView();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created here, before either request, because initTopList's callback attaches it and
        // initList reads its pid. pid starts at "0" and changes only when a category is tapped.
        liveCategoryAdapter = new MyLiveCategoryAdapter(getActivity());
        liveCategoryAdapter.pid = "0";
        initTopList();
        initList();
    }

    private void initTopList(){
        EasyHttp.get("liveList").execute(String.class).subscribe(new BaseCallBack<String>() {
            @Override
            public void onSuccess(String s , String msg) {
                super.onSuccess(s,msg);
                //设置headerView
                tabLiveEntry = gson.fromJson(s, TabLiveEntry.class);
                // Only the first entry of the new-live list fills the header. An empty list leaves
                // the header unfilled.
                if (!tabLiveEntry.getNewLiveList().isEmpty()) {
                    initHedaerView(tabLiveEntry.getNewLiveList().get(0));
                }
                // Lays the category row out horizontally for the station RecyclerView and always
                // reports that it can scroll sideways.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity()){
                    @Override
                    public boolean canScrollHorizontally() {
                        return true;
                    }
                };
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                binding.recyclerviewStation.setLayoutManager(linearLayoutManager);
                binding.recyclerviewStation.setItemAnimator(new DefaultItemAnimator());
                binding.recyclerviewStation.setAdapter(liveCategoryAdapter);

                // The categories are appended and the whole row is then redrawn with
                // notifyDataSetChanged.
                liveCategoryAdapter.appendData(tabLiveEntry.getCategoryList());
                liveCategoryAdapter.notifyDataSetChanged();
                liveCategoryAdapter.setOnItemClickListener(new MyLiveCategoryAdapter.OnItemClickListener() {
                    @SingleClick
                    @Override
                    public void onClick(int position) {
                        // Stores the tapped category, copies its pid into the adapter where
                        // initList reads it, and returns to page 1 so the new category's results
                        // replace the old ones.
                        categoryEntry = tabLiveEntry.getCategoryList().get(position);
                        liveCategoryAdapter.pid = tabLiveEntry.getCategoryList().get(position).getPid();
                        pageNum = 1 ;
                        initList();
                    }
                });
                // The first type names the "all" button. The second and third buttons are shown
                // only when the list has that many entries and are otherwise INVISIBLE, which
                // keeps their space. For example, with two types "begin" is shown and "wait" is
                // hidden.
                binding.tvStatesAll.setText(tabLiveEntry.getTypeList().get(0).getName());
                if (tabLiveEntry.getTypeList().size()>1){
                    binding.tvStatesBegin.setVisibility(View.VISIBLE);
                    binding.tvStatesBegin.setText(tabLiveEntry.getTypeList().get(1).getName());
                }else {
                    binding.tvStatesBegin.setVisibility(View.INVISIBLE);
                }
                if (tabLiveEntry.getTypeList().size()>2){
                    binding.tvStatesWait.setVisibility(View.VISIBLE);
                    binding.tvStatesWait.setText(tabLiveEntry.getTypeList().get(2).getName());
                }else {
                    binding.tvStatesWait.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onError(int code,String msg) {
                super.onError(code,msg);
                ToastUtil.showToast(msg);
            }
        });
    }
    private void initView(){
        typeEntry = null;
        binding.tvStatesAll.setOnClickListener(view -> {
            // The selection state changes before any check, so the tapped button looks selected
            // even when no request follows.
            binding.tvStatesAll.setSelected(true);
            binding.tvStatesBegin.setSelected(false);
            binding.tvStatesWait.setSelected(false);
            // Like the other two buttons, a tap before the top list has loaded does nothing.
            if (tabLiveEntry == null) return;
            typeEntry = tabLiveEntry.getTypeList().get(0);
            pageNum = 1 ;
            initList();
        });
        binding.tvStatesBegin.setOnClickListener(view -> {
            binding.tvStatesBegin.setSelected(true);
            binding.tvStatesAll.setSelected(false);
            binding.tvStatesWait.setSelected(false);
            // tabLiveEntry holds the top-list data, which carries the type list.
            if (tabLiveEntry == null || tabLiveEntry.getTypeList() == null)return;
            if (tabLiveEntry.getTypeList().size()>1){
                typeEntry = tabLiveEntry.getTypeList().get(1);
                pageNum = 1 ;
                initList();
            }else {
                // With fewer than two types the button is removed with GONE, while initTopList
                // uses INVISIBLE for the same case.
                binding.tvStatesBegin.setVisibility(View.GONE);
            }

        });
        binding.tvStatesWait.setOnClickListener(view -> {
            binding.tvStatesWait.setSelected(true);
            binding.tvStatesBegin.setSelected(false);
            binding.tvStatesAll.setSelected(false);
            // The wait button hides itself when the top data is missing or has at most two types.
            // Otherwise it selects the third type and reloads from page 1.
            if (tabLiveEntry == null || tabLiveEntry.getTypeList().size()<=2){
                binding.tvStatesWait.setVisibility(View.GONE);
                return;
            }
            typeEntry = tabLiveEntry.getTypeList().get(2);
            pageNum = 1 ;
            initList();
        });
        binding.rc.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        adapter = new MeLiveListNewAdapter();
        // Enables the adapter's state view, so the inflated empty layout shows when the list has
        // no items.
        adapter.setStateViewEnable(true);
        binding.rc.setAdapter(adapter);
        EmptyRvBinding emptyRvBinding = EmptyRvBinding.inflate(getLayoutInflater());
        adapter.setStateView(emptyRvBinding.getRoot());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<TableLiveListItem>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<TableLiveListItem, ?> adapter, @NonNull View view, int position) {
                // The outer adapter field is used because the listener's parameter of the same
                // name shadows it.
                TableLiveListItem data = MyLiveListFragment.this.adapter.getItem(position);
                Intent intent = new Intent(getActivity(), LivePlayerNewActivity.class);
                intent.putExtra("infoId", data.getInfoId());
                intent.putExtra("deptId",Constants.deptId);
                getActivity().startActivity(intent);
            }
        });

        binding.srlList.setRefreshHeader(new ClassicsHeader(getActivity()));
        binding.srlList.setRefreshFooter(new ClassicsFooter(getActivity()));
        binding.srlList.setEnableRefresh(true);
        binding.srlList.setEnableLoadMore(true);
        binding.srlList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-to-refresh always reloads from page 1 with the current category and type.
                pageNum = 1;
                initList();
            }
        });
        binding.srlList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is incremented before the request. After page 1, for example, load-more
                // asks for page 2 and appends the result.
                pageNum++;
                initList();
            }
        });
    }
    /**
     * Builds the request body from the shared state. With nothing selected on the first load it
     * sends category 0, type 2, pageNum 1 and pageSize 20.
     */
    private void initList(){
        HashMap<String, Object> params = new HashMap<>();

        if (categoryEntry!=null){
            params.put("category",liveCategoryAdapter.pid);
        }else {
            params.put("category",0);
        }
        if (typeEntry!=null){
            params.put("type",typeEntry.getPid());
        }else {
            params.put("type",2);
        }
        params.put("pageNum", pageNum);
        params.put("pageSize",pageSize);
        // The stored token goes in the Authorization header.
        String token = PrfUtils.getToken();
        EasyHttp.post("getLiveList4Personal")
                .baseUrl("https://app-server.example/api/app/")
                .headers("Authorization",token)
                .upString(new Gson().toJson(params), "application/json")
                .execute(String.class)
                .subscribe(new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String s, String msg) {
                        super.onSuccess(s,msg);
                        TabLiveEntry listEntry = gson.fromJson(s, TabLiveEntry.class);

                        List<TableLiveListItem> lists = listEntry.getLiveList();
                        // Page 1 replaces the adapter contents with submitList, and later pages
                        // are appended with addAll.
                        if (pageNum == 1){
                            adapter.submitList(lists);
                        }else {
                            adapter.addAll(lists);
                        }
                        // Ends the refresh or load-more animation. On error a null list is passed
                        // instead of a page.
                        finishSmartRefresh(binding.srlList,lists, pageSize);
                    }

                    @Override
                    public void onError(int code,String msg) {
                        super.onError(code,msg);
                        ToastUtil.showToast(msg);
                        finishSmartRefresh(binding.srlList,null, pageSize);
                    }
                });
    }
    /**
     * Fills the header card from one NewLive. Live status codes 0 to 3 each set a status text, and
     * only status 1 adds a right-hand drawable. Any other code leaves the status view unchanged.
     */
    private void initHedaerView(NewLive liveData){
        binding.headerTitle.setText(liveData.getTitle());
        binding.tvLiveTimes.setText(liveData.getStartTime());
        binding.tvAppointment.setText(liveData.getAppointmentUserCount()+"人已预约");
        binding.teacherName.setText("主讲："+ liveData.getTeacherName());
        if (liveData.getLiveStatus() == 0){
            binding.tvPlayStatus.setText("等待直播");
            binding.tvPlayStatus.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        }else if (liveData.getLiveStatus() == 1){
            binding.tvPlayStatus.setText("直播中");
            Drawable drawableRight = getResources().getDrawable(R.mipmap.icon_tab_liveing);
            binding.tvPlayStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRight, null);
        }else if (liveData.getLiveStatus() == 2){
            binding.tvPlayStatus.setText("等待回放");
            binding.tvPlayStatus.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        }else if (liveData.getLiveStatus() == 3){
            binding.tvPlayStatus.setText("观看回放");
            binding.tvPlayStatus.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        }
        // When the cover URL is non-empty, Glide loads the teacher avatar through the application
        // context with optionsHeader. Otherwise the default header icon is set directly.
        if (!TextUtils.isEmpty(liveData.getCoverUrl())){
            Glide.with(App.getInstance())
                    .asBitmap()
                    .apply(optionsHeader)
                    .load(liveData.getTeacherAvatarUrl())
                    .into(binding.liveStatusHeader);
        }else {
            binding.liveStatusHeader.setImageResource(R.drawable.icon_my_header_default);
        }
        // The listener captures this liveData, so the button opens the live that the header is
        // showing.
        binding.btnWatch.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), LivePlayerNewActivity.class);
            intent.putExtra("infoId", liveData.getInfoId());
            intent.putExtra("deptId",Constants.deptId);
            startActivity(intent);
        });

    }
    @Override
    public void initListener() {

    }

    @Override
    public void onEvent(Object event) {

    }

}
