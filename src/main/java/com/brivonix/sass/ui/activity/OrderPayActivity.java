/*
 * Order payment screen offering two payment rows whose images behave like radio buttons, with the
 * first row chosen on start. deptId comes from the intent and is replaced by the stored top
 * department id when it differs from Constants.deptId.
 */
package com.brivonix.sass.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.brivonix.sass.Constants;
import com.brivonix.sass.R;
import com.brivonix.sass.databinding.ActivityOrderPayBinding;
import com.brivonix.sass.http.ResponseCallback;
import com.brivonix.sass.manager.AccountManager;
import com.brivonix.sass.utils.PrfUtils;

public class OrderPayActivity extends BaseActivity implements View.OnClickListener, ResponseCallback {
    ActivityOrderPayBinding binding;
    AccountManager accountManager;
    int deptId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOrderPayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setResponseCallback(this);
        accountManager=getManager(AccountManager.class);

        getIntent().getExtras();
        deptId = getIntent().getIntExtra("deptId", 0);
        // Any value other than Constants.deptId, including the default 0, is replaced with the
        // stored top department id, with no login check.
        if (deptId!=Constants.deptId){
            deptId= PrfUtils.getTopDeptId();
        }

        setTitle(binding.title.titleCenter, "订单支付");
        setLeftTitle(binding.title.titleleft, "", R.drawable.icon_back_black);

        binding.title.titleleft.setOnClickListener(v->{
            onBackPressed();
        });

        // Each row selects its own image and clears the other, so exactly one image is selected at
        // any time.
        binding.ll01.setOnClickListener(v->{
            binding.image01.setSelected(true);
            binding.image02.setSelected(false);
        });

        binding.ll02.setOnClickListener(v->{
            binding.image01.setSelected(false);
            binding.image02.setSelected(true);
        });
        // Simulates a tap so the first payment row starts selected.
        binding.ll01.performClick();
    }

    @Override
    public void onEvent(Object onEvent) {

    }

    @Override
    public void ReloadData() {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onCompleted(String action, JsonObject json) {
       if (Constants.getCompanyCourseCategory.equals(action)){

       }

    }

    @Override
    public void onCompleted(String action, JsonArray json) {
        Log.d(TAG, "onCompleted: ");
    }
}
