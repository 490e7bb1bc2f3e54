/*
 * Lets a signed-in user pick one of their companies. onCreate requests
 * Constants.getUserCompanyList, and onCompleted fills a ListView from the reply's "companyList"
 * array. The list selection reaches onEvent as a Company object, and the submit button acts on
 * that object. In normal mode, the choice is written into the stored UserInfo and sent to
 * Constants.chooseCompany; on success the activity opens MainNewActivity. In appointment mode, the
 * chosen Company is posted over EventBus and the activity closes. If a normal-mode session ends
 * without a confirmed choice, onStop clears the account and posts a logout event.
 */
package com.brivonix.sass.ui.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;

import com.google.common.reflect.TypeToken;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.brivonix.sass.Constants;
import com.brivonix.sass.R;
import com.brivonix.sass.adapter.CompanyChoiceAdapter;
import com.brivonix.sass.databinding.ActivityCompanyChoiceBinding;
import com.brivonix.sass.entry.Company;
import com.brivonix.sass.entry.UserInfo;
import com.brivonix.sass.event.LoginOutEvent;
import com.brivonix.sass.http.ResponseCallback;
import com.brivonix.sass.manager.AccountManager;
import com.brivonix.sass.utils.PrfUtils;
import com.brivonix.sass.utils.Utility;
import com.brivonix.sass.video.BindCompanyService;

import java.util.List;

import org.simple.eventbus.EventBus;

public class CompanySelectActivity extends BaseActivity implements View.OnClickListener, ResponseCallback {
    ActivityCompanyChoiceBinding binding;
    UserInfo userInfo;
    AccountManager accountManager;
    /**
     * Current selection, set by onEvent; submit refuses to continue while it is null.
     */
    private Company company;
    /**
     * Appointment mode, from the "isAppointMent" extra: the choice is returned over EventBus
     * instead of being sent to the server, and leaving without a choice does not log out.
     */
    private boolean isAppointMent;

    BindCompanyService bindCompanyService;
    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // Casts the binder to CompanyBinder to reach the service instance, which is cleared
            // again on disconnect.
            bindCompanyService = ((BindCompanyService.CompanyBinder) iBinder).getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            bindCompanyService = null;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setAllowFullScreen(false);
        super.onCreate(savedInstanceState);
        binding = ActivityCompanyChoiceBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        setResponseCallback(this);
        accountManager = (AccountManager) getManager(AccountManager.class);
        isAppointMent = getIntent().getBooleanExtra("isAppointMent", false);
        setStatusBarDarkMode();
        initListener();
        initView();
        // Starts the company-list request; the adapter is built only when the reply arrives in
        // onCompleted.
        execute(Constants.getUserCompanyList);
    }

    @Override
    public void onEvent(Object event) {
        if (event instanceof Company) {
            company = (Company) event;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void initListener() {
        binding.tvSubmit.setOnClickListener(this);
    }

    private void initView() {
        setTitle(binding.title.titleCenter, "选择企业");
        bindServiceConnection();
    }

    private void bindServiceConnection(){
        Intent intent = new Intent(this.getApplicationContext(), BindCompanyService.class);
        // The service is started with the application context, so the start request holds no
        // reference to this activity.
        startService(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The account is cleared only if appointment mode is off, the activity is finishing, and
        // the userInfo field is still null. That field is set only by a successful chooseCompany
        // reply, so backing out before confirming logs the user out.
        if (!isAppointMent) {
            if (isFinishing()) {
                if (userInfo == null) {
                    accountManager.clearUserInfo();
                    EventBus.getDefault().post(new LoginOutEvent());
                    finish();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_submit) {
            if (company == null) {
                showToast("请选择企业");
                return;
            }
            if (isAppointMent) {
                EventBus.getDefault().post(company);
                finish();
            } else {
                JsonObject entry = new JsonObject();
                entry.addProperty("deptId", company.getDeptId());
                // This local shadows the userInfo field, so the field stays null until the server
                // confirms. The stored account gets the new dept id and name before the request is
                // sent.
                UserInfo userInfo = accountManager.getUserInfo();
                userInfo.setCurrentCompanyDeptId(company.getDeptId());
                userInfo.setCompanyName(company.getName());
                accountManager.setUserInfo(userInfo);
                execute(entry, Constants.chooseCompany);
            }
        }
    }

    @Override
    public void ReloadData() {

    }

    @Override
    public void onCompleted(String channel, JsonObject jsonObject) {
        if (channel.equals(Constants.getUserCompanyList)) {
            // Parses the "companyList" array of the reply into Company objects for the adapter.
            List<Company> companyList = gson.fromJson(jsonObject.getAsJsonArray("companyList"), new TypeToken<List<Company>>() {
            }.getType());
            CompanyChoiceAdapter companyChoiceAdapter = new CompanyChoiceAdapter(companyList, this);
            binding.listview.listview.setAdapter(companyChoiceAdapter);
            Utility.setListViewHeight(binding.listview.listview);
            // The welcome text embeds the number of companies returned, for example 3 for a
            // three-item list.
            binding.txtWelcome.setText("欢迎登录示例云SaaS您目前共所属"+ companyList.size() +"家企业，请选择其中一个企业进入，进入后可在“企业中心”进行切换！");
        } else if (channel.equals(Constants.chooseCompany)) {
            userInfo = accountManager.getUserInfo();
            // Records that a company has been chosen, then broadcasts the saved user info.
            PrfUtils.saveBooParams("isSelectedCompany", true);
            EventBus.getDefault().post(userInfo);
            // Normal mode moves on to MainNewActivity, while appointment mode posts the user info
            // a second time. Both paths then finish.
            if (!isAppointMent) {
                redirectLogin(MainNewActivity.class);
            } else {
                EventBus.getDefault().post(userInfo);
            }

            finish();
        }
    }

    @Override
    public void onCompleted(String channel, JsonArray value) {

    }
}
