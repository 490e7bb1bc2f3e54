/*
 * Order confirmation screen that reuses the order-confirm layout. Its submit button opens
 * OrderPayActivity. deptId comes from the intent and is replaced by the stored top department id
 * when it differs from Constants.deptId.
 */
package com.brivonix.sass.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.brivonix.sass.Constants;
import com.brivonix.sass.R;
import com.brivonix.sass.databinding.ActivityOrderConfirmBinding;
import com.brivonix.sass.entry.OrderListItem;
import com.brivonix.sass.http.ResponseCallback;
import com.brivonix.sass.manager.AccountManager;
import com.brivonix.sass.utils.PrfUtils;

public class OrderPkgConfirmActivity extends BaseActivity implements View.OnClickListener, ResponseCallback {
    ActivityOrderConfirmBinding binding;
    AccountManager accountManager;
    int deptId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOrderConfirmBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setResponseCallback(this);
        accountManager=getManager(AccountManager.class);

        getIntent().getExtras();
        deptId = getIntent().getIntExtra("deptId", 0);
        // Every value other than Constants.deptId, the missing-extra default 0 included, becomes
        // the stored top department id.
        if (deptId!=Constants.deptId){
            deptId= PrfUtils.getTopDeptId();
        }


        setTitle(binding.title.titleCenter, "订单确认");
        setLeftTitle(binding.title.titleleft, "", R.drawable.icon_back_black);

        binding.title.titleleft.setOnClickListener(v->{
            onBackPressed();
        });

        // Only navigates; no order request is sent from this screen.
        binding.submitBtn.setOnClickListener(v->{
            redirect(OrderPayActivity.class);
        });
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
            // For this action, the response object is parsed into an OrderListItem.
            OrderListItem orderListItem = gson.fromJson(json, OrderListItem.class);


        }

    }

    @Override
    public void onCompleted(String action, JsonArray json) {
        Log.d(TAG, "onCompleted: ");
    }
}
