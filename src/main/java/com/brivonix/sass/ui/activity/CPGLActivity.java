/*
 * Edits one assessment: its open time window and which members take part. onCreate reads the
 * assessment from the "cpData" intent extra, and initData fetches its detail, which initView turns
 * into the time labels and a list of the checked members. The date picker and the add-member
 * screen both return through the single intentActivity launcher, and data travels both ways
 * through PrfUtils string preferences; the launcher tells the two apart by result code. memberList
 * is the shared state that the list, the search, item removal and the final submit all read. The
 * title bar's right button posts cpRequestBody to the update endpoint and finishes with RESULT_OK
 * on success.
 */
package com.brivonix.sass.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.haibin.calendarview.Calendar;
import com.brivonix.sass.BaseCallBack;
import com.brivonix.sass.CalandarEvent;
import com.brivonix.sass.Constants;
import com.brivonix.sass.R;
import com.brivonix.sass.adapter.CPMemberListAdapter;
import com.brivonix.sass.databinding.ActivityCpglBinding;
import com.brivonix.sass.databinding.EmptyMncpBinding;
import com.brivonix.sass.entry.CPData;
import com.brivonix.sass.entry.CPDetailData;
import com.brivonix.sass.entry.CPRequestBody;
import com.brivonix.sass.entry.Member;
import com.brivonix.sass.http.ResponseCallback;
import com.brivonix.sass.utils.PrfUtils;
import com.brivonix.sass.widget.InsetDividerItemDecoration;
import com.lxj.xpopup.core.BasePopupView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/***
 * 测评管理
 *
 */

public class CPGLActivity extends BaseActivity implements ResponseCallback {
    /**
     * Created only in initView, so it exists only after the detail request has succeeded.
     */
    CPMemberListAdapter cpMemberListAdapter;
    /**
     * One launcher serves the calendar and add-member screens; the result code alone selects how
     * the result is handled.
     */
    ActivityResultLauncher<Intent> intentActivity;
    /**
     * Set when the detail request succeeds and replaced by a code-2 result; the start and end time
     * rows ignore clicks while it is null.
     */
    CPDetailData cpDetailData;
    private int glcpPageNum=1;
    /**
     * Compared with Constants.deptId to choose the value of the TopDeptId header in both requests.
     */
    int deptId=-1;
    ActivityCpglBinding binding;
    CPData cpData;
    /**
     * Holds every member, checked or not; a member's checked flag is the selection, and the list
     * usually shows only checked members.
     */
    List<Member> memberList;
    // 关联请求对象
    CPRequestBody cpRequestBody=new CPRequestBody();
    /**
     * Set only by a code-3 result for "start"; when set, it takes precedence over the start
     * field's text on submit.
     */
    Calendar startCalendar;
    Calendar endCalendar;
    BasePopupView companyListView=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCpglBinding.inflate(getLayoutInflater());
        // 初始化UI
        setContentView(binding.getRoot());
        setResponseCallback(this);
        // The extra must be present, because its examDeptId is read at once and is used as the
        // request body's id and as the detail query parameter.
        cpData = getIntent().getParcelableExtra("cpData");
        cpRequestBody.setExamDeptId(cpData.getExamDeptId());
        setTitle(binding.titlebar.titleCenter, "测评管理");
        setLeftTitle(binding.titlebar.titleleft, "", R.drawable.icon_back_black);
        setTitleRight(binding.titlebar.titleRight, "完成");
        binding.titlebar.titleRight.setTextColor(Color.parseColor("#0F6CF5"));
        binding.titlebar.titleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // memberList stays null until the detail has loaded, so a tap before that does
                // nothing.
                if (memberList == null) return;
                List<String> list=new ArrayList<>();
                // Only checked members count as selected, and only their user ids go into the
                // request.
                List<Member> collect = memberList.stream().filter(member -> member.getChecked()).collect(Collectors.toList());
                List collect2 = collect.stream().map(Member::getUserId).collect(Collectors.toList());
                // A time counts as chosen when its field has text, whether from the server via
                // initView or from a picked date, or when a calendar was picked.
                if(TextUtils.isEmpty(binding.startTime.getText())&&startCalendar==null){
                    showToast("请选择开始时间");
                    return;
                }
                if(TextUtils.isEmpty(binding.endTime.getText())&&endCalendar==null){
                    showToast("请选择结束时间");
                    return;
                }
                // A picked calendar wins over the field's text; for example, if the server's start
                // time is shown and the user then picks a new start, the calendar's transport
                // string is sent.
                if(startCalendar==null){
                    cpRequestBody.setStartTime(binding.startTime.getText().toString());
                }else{
                    cpRequestBody.setStartTime(startCalendar.toTransportString());
                }
                if(endCalendar==null){
                    cpRequestBody.setEndTime(binding.endTime.getText().toString());
                }else{
                    cpRequestBody.setEndTime(endCalendar.toTransportString());
                }
                cpRequestBody.setUserIdList(collect2);

