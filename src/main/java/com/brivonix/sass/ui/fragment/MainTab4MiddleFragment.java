/*
 * Drives a two-pane appointment screen. The left pane lists slots fetched from getApptList, and
 * the right pane shows the user's own bookings and remaining count from getUserApptInfo2. A stored
 * token decides at view creation whether both panes are built and loaded or a login prompt is
 * shown instead. The view setup methods must run before the loaders, because the loader callbacks
 * hand their results to adapter and meAdapter. Tab taps in onClick switch panes and reload the
 * chosen one, and a RESULT_OK through the launcher registered in onAttach reruns the whole setup.
 */
package com.brivonix.sass.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brivonix.sass.BaseCallBack;
import com.brivonix.sass.R;
import com.brivonix.sass.ToastUtil;
import com.brivonix.sass.adapter.MeApptAdapter;
import com.brivonix.sass.adapter.Tab4AppointmentAdapter;
import com.brivonix.sass.databinding.EmptyMiddleBinding;
import com.brivonix.sass.databinding.EmptyRvBinding;
import com.brivonix.sass.databinding.FragmentTab4MiddleBinding;
import com.brivonix.sass.dialog.ApptHintDialog;
import com.brivonix.sass.dialog.ApptMeetingNoDialog;
import com.brivonix.sass.dialog.ApptUnApplyDialog;
import com.brivonix.sass.entry.AppointmentBean;
import com.brivonix.sass.entry.ApptBean;
import com.brivonix.sass.entry.MeApptBean;
import com.brivonix.sass.ui.activity.ApptDetailsActivity;
import com.brivonix.sass.ui.activity.MainNewActivity;
import com.brivonix.sass.utils.PrfUtils;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zhouyou.http.EasyHttp;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainTab4MiddleFragment extends BaseFragment implements View.OnClickListener {
    FragmentTab4MiddleBinding binding;
    /**
     * Created by initLeftView, so it stays null until a token is present.
     */
    Tab4AppointmentAdapter adapter;
    /**
     * Created by initRightView, under the same condition as adapter.
     */
    MeApptAdapter meAdapter;
    /**
     * Registered in onAttach and launched from checkApply; its callback handles the result of the
     * activity it starts.
     */
    ActivityResultLauncher<Intent> intentActivity;

    public static MainTab4MiddleFragment newInstance() {
        return new MainTab4MiddleFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Registration happens while the fragment attaches, before it is created, which AndroidX
        // requires of registerForActivityResult.
        intentActivity = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Only RESULT_OK is acted on; cancelled or other results leave the screen
                        // as it is.
                        switch (result.getResultCode()) {
                            case Activity.RESULT_OK:
                                // The token is checked again. When one is present, any RESULT_OK,
                                // including one from the details screen opened in checkApply,
                                // rebuilds both adapters and reloads both lists.
                                if (!TextUtils.isEmpty(PrfUtils.getToken())){
                                    binding.llUnLogin.setVisibility(View.GONE);
                                    // Views come first and data second, because the load callbacks
                                    // call submitList on the adapters created here.
                                    initLeftView();
                                    initRightView();
                                    initLeftList();
                                    initRightData();
                                }
                                break;
                        }
                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTab4MiddleBinding.inflate(inflater, container, false);
        // The tab listeners are set whether or not a token exists; onClick tells the two tabs
        // apart by view id.
        binding.tvLeft.setOnClickListener(this);
        binding.llRight.setOnClickListener(this);
        // A non-empty token counts as logged in, and only then are the panes set up and loaded.
        if (!TextUtils.isEmpty(PrfUtils.getToken())) {
            binding.llUnLogin.setVisibility(View.GONE);
            binding.llLogin.setVisibility(View.VISIBLE);
            initLeftView();
            initRightView();
            initLeftList();
            initRightData();
        } else {
            binding.llUnLogin.setVisibility(View.GONE);
            binding.llUnLogin.setVisibility(View.VISIBLE);
            // The login button hands off to the host cast as MainNewActivity, so this fragment
            // must be hosted there or the tap throws a ClassCastException.
            binding.tvLogin.setOnClickListener(v -> {
                ((MainNewActivity) getActivity()).startIntentActivity(3, 1);
            });
        }
        return binding.getRoot();
    }

    /**
     * Builds the left pane: a vertical list with dividers, an empty-state view, and a
     * pull-to-refresh layout whose refresh reloads the list.
     */
    private void initLeftView() {
        binding.rcAppointment.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        adapter = new Tab4AppointmentAdapter();
        adapter.setStateViewEnable(true);
        binding.rcAppointment.setAdapter(adapter);
        binding.rcAppointment.addItemDecoration(getRecyclerViewDivider(R.drawable.inset_tab4_divider_h10));
        EmptyMiddleBinding emptyBinding = EmptyMiddleBinding.inflate(getLayoutInflater());
        emptyBinding.ivEmpty.setImageResource(com.brivonix.sass.R.mipmap.exploiting);
        emptyBinding.tvEmpty.setText("知名财税专家预约咨询即将开启，敬请期待～");
        // With the state view enabled, the adapter shows this view instead of rows when its list
        // is empty.
        adapter.setStateView(emptyBinding.getRoot());
        binding.srl.setRefreshHeader(new ClassicsHeader(getActivity()));
        binding.srl.setRefreshFooter(new ClassicsFooter(getActivity()));
        binding.srl.setEnableRefresh(true);
        // Load-more stays off, so the empty onLoadMore listener below has no work to do; the whole
        // list arrives from one request.
        binding.srl.setEnableLoadMore(false);
        binding.srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                initLeftList();
            }
        });

        binding.srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }
        });


        // Tapping a row does not open it directly; checkApply asks the server first and opens the
        // details only on success.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            AppointmentBean bean = adapter.getItem(position);
            checkApply(bean);

        });

        // Tapping tv_Name flips that item's expanded flag in place, then redraws every row so the
        // change shows. The lambda's adapter parameter hides the field of the same name.
        adapter.addOnItemChildClickListener(R.id.tv_Name, (adapter, view, position) -> {
            List value = adapter.getItems();
            AppointmentBean appointmentBean = (AppointmentBean) value.get(position);
            boolean isExpand = appointmentBean.getExpanded();
            appointmentBean.setExpanded(!isExpand);
            adapter.notifyDataSetChanged();
        });
    }

    /**
     * Sends an authorised GET to checkApply and ignores the response body. On success it passes
     * the bean's tid, tName, title, desc and cover as extras to ApptDetailsActivity. That activity
     * is started through intentActivity, so its result comes back to the callback set up in
     * onAttach.
     */
    private void checkApply(AppointmentBean bean) {
        EasyHttp.get("checkApply")
                .baseUrl("https://saas.example/api/hxt/appt/")
                .headers("Authorization", PrfUtils.getToken())
                .execute(String.class)
                .subscribe(new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String response, String msg) {
                        super.onSuccess(response, msg);
                        int tid = bean.getTid();
                        Intent intent = new Intent(getActivity(), ApptDetailsActivity.class);
                        intent.putExtra("tid",tid);
                        intent.putExtra("tName", bean.getTname());
                        intent.putExtra("title",bean.getTitle());
                        intent.putExtra("desc",bean.getDescription());
                        intent.putExtra("cover",bean.getCover());
                        intentActivity.launch(intent);
                    }

                    @Override
                    public void onError(int code, String erMsg) {
                        super.onError(code, erMsg);
                        // Only error code 279 shows a dialog, and neither the back key nor a tap
                        // outside can close it, so its own controls must. Other codes get nothing
                        // beyond the super call.
                        if (code == 279){
                            //仅针对报名缴费学员开放
                            new XPopup.Builder(getActivity())
                                    .dismissOnBackPressed(false)
                                    .dismissOnTouchOutside(false)
                                    .asCustom(new ApptHintDialog(getActivity(), "抱歉，此项服务仅针对已报名缴费学员开放，可联系您的学习顾问或示例平台客服咨询。"))
                                    .show();
                        }
                    }

                });
    }

    /**
     * Posts the empty params map as JSON, which Gson writes as {}, with the token header, and
     * fills the left pane from the reply.
     */
    private void initLeftList() {
        Map<String, Object> params = new HashMap<>();
        EasyHttp.post("getApptList")
                .baseUrl("https://saas.example/api/hxt/appt/")
                .headers("Authorization", PrfUtils.getToken())
                .upString(new com.google.gson.Gson().toJson(params), "application/json")
                .execute(String.class)
                .subscribe(new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String response, String msg) {
                        super.onSuccess(response, msg);
                        // The spinner is stopped only if a pull started it; tab taps and the
                        // activity result also call this loader when no refresh is running.
                        if (binding.srl.isRefreshing())
                            binding.srl.finishRefresh();
                        Gson gson = new Gson();
                        Type type = new TypeToken<List<AppointmentBean>>() {}.getType();
                        // The body is read as a JSON array of AppointmentBean. A body of [] gives
                        // an empty list, and list may also be null, which the check below covers.
                        List<AppointmentBean> list = gson.fromJson(response, type);
                        adapter.submitList(list);
                        // A white background behind an empty list matches the empty-state view;
                        // the grey color_f7f8fa sits behind real rows.
                        if (list == null || list.size() == 0) {
                            binding.srl.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
                            binding.rcAppointment.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
                        } else{
                            binding.srl.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_f7f8fa));
                            binding.rcAppointment.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_f7f8fa));
                        }
                    }

                    @Override
                    public void onError(int code, String erMsg) {
                        super.onError(code, erMsg);
                        if (binding.srl.isRefreshing())
                            binding.srl.finishRefresh();
                        // On failure the spinner is still stopped so the pull gesture does not
                        // hang, and the server's message is shown.
                        ToastUtil.showToast(erMsg);
                    }

                });
    }

    @Override
    public void initListener() {
    }

    @Override
    public void onEvent(Object event) {

    }

    /**
     * The left tab is tvLeft, but the right tab is the llRight container, whose tvRight text is
     * recoloured. Each switch reloads the pane it shows.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvLeft) {
            binding.tvLeft.setTextColor(ContextCompat.getColor(getActivity(), R.color.blue));
            binding.tvRight.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_666666));
            // The left tab shows srl and hides both srlMe and llCon, which the right tab shows
            // together.
            binding.srl.setVisibility(View.VISIBLE);
            binding.srlMe.setVisibility(View.GONE);
            binding.llCon.setVisibility(View.GONE);
            initLeftList();
        } else if (id == R.id.llRight) {
            binding.tvRight.setTextColor(ContextCompat.getColor(getActivity(), R.color.blue));
            binding.tvLeft.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_666666));
            binding.srl.setVisibility(View.GONE);
            binding.llCon.setVisibility(View.VISIBLE);
            binding.srlMe.setVisibility(View.VISIBLE);
            initRightData();
        }
    }

    /**
     * Posts {} with the token to getUserApptInfo2, then fills the right pane with the remaining
     * count and the user's bookings.
     */
    private void initRightData() {
        Map<String, Object> params = new HashMap<>();
        EasyHttp.post("getUserApptInfo2")
                .baseUrl("https://saas.example/api/hxt/appt/")
                .headers("Authorization", PrfUtils.getToken())
                .upString(new com.google.gson.Gson().toJson(params), "application/json")
                .execute(String.class)
                .subscribe(new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String response, String msg) {
                        super.onSuccess(response, msg);
                        if (binding.srlMe.isRefreshing())
                            binding.srlMe.finishRefresh();
                        // An empty or "null" body makes data null; the pane is then left as it is.
                        ApptBean data = new com.google.gson.Gson().fromJson(response, ApptBean.class);
                        if (data == null) return;
                        int used= data.getUsed();  //已使用
                        int total= data.getTotal();  //总数
                        // The remaining count is total minus used, floored at zero. With total 5
                        // and used 2 it shows 3次; with used 6 of 5 it shows 0次 rather than a
                        // negative number.
                        if(used>=total){
                            binding.tvRight2.setText("0次");
                        }else {
                            binding.tvRight2.setText((total-used)+"次");
                        }

                        // The background follows the same empty rule as the left pane, and the
                        // list, which may be null, then goes to meAdapter.
                        List<MeApptBean> list = data.getApptList();
                        if (list == null || list.size() == 0) {
                            binding.srlMe.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
                            binding.rcMe.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
                        } else{
                            binding.srlMe.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_f7f8fa));
                            binding.rcMe.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_f7f8fa));
                        }
                        meAdapter.submitList(list);
                    }

                    @Override
                    public void onError(int code, String erMsg) {
                        super.onError(code, erMsg);
                        if (binding.srlMe.isRefreshing())
                            binding.srlMe.finishRefresh();
                        ToastUtil.showToast(erMsg);
                    }

                });
    }

    /**
     * Builds the right pane like the left one, but with no row click; instead its two row buttons
     * open dialogs.
     */
    private void initRightView() {
        binding.rcMe.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        meAdapter = new MeApptAdapter();
        meAdapter.setStateViewEnable(true);
        binding.rcMe.setAdapter(meAdapter);
        binding.rcMe.addItemDecoration(getRecyclerViewDivider(R.drawable.inset_tab4_divider_h10));
        EmptyRvBinding emptyBinding = EmptyRvBinding.inflate(getLayoutInflater());
        emptyBinding.ivEmpty.setImageResource(com.brivonix.sass.R.mipmap.exploiting);
        emptyBinding.tvEmpty.setText("暂无预约数据");
        meAdapter.setStateView(emptyBinding.getRoot());
        binding.srlMe.setRefreshHeader(new ClassicsHeader(getActivity()));
        binding.srlMe.setRefreshFooter(new ClassicsFooter(getActivity()));
        binding.srlMe.setEnableRefresh(true);
        binding.srlMe.setEnableLoadMore(false);
        binding.srlMe.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                initRightData();
            }
        });

        // tv_state opens a dialog showing the slot's date, a space, then the start-end time, along
        // with the meeting number. Its callback reloads the right pane.
        meAdapter.addOnItemChildClickListener(R.id.tv_state, (adapter, view, position) -> {
            MeApptBean bean = meAdapter.getItem(position);
            new XPopup.Builder(getActivity())
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(new ApptMeetingNoDialog(getActivity(),
                            bean.getApptDate() + " " + bean.getApptStartTimeShow() + "-" + bean.getApptEndTimeShow(),
                            bean.getMeetingNo(),  () -> {
                        initRightData();
                        return null;
                    }))
                    .show();
        });

        // tv_cancel opens a cancel dialog keyed by the appointment id. When the dialog calls back,
        // the count and list are fetched again.
        meAdapter.addOnItemChildClickListener(R.id.tv_cancel, (adapter, view, position) -> {
            MeApptBean bean = meAdapter.getItem(position);
            new XPopup.Builder(getActivity())
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(new ApptUnApplyDialog(getActivity(), bean.getApptId(),  () -> {
                        initRightData();
                        return null;
                    }))
                    .show();
        });
    }

}
