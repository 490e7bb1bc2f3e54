/*
 * Shows the order confirmation screen for a showroom item passed in the intent, prices it for a
 * personal or company buyer, and starts WeChat payment when the order is submitted. onCreate reads
 * the "deptId", "dept" and "zhanTiData" extras and settles deptId, which then picks the prices,
 * goes into the order body and decides where the user lands after paying. The submit button calls
 * initZTWxPay, whose request result comes back through onCompleted and is handed to PayUtils. An
 * "ACTION_WXPAY" event then reloads the company list, stores the company that matches deptId and
 * opens MainNewActivity on a tab chosen by deptId.
 */
package com.brivonix.sass.ui.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.brivonix.sass.BaseCallBack;
import com.brivonix.sass.Constants;
import com.brivonix.sass.R;
import com.brivonix.sass.SingleClick;
import com.brivonix.sass.databinding.ActivityZtOrderConfirmBinding;
import com.brivonix.sass.entry.CompanyBean;
import com.brivonix.sass.entry.CompanyList;
import com.brivonix.sass.entry.Dept;
import com.brivonix.sass.entry.VXPara;
import com.brivonix.sass.entry.VXResponse;
import com.brivonix.sass.entry.ZhanTiData;
import com.brivonix.sass.http.ResponseCallback;
import com.brivonix.sass.manager.AccountManager;
import com.brivonix.sass.utils.PayUtils;
import com.brivonix.sass.utils.PrfUtils;
import com.zhouyou.http.EasyHttp;

import java.util.List;
import java.util.stream.Collectors;

import org.simple.eventbus.EventBus;

/**
 * 展厅确认订单页面
 */
public class ZtOrderConfirmActivity extends BaseActivity implements View.OnClickListener, ResponseCallback, PayUtils.OnPayResultCallBack{
    /**
     * Read from the "zhanTiData" extra in onCreate and used there right away for the cover, name
     * and prices, so the extra has to be present.
     */
    ZhanTiData zhanTiData;
    /**
     * Once onCreate resolves it, a value equal to Constants.deptId means a personal purchase and
     * any other value means a company purchase.
     */
    int deptId;
    Dept dept;

    ActivityZtOrderConfirmBinding binding;
    AccountManager accountManager;

