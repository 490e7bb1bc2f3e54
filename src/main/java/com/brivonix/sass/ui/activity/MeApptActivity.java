/*
 * Shows the signed-in user's appointments in a RecyclerView and lets each row open one of two
 * modal dialogs. onCreate builds the title bar, list and adapter first, then initData posts an
 * empty JSON body with the Authorization token. The response is parsed as an ApptBean, and its
 * appointment list is handed to the adapter. Tapping tv_state shows an ApptMeetingNoDialog with
 * the time slot and meeting number, and tapping tv_cancel shows an ApptUnApplyDialog for the
 * appointment id. Each dialog gets a callback that reruns initData, and neither dialog can be
 * dismissed by back press or an outside touch.
 */
package com.brivonix.sass.ui.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.brivonix.sass.BaseCallBack;
import com.brivonix.sass.R;
import com.brivonix.sass.ToastUtil;
import com.brivonix.sass.adapter.MeApptAdapter;
import com.brivonix.sass.databinding.ActivityApptMeBinding;
import com.brivonix.sass.dialog.ApptMeetingNoDialog;
import com.brivonix.sass.dialog.ApptUnApplyDialog;
import com.brivonix.sass.entry.ApptBean;
import com.brivonix.sass.entry.MeApptBean;
import com.brivonix.sass.ui.activity.base.NewBaseActivity;
import com.brivonix.sass.utils.DensityUtil;
import com.brivonix.sass.utils.PrfUtils;
import com.lxj.xpopup.XPopup;
import com.zhouyou.http.EasyHttp;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class MeApptActivity extends NewBaseActivity {
    ActivityApptMeBinding binding;
    MeApptAdapter meAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityApptMeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // initView must come first because the success callback submits into meAdapter, which
        // initView creates.
        initView();
        initData();
    }

    private void initData() {
        // The empty map serializes to {}, so the request carries only the token header.
        Map<String, Object> map = new HashMap<>();
        EasyHttp.post("getUserApptInfo2")
                .baseUrl("https://saas.service.example/api/hxt/appt/")
                .headers("Authorization", PrfUtils.getToken())
                .upString(new Gson().toJson(map), "application/json")
                .execute(String.class)
                .subscribe(new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String response, String errorMsg) {
                        super.onSuccess(response, errorMsg);
                        // The whole response is the ApptBean, not a nested field. Each call
                        // replaces the adapter's contents, so a dialog callback that reruns
                        // initData refreshes the full list.
                        List<MeApptBean> apptList = new Gson().fromJson(response, ApptBean.class).getApptList();
                        meAdapter.submitList(apptList);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        super.onError(errorCode, errorMsg);
                        ToastUtil.showToast(errorMsg);
                    }

                });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void initView() {
        binding.title.titleCenter.setText("我的预约");
        binding.title.titleleft.setText("");
        Drawable left = getResources().getDrawable(R.drawable.icon_back_black);
        binding.title.titleleft.setCompoundDrawablesWithIntrinsicBounds(left, null, null, null);
        // Puts an 8 dp gap, converted to pixels for this screen's density, between the back arrow
        // and the empty label.
        binding.title.titleleft.setCompoundDrawablePadding(DensityUtil.dp2px(this, 8));
        binding.title.titleleft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.rc.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        meAdapter = new MeApptAdapter();
        binding.rc.setAdapter(meAdapter);
        // Separates rows with the inset_tab4_divider_h10 drawable.
        binding.rc.addItemDecoration(getRecyclerViewDivider(R.drawable.inset_tab4_divider_h10));
        meAdapter.addOnItemChildClickListener(R.id.tv_state, (adapter, view, position) -> {
            // The row is looked up by the clicked position in the adapter's current items.
            MeApptBean bean = meAdapter.getItem(position);

            // The dialog receives one label made of the appointment date, a space, then start and
            // end times joined by a dash, along with the meeting number.
            new XPopup.Builder(MeApptActivity.this)
                .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(new ApptMeetingNoDialog(MeApptActivity.this, 
                            bean.getApptDate()+" "+bean.getApptStartTimeShow()+"-"+bean.getApptEndTimeShow()
                            , bean.getMeetingNo(), new Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    // Reloads the whole list when the dialog invokes this
                                    // callback.
                                    initData();
                                    return null;
                                }
                            }))
                    .show();
        });

        meAdapter.addOnItemChildClickListener(R.id.tv_cancel, (adapter, view, position) -> {
            MeApptBean bean = meAdapter.getItem(position);
            XPopup.Builder builder = new XPopup.Builder(MeApptActivity.this);
            // Same non-dismissable setup as the tv_state dialog.
            Boolean b = false;
            builder.dismissOnBackPressed(b)
                    .dismissOnTouchOutside(b)
                    .asCustom(new ApptUnApplyDialog(MeApptActivity.this, bean.getApptId(), new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            initData();
                            return null;
                        }
                    }))
                    .show();

        });
    }
}
