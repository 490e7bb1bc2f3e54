/*
 * Confirmation screen for booking a public live session. It reads a deptId and a JSON-encoded live
 * detail from the intent, then shows the user's company, mobile and the session title. On submit
 * it sends infoId and deptId as the appointmentPublicLive request. A Company delivered to onEvent
 * replaces the shown company name and the deptId that will be sent. When that request completes, a
 * string event is posted on the EventBus and the screen closes.
 */
package com.brivonix.sass.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.githang.statusbar.StatusBarCompat;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.brivonix.sass.Constants;
import com.brivonix.sass.R;
import com.brivonix.sass.SingleClick;
import com.brivonix.sass.databinding.ActivityAppointConfirmBinding;
import com.brivonix.sass.entry.Company;
import com.brivonix.sass.entry.LiveDetailEntry;
import com.brivonix.sass.entry.UserInfo;
import com.brivonix.sass.http.ResponseCallback;
import com.brivonix.sass.manager.AccountManager;
import com.brivonix.sass.utils.PrfUtils;

import org.simple.eventbus.EventBus;

public class AppointMentConfirmActivity extends BaseActivity implements View.OnClickListener, ResponseCallback {

    ActivityAppointConfirmBinding binding;
    AccountManager accountManager;
    /**
     * Corner radius in pixels for the RoundedCorners transform, which options applies after
     * FitCenter.
     */
    RoundedCorners roundedCorners = new RoundedCorners(16);
    public RequestOptions options = new RequestOptions().transforms(new FitCenter(), roundedCorners)
            .placeholder(R.mipmap.icon_image_default)
            .error(R.mipmap.icon_image_default)
            .priority(Priority.HIGH);
    Company company;//所属企业
    int deptId;
    LiveDetailEntry liveDetailEntry;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAppointConfirmBinding.inflate(this.getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        setResponseCallback(this);
        accountManager = this.getManager(AccountManager.class);
        // Defaults to 0 when the intent has no deptId.
        deptId = getIntent().getIntExtra("deptId", 0);
        String liveDetails = getIntent().getStringExtra("liveDetailEntry");
        // The intent must carry this JSON; initUI and the submit handler read the entry without
        // null checks.
        liveDetailEntry = gson.fromJson(liveDetails, LiveDetailEntry.class);
        // Any value other than Constants.deptId, including the default 0, is replaced by the
        // stored top dept id.
        if (deptId != Constants.deptId) {
            deptId = PrfUtils.getTopDeptId();
        }
        setLeftTitle(binding.title.titleleft, "", R.drawable.icon_back_black);
        binding.title.titleleft.setOnClickListener(view -> {
            onBackPressed();
        });
        binding.submitBtn.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
               JsonObject jsonObject=new JsonObject();
               jsonObject.addProperty("infoId",liveDetailEntry.getInfoId());
               jsonObject.addProperty("deptId",deptId);
               // Sends the current deptId, which a Company event may have changed since onCreate.
               execute(jsonObject,Constants.appointmentPublicLive);
            }
        });
        UserInfo userInfo = accountManager.getUserInfo();
        binding.btnChange.setOnClickListener(view -> {
            // Opens the company picker with isAppointMent set to true.
            redirect(CompanySelectActivity.class,"isAppointMent",true);
        });
        initUI(userInfo);
    }

    private void initUI(UserInfo user) {
        binding.companyName.setText(user.getCompanyName());
        binding.mobile.setText(user.getMobile());
        binding.courseName.setText(liveDetailEntry.getTitle());


    }

    /**
     * Updates only the company name; mobile and title stay as initUI(UserInfo) set them.
     */
    private void initUI(Company company) {
        binding.companyName.setText(company.getName());

    }



    @Override
    public void onClick(View v) {

    }

    @Override
    public void onCompleted(String methodName, JsonArray jsonArray) {

    }

    @Override
    public void onEvent(Object event) {
        // Only Company events are handled; the company's deptId is taken as is, without the
        // Constants.deptId check used in onCreate.
        if (event instanceof Company) {
            company = (Company) event;
            deptId = company.getDeptId();
            initUI(company);
        }
    }

    @Override
    public void onCompleted(String methodName, JsonObject jsonObject) {
        // Only the appointment result is acted on; subscribers must match the posted string
        // "appiontSucess" exactly.
        if(methodName.equals(Constants.appointmentPublicLive)){
            EventBus.getDefault().post("appiontSucess");
            finish();
        }
    }

    @Override
    public void ReloadData() {

    }
}