    /**
     * Corner radius in pixels, used by the shared request options together with FitCenter.
     */
    RoundedCorners roundedCorners = new RoundedCorners(16);
    public RequestOptions options = new RequestOptions()
            .transforms(new FitCenter(), roundedCorners)
            .placeholder(R.mipmap.icon_image_default)//图片占位符加载过程中显示的图片
            .error(R.mipmap.icon_image_default)//在图片加载失败时显示的图片
            .priority(Priority.HIGH);//优先级



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityZtOrderConfirmBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.f1c0a3), true);
        binding.title.toolbar.setBackgroundColor(getResources().getColor(R.color.f1c0a3));

        setResponseCallback(this);
        accountManager = getManager(AccountManager.class);

        // Falls back to 0 when the intent has no "deptId" extra.
        deptId = getIntent().getIntExtra("deptId", 0);
        if (getIntent().getExtras() != null) {
            dept = getIntent().getExtras().getParcelable("dept");
        }
        zhanTiData =getIntent().getExtras().getParcelable("zhanTiData");
        // A "dept" extra overrides the int extra. Without it, only Constants.deptId is kept as it
        // is. Any other value, including the default 0 unless Constants.deptId is 0, is replaced
        // by the stored top dept id.
        if (dept == null) {
            if (deptId != Constants.deptId) {
                deptId = PrfUtils.getTopDeptId();
            }
        } else {
            deptId = dept.getDeptId();
        }

        setTitle(binding.title.titleCenter, "确认订单");
        setLeftTitle(binding.title.titleleft, "",R.drawable.icon_back_black);
        binding.title.titleleft.setOnClickListener(view -> finish());
        Glide.with(this)
                .asBitmap()
                .load(zhanTiData.getCoverUrl())
                .fitCenter()
                .into(binding.image);
        if(dept!=null){
            binding.companyName.setText(dept.getCompanyName());
        }else {
            binding.companyName.setText(PrfUtils.getCompanyName());
        }
        binding.ztTitle.setText(zhanTiData.getName());
        // The personal branch shows the member price as both the item price and the amount due,
        // with the list price struck through. The company branch does the same with the enterprise
        // prices.
        if(deptId==Constants.deptId){//个人
            binding.price1.setText("¥"+zhanTiData.getMemberPrice());
            binding.prePrice.setText("¥"+zhanTiData.getPrice());
            binding.prePrice.setPaintFlags(binding.prePrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            binding.currentPrice.setText("实付款: ¥"+zhanTiData.getMemberPrice());
        }else {
            binding.price1.setText("¥"+zhanTiData.getEntMemberPrice());
            binding.prePrice.setText("¥"+zhanTiData.getEntPrice());
            binding.prePrice.setPaintFlags(binding.prePrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            binding.currentPrice.setText("实付款: ¥"+zhanTiData.getEntMemberPrice());
        }

        //提交订单
        binding.submitBtn.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                // The order request is sent only if the user is logged in; otherwise this opens
                // login instead.
                initZTWxPay();
            }
        });
    }

    @Override
    public void ReloadData() {

    }

    @Override
    public void onCompleted(String s, JsonArray jsonElements) {

    }

    @Override
    public void onCompleted(String action, JsonObject result) {
        // Both branches parse the same VXResponse shape and start WeChat pay only when the payment
        // sign is non-empty. An empty sign leaves the screen as it is, with no message. This class
        // sends only createCoursePackageOrder itself.
        if(action.equals(Constants.createCoursePackageOrder)){//专题购买
            VXPara p=gson.fromJson(result,VXResponse.class).getPaymentParam();
            if (!TextUtils.isEmpty(p.getSign())) {
                PayUtils payUtils = new PayUtils(this);
                payUtils.setOnPayResultCallBack(this);
                payUtils.payByWeixin(p);
            }
        }else if(action.equals(Constants.createOrder)){//课程购买
            VXPara p=gson.fromJson(result,VXResponse.class).getPaymentParam();
            if (!TextUtils.isEmpty(p.getSign())) {
                PayUtils payUtils = new PayUtils(this);
                payUtils.setOnPayResultCallBack(this);
                payUtils.payByWeixin(p);
            }
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onWXPaySuccessed() {
        showToast("支付成功");
        finish();
    }

    @Override
    public void onAlipaySuccessed() {

    }

    /**
     * The order body carries the spec id as tagId, the resolved deptId and the fixed codes 4, 1
     * and 3. The server reply arrives in onCompleted under the same action name, because onCreate
     * registered this activity as the response callback.
     */
    private void initZTWxPay(){
        if(isLogined()){
            JsonObject body=new JsonObject();
            body.addProperty("tagId", zhanTiData.getSpecId());
            body.addProperty("productType", 4);
            body.addProperty("paymentType", 1);
            body.addProperty("channelPaymentType", 3);
            body.addProperty("deptId", deptId);
            execute(body, Constants.createCoursePackageOrder);
        }else {
            redirect(LoginActivity.class);
            // Finishing removes this screen from the back stack after opening login.
            finish();
        }
    }
    @Override
    public void onEvent(Object event) {

        // The event is compared to the string, so only that exact string value triggers the
        // reload.
        if (event.equals("ACTION_WXPAY")) {
            EasyHttp.get("companyList")
                    .headers("Authorization", PrfUtils.getToken())
                    .execute(String.class)
                    .subscribe(new BaseCallBack<String>() {
                        @Override
                        public void onSuccess(String resultData, String message) {
                            super.onSuccess(resultData, message);
                            CompanyBean bean = new Gson().fromJson(resultData, CompanyBean.class);
                            // Keeps the companies whose top dept id equals the resolved deptId.
                            // The first match becomes the stored current company.
                            List<CompanyList> list =bean.getCompanyList().stream().filter(l -> l.getTopDeptId() == deptId).collect(Collectors.toList());
                            //所选中的
                            PrfUtils.setCompanyInfo(list.get(0));//保存它

                            Intent intent = new Intent(ZtOrderConfirmActivity.this, MainNewActivity.class);
                            intent.putExtra("changeCompany", true);
                            // Both branches set startPosition 1. Personal buyers get
                            // tabStartPosition 1 plus a "personBuyFinish" broadcast; company
                            // buyers get tab 2.
                            if(deptId==Constants.deptId){//个人的时候跳转到 我学的课
                                intent.putExtra("startPosition", 1);
                                intent.putExtra("tabStartPosition", 1);//我学的课
                                startActivity(intent);
                                EventBus.getDefault().post("personBuyFinish");//关闭个人展厅页面
                            }else{//公司的时候跳转到 公司展厅
                                intent.putExtra("startPosition", 1);
                                intent.putExtra("tabStartPosition", 2);//公司展厅
                                startActivity(intent);
                            }
                            // Closes this screen after MainNewActivity has been started.
                            finish();
                        }
                    });
        }
    }
}
