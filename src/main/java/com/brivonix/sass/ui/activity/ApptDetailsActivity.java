/*
 * Shows one profile with a seven-day appointment calendar, and leads the user from picking a free
 * time slot to the booking dialog. onCreate runs initView, then initListener, then initData,
 * because the adapters and tid must exist before the schedule request returns. initData posts tid
 * to the server. It merges the returned days with the next seven calendar dates, fills missing
 * days with six fixed slots from timeArray, and hands the selected day's slots to the time list.
 * Tapping a slot calls checkApply, which opens a hint dialog or the booking dialog. A finished
 * booking reruns initData, and selectPosition keeps the same day highlighted.
 */
package com.brivonix.sass.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.brivonix.sass.BaseCallBack;
import com.brivonix.sass.R;
import com.brivonix.sass.ToastUtil;
import com.brivonix.sass.adapter.ApptDateAdapter;
import com.brivonix.sass.adapter.ApptTimeAdapter;
import com.brivonix.sass.databinding.ActivityApptDetailsBinding;
import com.brivonix.sass.dialog.ApptApplyDialog;
import com.brivonix.sass.dialog.ApptDesDialog;
import com.brivonix.sass.dialog.ApptHintDialog;
import com.brivonix.sass.entry.ApptDateBean;
import com.brivonix.sass.entry.ApptYearsBean;
import com.brivonix.sass.ui.activity.base.NewBaseActivity;
import com.brivonix.sass.utils.CommonExtKt;
import com.brivonix.sass.utils.GlideUtils;
import com.brivonix.sass.utils.LogUtils;
import com.brivonix.sass.utils.PrfUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.zhouyou.http.EasyHttp;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public class ApptDetailsActivity extends NewBaseActivity {
    ActivityApptDetailsBinding binding;
    /**
     * Read from the "tid" extra in initListener and sent to the server as "tId"; it is 0 when the
     * extra is absent and must be set before initData runs.
     */
    int tid;
    ApptDateAdapter dateAdapter;
    ApptTimeAdapter timeAdapter;
    ActivityResultLauncher<Intent> intentActivity;
    /**
     * Index of the highlighted day in the date list. It starts at 0, so the first day is selected
     * on open, and it is kept across reloads so initData reselects the same index.
     */
    int selectPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityApptDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registered in onCreate because the Activity Result API accepts registration only before
        // the activity is started; the callback only reads the result code.
        intentActivity = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        int resultCode = result.getResultCode();
                    }
                });
        // Order matters: initView creates both adapters that initData's response fills, and
        // initListener reads the tid that initData sends.
        initView();
        initListener();
        initData();
    }


    private void initListener() {
        binding.ivBack.setOnClickListener(v -> finish());
        Intent intent = getIntent();
        String desc = intent.getStringExtra("desc");
        String tName = intent.getStringExtra("tName"); //专家名称
        binding.tvName.setText(tName);
        String title = intent.getStringExtra("title");
        binding.tvTitle.setText(title);
        String cover = intent.getStringExtra("cover"); //头像：cover
        tid = intent.getIntExtra("tid", 0); //老师ID
        GlideUtils.loadCircle(cover, binding.ivCover);
        // Shows the description in tvDesc with a blue "更多>" link; tapping the link opens the whole
        // text in an ApptDesDialog that neither a back press nor an outside touch can close.
        CommonExtKt.setMoreString(binding.tvDesc,
                "更多>", true,
                2, desc, ContextCompat.getColor(this, R.color.blue), v1 -> {
                    new XPopup.Builder(ApptDetailsActivity.this)
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .asCustom(new ApptDesDialog(this, desc))
                            .show();
                });

    }

    /**
     * Fetches the schedule and rebuilds both lists; it runs on open and again after each booking
     * through the ApptApplyDialog callback.
     */
    private void initData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("tId", tid);
        String token = PrfUtils.getToken();
        LogUtils.e("TAG_预约", "参数=" + new Gson().toJson(params));
        // JSON POST of {"tId": tid} with the saved token as the Authorization header; on error the
        // server message is only toasted and both lists keep their contents.
        EasyHttp.post("getApptInfo").baseUrl("https://saas.app.example/api/hxt/appt/")
                .headers("Authorization", token)
                .upString(new Gson().toJson(params), "application/json")
                .execute(String.class)
                .subscribe(new BaseCallBack<String>() {
                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        ToastUtil.showToast(msg);
                    }

                    @Override
                    public void onSuccess(String s, String msg) {
                        super.onSuccess(s, msg);
                        // The body is read as a JSON array of day entries; an empty body gives
                        // null from Gson, which takes the all-placeholder branch below.
                        List<ApptYearsBean> apptYearsBeans = new Gson().fromJson(s, new TypeToken<List<ApptYearsBean>>() {
                        }.getType());
                        List<ApptYearsBean> dateBeans = new ArrayList<>();
                        List<String> listTime = getListTime();
                        // Walks the next seven dates in order and adds every server entry whose
                        // getDate() matches that date, so a duplicated date yields two cells,
                        // while server entries for dates outside the week are dropped.
                        if (apptYearsBeans != null && apptYearsBeans.size() > 0) {
                            for (String date : listTime) {
                                boolean isExist = false;
                                for (ApptYearsBean time : apptYearsBeans) {
                                    if (date.equals(time.getDate())) {
                                        dateBeans.add(time);
                                        isExist = true;
                                    }
                                }
                                // No server entry matched this date, so an unselected placeholder
                                // day holding the six fixed slots from completeTime is added.
                                if (!isExist) {
                                    dateBeans.add(new ApptYearsBean(date, completeTime(date), false));
                                }
                            }

                        } else {
                            for (String date : listTime) {
                                dateBeans.add(new ApptYearsBean(date, completeTime(date), false));
                            }
                        }
                        // dateBeans always holds at least seven entries here, so the initial index
                        // 0 is in range; the day is flagged before submitting so its cell draws
                        // highlighted.
                        ApptYearsBean apptYearsBean = dateBeans.get(selectPosition);
                        apptYearsBean.setSelect(true);
                        List<ApptDateBean> apptRecordList = apptYearsBean.getApptRecordList();
                        // The time list gets only the selected day's slots; the date list gets the
                        // whole merged week.
                        timeAdapter.submitList(apptRecordList);
                        dateAdapter.submitList(dateBeans);
                    }
                });
    }

    //不足6条时间 补全
    private List<ApptDateBean> completeTime(String date) {
        // Builds one placeholder slot per timeArray entry for the given date, six in all, by
        // splitting each range on "-": "13:00-13:30" gives start "13:00" and end "13:30". The
        // other constructor arguments are fixed, so placeholders differ only in date and times.
        List<ApptDateBean> dateBeans = new ArrayList<>();
        for (String time : timeArray) {
            String[] split = time.split("-");
            dateBeans.add(new ApptDateBean(-1, date, date,
                    split[0], split[1], 1, -1, -1));
        }
        return dateBeans;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void initView() {
        int width = XPopupUtils.getAppWidth(this);
        int height = width * 0;
        //获取控件的布局参数
        ViewGroup.LayoutParams params = binding.ivBg.getLayoutParams();
        //设置高度
        params.height = height;
        //设置widget的布局参数
        binding.ivBg.setLayoutParams(params);

        // Dates scroll horizontally; the slots below scroll vertically with a divider drawable
        // between rows.
        binding.rcDate.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        dateAdapter = new ApptDateAdapter();
        binding.rcDate.setAdapter(dateAdapter);
        // Clears the flag on every day, flags the tapped one and remembers its index for later
        // reloads, then redraws all date cells and swaps in that day's slots.
        dateAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<ApptYearsBean> items = dateAdapter.getItems();
            for (ApptYearsBean item1 : items) {
                item1.setSelect(false);
            }
            selectPosition = position;
            ApptYearsBean item = dateAdapter.getItem(position);
            item.setSelect(true);
            dateAdapter.notifyDataSetChanged();
            timeAdapter.submitList(item.getApptRecordList());
        });
        binding.rcTime.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        timeAdapter = new ApptTimeAdapter();
        binding.rcTime.setAdapter(timeAdapter);
        binding.rcTime.addItemDecoration(getRecyclerViewDivider(R.drawable.inset_tab4_divider_h10));
        // Only slots whose getApptStatus() is 0 start the booking check; taps on any other slot do
        // nothing.
        timeAdapter.setOnItemClickListener((adapter, view, position) -> {
            ApptDateBean item = timeAdapter.getItem(position);
            if (item.getApptStatus() == 0) {
                checkApply(item);
            }
        });
    }

    /**
     * Checks the user's booking allowance before opening the booking dialog for the tapped slot;
     * the request carries only the token, not the slot.
     */
    private void checkApply(ApptDateBean date) {

        EasyHttp.get("checkApply").baseUrl("https://saas.app.example/api/hxt/appt/")
                .headers("Authorization", PrfUtils.getToken())
                .execute(String.class)
                .subscribe(new BaseCallBack<String>() {
                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        // Only error code 279 opens a dialog; any other error is left to
                        // BaseCallBack.
                        if (code == 279) { //非缴费学员
                            checkApplyDialog();
                        }
                    }

                    @Override
                    public void onSuccess(String s, String msg) {
                        super.onSuccess(s, msg);
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // optInt returns 0 for a missing key, so a body lacking both fields
                            // compares 0 to 0 and shows the used-up dialog.
                            int total = jsonObject.optInt("total");
                            int used = jsonObject.optInt("used");
                            if (total == used) {
                                checkApplyConDialog();
                            } else {
                                String apptDate = date.getApptStartTime();
                                int apptStatus = date.getApptStatus();
                                if (apptStatus == 0) {
                                    // Opens the booking dialog with the name shown in tvName, the
                                    // slot's start time, its display start and end strings, and
                                    // its appointment id.
                                    apptApplyDialog(binding.tvName.getText().toString(), apptDate,
                                            date.getApptStartTimeShow(), date.getApptEndTimeShow(),
                                            date.getApptId());
                                }
                            }
                        } catch (Exception e) {
                            // A body that is not a JSON object is only logged, and no dialog
                            // opens.
                            e.printStackTrace();
                        }
                    }
                });


    }

    /**
     * Shown when checkApply finds total equal to used; neither a back press nor an outside touch
     * dismisses it.
     */
    private void checkApplyConDialog() {
        new XPopup.Builder(ApptDetailsActivity.this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(new ApptHintDialog(this,
                        "抱歉，您可预约咨询次数已用尽，可联系课程顾问获取帮助~"))
                .show();
    }

    /**
     * Shown for error code 279 from checkApply; like the other hint dialog, it cannot be dismissed
     * by a back press or an outside touch.
     */
    private void checkApplyDialog() {
        new XPopup.Builder(ApptDetailsActivity.this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(new ApptHintDialog(this,
                        "抱歉，此项服务仅针对已报名缴费学员开放，可联系您的学习顾问或示例平台客服咨询。"))
                .show();
    }

    /**
     * Holds the booking dialog most recently opened by apptApplyDialog; each call replaces it.
     */
    BasePopupView coursePopupView = null;

    private void apptApplyDialog(String tname, String apptTime, String apptTimeShow,
                                 String apptTimeShow2, int apptId) {
        coursePopupView = new XPopup.Builder(ApptDetailsActivity.this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(new ApptApplyDialog(this, tname, apptTime,
                        apptTimeShow, apptTimeShow2, PrfUtils.getUnApplyTime(),
                        apptId, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        // When the dialog reports completion the schedule is fetched again, and
                        // selectPosition keeps the same day selected; null is returned in place of
                        // Unit.
                        initData();
                        return null;
                    }
                }));

        coursePopupView.show();
    }

    /**
     * Six fixed 30-minute slots, each starting 40 minutes after the previous one, used only for
     * days the server does not return.
     */
    String[] timeArray = {
            "13:00-13:30",
            "13:40-14:10",
            "14:20-14:50",
            "15:00-15:30",
            "15:40-16:10",
            "16:20-16:50",
    };

    //获取当前日期之后7天的日期
    private List<String> getListTime() {
        // Returns seven yyyy-MM-dd strings in order. The day is advanced before each read, so the
        // first is tomorrow and today is never included. These strings must equal
        // ApptYearsBean.getDate() exactly for initData to use the server entries.
        List<String> dateList = new ArrayList<>();
        // 获取当前日期
        Calendar calendar = Calendar.getInstance();
        calendar.getTime();
// 将日期加上一天
        for (int i = 1; i <= 7; i++) {
            calendar.add(Calendar.DATE, 1);
            Date nextDay = calendar.getTime();
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
            String formattedDate2 = sdf2.format(nextDay);
            dateList.add(formattedDate2);
        }
        return dateList;
    }

}
