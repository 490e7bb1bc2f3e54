/*
 * Shows a company picker whose choice is returned to the caller as an activity result. initView
 * sets the title and shows the back arrow only when the caller asks for it. It also masks the
 * user's mobile number in the top hint and wires the RecyclerView. initData fetches "companyList"
 * with the stored token, drops entries whose deptId is 177, shows the rest, and records whether
 * the user has more than one company. Tapping an item saves it through PrfUtils and finishes with
 * RESULT_OK, and the hardware back key is swallowed.
 */
package com.brivonix.sass.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.google.gson.Gson;
import com.brivonix.sass.BaseCallBack;
import com.brivonix.sass.R;
import com.brivonix.sass.adapter.CompanyAdapter;
import com.brivonix.sass.databinding.ActivityCompanySelectNewBinding;
import com.brivonix.sass.entry.CompanyBean;
import com.brivonix.sass.entry.CompanyList;
import com.brivonix.sass.entry.UserInfo;
import com.brivonix.sass.manager.AccountManager;
import com.brivonix.sass.ui.activity.base.NewBaseActivity;
import com.brivonix.sass.utils.LogUtils;
import com.brivonix.sass.utils.PrfUtils;
import com.zhouyou.http.EasyHttp;

import java.util.Iterator;
import java.util.List;

public class CompanySelectNewActivity extends NewBaseActivity implements View.OnClickListener {
    ActivityCompanySelectNewBinding binding;
    /**
     * Read once in initView; used only to fill the top hint with the masked mobile number.
     */
    UserInfo userInfo;
    AccountManager accountManager;
    CompanyAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCompanySelectNewBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        accountManager = (AccountManager) getManager(AccountManager.class);
        initView();
        initData();

    }


    private void initCourseListView() {
        binding.rcCompany.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new CompanyAdapter();
        binding.rcCompany.setAdapter(adapter);
        binding.rcCompany.addItemDecoration(getRecyclerViewDivider(R.drawable.inset_recyclerview_divider_h10));
        // Tapping a row stores that CompanyList through PrfUtils.setCompanyInfo before returning,
        // so the caller reads the choice from preferences, not from result extras.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<CompanyList>() {
            @Override
            public void onClick(BaseQuickAdapter<CompanyList, ?> baseQuickAdapter, View view, int i) {
                LogUtils.e("TAG_首页comp", "onClick=");
                CompanyList item = adapter.getItem(i);
                PrfUtils.setCompanyInfo(item);
                // The current intent is returned as result data; onNewIntent keeps getIntent
                // pointing at the latest one.
                setResult(Activity.RESULT_OK,getIntent());
                finish();
            }

        });


    }

    private void initView() {
        binding.tvTitle.setText("选择企业");
        // The back arrow is shown only when the caller passes "isShowBack" as true; otherwise
        // finishing requires a choice.
        boolean isShowBack = getIntent().getBooleanExtra("isShowBack", false);
        binding.ivBack.setVisibility(isShowBack ? View.VISIBLE : View.GONE);
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        userInfo = accountManager.getUserInfo();
        if (userInfo != null) {
            String userName = userInfo.getMobile();
            if (!TextUtils.isEmpty(userName)) {
                // Keeps the first four and the last characters from index 8 onward. For example,
                // "13812345678" becomes "1381****678". The value needs at least 8 characters, or
                // substring throws.
                userName = userName.substring(0, 4) + "****" + userName.substring(8);
                binding.tvCompanySelectTopHint.setText(String.format(getString(R.string.company_select_top_hint), userName));
            }
        }
        initCourseListView();
    }

    private void initData() {
        // GET request with the stored token in the Authorization header; the body is parsed by
        // hand in onSuccess.
        EasyHttp.get("companyList")
                .headers("Authorization",PrfUtils.getToken())
                .execute(String.class)
                .subscribe(new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        super.onSuccess(data, msg);
                        Gson gson=new Gson();
                        CompanyBean companyBean = gson.fromJson(data, CompanyBean.class);
                        List<CompanyList> companyList = companyBean.getCompanyList();
                        // Entries with deptId 177 are removed through the iterator, the only way
                        // to remove during this loop without a ConcurrentModificationException.
                        for (Iterator<CompanyList> iterator = companyList.iterator(); iterator.hasNext(); ) {
                            CompanyList next = iterator.next();
                            if (next.getDeptId()==177){
                                iterator.remove();
                            }
                        }
                        adapter.submitList(companyList);
                        // Exactly one company sets the multi-company flag to false, more than one
                        // sets it to true, and an empty list leaves the stored flag unchanged.
                        if (companyList!=null && companyList.size()==1){
                            PrfUtils.setMultCompanyBool(false);
                        }else if (companyList.size()>1){
                            PrfUtils.setMultCompanyBool(true);
                        }

                    }
                });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key is consumed here, so it never closes this screen.
        if (keyCode==KeyEvent.KEYCODE_BACK){
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtils.e("TAG_首页comp_onCreate","onNewIntent=");
        // Replaces the stored intent, so later getIntent calls, including the one passed to
        // setResult, see the newest launch.
        setIntent(intent);
    }
}