                // TopDeptId is PrfUtils.getTopDeptId() unless deptId equals Constants.deptId, in
                // which case that constant is sent; the StringBuilder turns either value into the
                // header string.
                PostRequest request = EasyHttp.post(Constants.updateExam)
                        .headers("Authorization", PrfUtils.getToken())
                        .headers("TopDeptId", new StringBuilder().
                                append(deptId != Constants.deptId ? PrfUtils.getTopDeptId() : Constants.deptId).
                                append("").toString())
                        .upString(gson.toJson(cpRequestBody), "application/json");
                request
                        .execute(String.class)
                        .subscribe(new BaseCallBack<String>() {
                            @Override
                            public void onSuccess(String data, String msg) {
                                super.onSuccess(data, msg);
                                showToast(msg);
                                // RESULT_OK tells the caller that the update was accepted before
                                // this screen closes.
                                setResult(RESULT_OK);
                                finish();
                            }

                            @Override
                            public void onError(int code, String message) {
                                super.onError(code, message);
                                // The server message is shown in a dialog that closes only on
                                // confirm, and the activity stays open so the user can change the
                                // selection and submit again.
                                SweetAlertDialog sweetAlertDialog=new SweetAlertDialog(CPGLActivity.this,SweetAlertDialog.NORMAL_TYPE);
                                sweetAlertDialog.setTitleText("温馨提示");
                                sweetAlertDialog.setContentText(message);
                                sweetAlertDialog.setConfirmText("确定");
                                sweetAlertDialog.setConfirmTextColor(R.color.tab_blue);
                                sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                        sweetAlertDialog.dismissWithAnimation();
                                    }
                                });
                                sweetAlertDialog.show();

                            }
                        });
            }
        });

        binding.titlebar.titleleft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        intentActivity = registerForActivityResult(
                new ActivityResultContracts
                        .StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        int resultCode = result.getResultCode();
                        // Code 2 reads back the "cpDetailData" preference, the same key addMember
                        // writes before launching CpAddMemberActivity; cpDetailData and memberList
                        // are replaced, then the count and the list are redrawn from the checked
                        // members.
                        if (resultCode == 2) {
                            String cpDetailDataStr = PrfUtils.getStrParams("cpDetailData");
                            cpDetailData = gson.fromJson(cpDetailDataStr, CPDetailData.class);
                            memberList = cpDetailData.getMemberList();
                            List<Member> collect = memberList.stream().filter(member -> member.getChecked()).collect(Collectors.toList());
                            initSelectCount(memberList);
                            cpMemberListAdapter.submitList(collect);
                        }else if(resultCode==3){
                            Intent data = result.getData();
                            Bundle bundle = data.getBundleExtra("data");
                            if (bundle.getString("selectType").equals("start")) {
                                Calendar calendar=(Calendar)bundle.getSerializable("calendar");
                                startCalendar= calendar;
                                binding.startTime.setText(startCalendar.toTransportString());
                                cpRequestBody.setStartTime(startCalendar.toTransportString());
                            } else {
                                Calendar calendar=(Calendar)bundle.getSerializable("calendar");
                                endCalendar = calendar;
                                binding.endTime.setText(endCalendar.toTransportString());
                                cpRequestBody.setEndTime(endCalendar.toTransportString());
                            }
                        }


                    }
                });
        // Listeners are wired before the detail arrives, which is why the click handlers check
        // cpDetailData for null.
        initListener();
        initData();
        binding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Emptying the search box hides the clear button and resubmits the whole
                // memberList, including unchecked members.
                if(editable.length()>0){
                    binding.llClear.setVisibility(View.VISIBLE);
                }else {
                    binding.llClear.setVisibility(View.GONE);
                    cpMemberListAdapter.submitList(memberList);
                }
            }
        });
        binding.etInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Before the detail has loaded, the search action is consumed and nothing is
                // filtered.
                if (memberList == null || cpMemberListAdapter == null) return true;
                String s = binding.etInput.getText().toString();
                // A member matches when the typed text occurs in its mobile or its user name; for
                // example, "138" keeps a member whose mobile contains 138, and checked and
                // unchecked members are both searched.
                List<Member> collect = memberList.stream().filter(o -> o.getMobile().indexOf(s) != -1||o.getUserName().indexOf(s)!=-1).collect(Collectors.toList());
                cpMemberListAdapter.submitList(null);
                cpMemberListAdapter.submitList(collect);
                return true;
            }
            return false;
        });
        binding.llClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting empty text fires afterTextChanged above, which hides this button and
                // restores the list.
                binding.etInput.setText("");
            }
        });
    }

    /**
     * Counts the checked members of the given list for the label, for example 3 checked out of 5
     * gives "已选3人".
     */
    private void initSelectCount(List<Member> list) {
        List<Member> collect = list.stream().filter(member -> member.getChecked()).collect(Collectors.toList());
        binding.selectCount.setText("已选" + collect.size() + "人");
    }

    private void initData() {
        // Fetches the detail by examDeptId with the same Authorization and TopDeptId headers as
        // the submit request.
        GetRequest request = EasyHttp.get(Constants.examDetail).headers("Authorization", PrfUtils.getToken()).
                headers("TopDeptId", new StringBuilder().
                        append(deptId != Constants.deptId ? PrfUtils.getTopDeptId() : Constants.deptId).
                        append("").toString()).
                params("examDeptId", String.valueOf(cpData.getExamDeptId()));
        request
                .execute(String.class)
                .subscribe(new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        super.onSuccess(data, msg);
                        // Everything that depends on the detail, such as memberList and the
                        // adapter, is created in initView from this parsed object.
                        cpDetailData = gson.fromJson(data, CPDetailData.class);
                        initView(cpDetailData);
                        EmptyMncpBinding emptyMncpBinding = EmptyMncpBinding.inflate(getLayoutInflater());
                        emptyMncpBinding.content.setText("您暂无测评卷，请耐心等待\n您的管理员为您分配");
                        Log.d(TAG, "onSuccess: ");
                    }

                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                        showToast(message);
                    }
                });

    }

    private void initListener() {
        // Before launching CalendarActivity, the start and end rows store the selectType and the
        // current detail as JSON under "calandarEvent" and "cpCalenData"; the launcher's code-3
        // branch reads a picked date back.
        binding.llStartTime.setOnClickListener((v -> {
            if (cpDetailData == null) return;
            CalandarEvent calandarEvent = new CalandarEvent();
            calandarEvent.setSelectType("start");
            Intent intent=new Intent(this, CalendarActivity.class);
            PrfUtils.saveStrParams("calandarEvent", gson.toJson(calandarEvent));
            PrfUtils.saveStrParams("cpCalenData", gson.toJson(cpDetailData));
            intentActivity.launch(intent);
        }));
        binding.llEndTime.setOnClickListener((v -> {
            if (cpDetailData == null) return;
            CalandarEvent calandarEvent = new CalandarEvent();
            calandarEvent.setSelectType("end");
            PrfUtils.saveStrParams("calandarEvent", gson.toJson(calandarEvent));
            PrfUtils.saveStrParams("cpCalenData", gson.toJson(cpDetailData));
            Intent intent=new Intent(this, CalendarActivity.class);
            intentActivity.launch(intent);
        }));
        binding.addMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            // The current detail, including each member's checked flag, is saved under
            // "cpDetailData" for CpAddMemberActivity, and code 2 reads the same key back.
            PrfUtils.saveStrParams("cpDetailData", gson.toJson(cpDetailData));
            Intent intent=new Intent(CPGLActivity.this,CpAddMemberActivity.class);
            intentActivity.launch(intent);
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * The initial count uses the server's selectedUserCount, while later counts come from
     * initSelectCount over the checked flags.
     */
    private void initView(CPDetailData cpDetailData) {
        binding.startTime.setText(cpDetailData.getStartTime());
        binding.endTime.setText(cpDetailData.getEndTime());
        // A time limit of 0 shows the permanently-open label and leaves the time range unset; any
        // other value builds the range.
        if (cpDetailData.getTimeLimit() == 0) {
            binding.title01.setText("开放测评时间 (永久开放)");
        } else {
            binding.title01.setText("开放测评时间");
            // The last three characters of each time are dropped, so "08:30:00" becomes "08:30";
            // each string needs at least three characters or substring throws.
            StringBuilder builder = new StringBuilder().append("(")
                    // 这里将 :19 这种格式去掉
                    .append(cpDetailData.getExamStartTime().substring(0, cpDetailData.getExamStartTime().length() - 3))
                    .append("-").append(cpDetailData.getExamEndTime().substring(0, cpDetailData.getExamEndTime().length() - 3))
                    .append(")");
            binding.time.setText(builder.toString());
        }
        binding.selectCount.setText("已选" + cpDetailData.getSelectedUserCount() + "人");
        memberList = cpDetailData.getMemberList();
        cpMemberListAdapter = new CPMemberListAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(cpMemberListAdapter);
        // The divider is inset by the dp16 dimension resource, converted to whole pixels.
        int inset = (int) getResources().getDimension(R.dimen.dp16);
        binding.recyclerView.addItemDecoration(new InsetDividerItemDecoration(this, R.drawable.inset_black_divider_1px, inset));
        // 初始化测评列表
        memberList = cpDetailData.getMemberList();
        List<Member> collect = memberList.stream().filter(member -> member.getChecked()).collect(Collectors.toList());
        cpMemberListAdapter.submitList(collect);
        // Tapping tv03 removes a member from the selection only when enableRemove is true; the
        // member stays in memberList, unchecked, so it drops out of the list and out of userIdList
        // on submit.
        cpMemberListAdapter.addOnItemChildClickListener(R.id.tv03, (adapter, view1, index) -> {
            Member item = adapter.getItem(index);
           if (item.getEnableRemove()) {
               item.setChecked(false);
               // The index comes from the adapter's filtered list, so the member's own position
               // in memberList is used instead.
               memberList.set(memberList.indexOf(item),item);
               initSelectCount(memberList);
               List<Member> collect1 = memberList.stream().filter(member1 -> member1.getChecked()).collect(Collectors.toList());
               cpMemberListAdapter.submitList(collect1);
           }else{
               // Members that cannot be removed stay checked, and their name is shown in the
               // toast.
               showToast("["+item.getUserName()+"]已参与该测评作答,不可移除!");
           }
        });
    }

    @Override
    public void ReloadData() {

    }

    /**
     * Left empty: this activity's requests use EasyHttp subscriptions with their own callbacks, so
     * none of its results arrive here.
     */
    @Override
    public void onCompleted(String urlSuffix, JsonArray json) {

    }

    @Override
    public void onCompleted(String urlSuffix, JsonObject json) {

    }

    @Override
    public void onEvent(Object data) {

    }
}
