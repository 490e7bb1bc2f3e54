/*
 * Confirms an order for one of three product kinds (a course package, a recorded course or a live
 * course) and starts a WeChat payment for it. Each product arrives as a JSON string in an intent
 * extra. onCreate parses the first non-empty extra, checking package, then course, then live. It
 * fills in the title, prices and cover, and wires the submit button to the matching order request.
 * The request goes through execute under an action constant. onCompleted receives the server JSON
 * for that action and hands the payment parameters to PayUtils when they carry a signature. The
 * screen closes when an "ACTION_WXPAY" event reaches onEvent.
 */
package com.brivonix.sass.ui.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.brivonix.sass.Constants;
import com.brivonix.sass.R;
import com.brivonix.sass.SingleClick;
import com.brivonix.sass.databinding.ActivityOrderConfirmBinding;
import com.brivonix.sass.entry.CourseIntroduceInfo;
import com.brivonix.sass.entry.LiveDetailEntry;
import com.brivonix.sass.entry.PkgCourseItem;
import com.brivonix.sass.entry.ProductInfo;
import com.brivonix.sass.entry.VXPara;
import com.brivonix.sass.entry.VXResponse;
import com.brivonix.sass.http.ResponseCallback;
import com.brivonix.sass.manager.AccountManager;
import com.brivonix.sass.serializer.ProductInfoSerializer;
import com.brivonix.sass.utils.PayUtils;
import com.brivonix.sass.utils.PrfUtils;

public class OrderConfirmActivity extends BaseActivity implements View.OnClickListener, ResponseCallback, PayUtils.OnPayResultCallBack {
    ActivityOrderConfirmBinding binding;
    AccountManager accountManager;

    /**
     * Corner radius applied to the cover image together with FitCenter through options.
     */
    RoundedCorners roundedCorners = new RoundedCorners(16);

    //封面图片的加载选项：圆角、占位图和错误图
    public RequestOptions options = new RequestOptions()
            .transforms(new FitCenter(), roundedCorners)
            .placeholder(R.mipmap.icon_image_default)
            .error(R.mipmap.icon_image_default)
            .priority(Priority.HIGH);

    /**
     * Department id from the intent; onCreate may replace it with the stored top department id.
     */
    int deptId;
    /**
     * Sent as courseId for both recorded and live course orders; package orders send the package
     * tag id instead.
     */
    int recordId;//课程id

    /**
     * Only one of these three strings is expected to be set. The same precedence (package, course,
     * live) is used for parsing, display and submit, so if several are set only the first counts.
     */
    String coursePackString;//套餐数据
    String courseIntroduceInfoString;//课程数据
    String liveDetailEntryString;//直播数据

    /**
     * Only the object for the selected branch is parsed; the other two stay null.
     */
    PkgCourseItem pkgCourseItem;
    CourseIntroduceInfo courseIntroduceInfo;
    LiveDetailEntry liveDetailEntry;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOrderConfirmBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        setResponseCallback(this);
        accountManager = getManager(AccountManager.class);

        deptId = getIntent().getIntExtra("deptId", 0);
        recordId = getIntent().getIntExtra("recordId", 0);
        coursePackString = getIntent().getStringExtra("pkgCourseItem");
        courseIntroduceInfoString = getIntent().getStringExtra("courseIntroduceInfo");
        liveDetailEntryString = getIntent().getStringExtra("liveDetailEntry");

        if (!TextUtils.isEmpty(coursePackString)) {//套餐数据
            pkgCourseItem = gson.fromJson(coursePackString, PkgCourseItem.class);
        } else if (!TextUtils.isEmpty(courseIntroduceInfoString)) {//课程数据
            courseIntroduceInfo = gson.fromJson(courseIntroduceInfoString, CourseIntroduceInfo.class);
        } else if (!TextUtils.isEmpty(liveDetailEntryString)) {//直播数据
            liveDetailEntry = gson.fromJson(liveDetailEntryString, LiveDetailEntry.class);
        }


        // A deptId that differs from Constants.deptId is replaced by the stored top department id
        // only when user info is available. For example, a missing extra gives 0; if that differs
        // from Constants.deptId and the user is logged in, the top department id is used, and
        // otherwise 0 remains.
        if (deptId != Constants.deptId) {
            if (accountManager != null && accountManager.getUserInfo() != null) {
                deptId = PrfUtils.getTopDeptId();
            }
        }

        setTitle(binding.title.titleCenter, "确认订单");
        setLeftTitle(binding.title.titleleft, "", R.drawable.icon_back_black);

        binding.title.titleleft.setOnClickListener(v -> {
            onBackPressed();
        });

        binding.submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            public void onClick(View v) {
                // Uses the same precedence as the parsing above to choose which order request to
                // send.
                if (!TextUtils.isEmpty(coursePackString)) {//套餐数据
                    initPKGWxPay();
                } else if (!TextUtils.isEmpty(courseIntroduceInfoString)) {//课程数据
                    initVodWxPay();
                } else if (!TextUtils.isEmpty(liveDetailEntryString)) {//直播数据
                    initLiveWxPay();
                }
            }
        });

        // A package shows its total price struck through beside the discounted price, and the
        // discounted price is also the amount to pay.
        if (!TextUtils.isEmpty(coursePackString)) {//套餐数据
            binding.prePrice.setPaintFlags(binding.prePrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            String total = "原价¥" + pkgCourseItem.getTotalPrice();
            binding.courseTitle.setText(pkgCourseItem.getPkTitle());
            binding.price1.setText("¥ " + pkgCourseItem.getDiscountedPrice() + "");
            binding.prePrice.setText(total);
            binding.currentPrice.setText("实付款 ¥ " + pkgCourseItem.getDiscountedPrice() + "");
            Glide.with(this).applyDefaultRequestOptions(options)
                    .load(pkgCourseItem.getCoverUrl())
                    .into(binding.image);
        } else if (!TextUtils.isEmpty(courseIntroduceInfoString)) {//课程数据
            // An activityType of 1 makes both labels show the activity price; any other value
            // shows the regular price.
            if (courseIntroduceInfo.getActivityType() == 1) {
                binding.price1.setText("¥ " + courseIntroduceInfo.getActivityPrice() + "");
                binding.currentPrice.setText("实付款 ¥ " + courseIntroduceInfo.getActivityPrice() + "");
            } else {
                binding.price1.setText("¥ " + courseIntroduceInfo.getPrice() + "");
                binding.currentPrice.setText("实付款 ¥ " + courseIntroduceInfo.getPrice() + "");
            }
            binding.courseTitle.setText(courseIntroduceInfo.getTitle());

            binding.prePrice.setPaintFlags(binding.prePrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // Course and live orders show a single price, so the struck-through original-price
            // view is hidden.
            binding.prePrice.setVisibility(View.GONE);

            Glide.with(this).applyDefaultRequestOptions(options)
                    .load(courseIntroduceInfo.getCoverUrl())
                    .into(binding.image);
        } else if (!TextUtils.isEmpty(liveDetailEntryString)) {//直播数据
            binding.prePrice.setPaintFlags(binding.prePrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            binding.prePrice.setVisibility(View.GONE);
            binding.courseTitle.setText(liveDetailEntry.getTitle());
            binding.price1.setText("¥ " + liveDetailEntry.getPrice() + "");
            binding.currentPrice.setText("实付款 ¥ " + liveDetailEntry.getPrice() + "");
            Glide.with(this).applyDefaultRequestOptions(options)
                    .load(liveDetailEntry.getCoverUrl())
                    .into(binding.image);
        }
    }

    @Override
    public void onEvent(Object onEvent) {
        // Only the WeChat pay success event closes the screen; all other events are ignored.
        if (onEvent.equals("ACTION_WXPAY")) {//接受微信支付成功事件
            finish();
        }
    }

    @Override
    public void ReloadData() {

    }

    @Override
    public void onClick(View view) {

    }


    @Override
    public void onCompleted(String action, JsonObject json) {
        // Both order actions parse a VXResponse and take its payment parameters. Payment starts
        // only when the signature is non-empty; otherwise nothing further happens.
        if (action.equals(Constants.createCoursePackageOrder)) {//套餐订单
            VXPara paymentParam = gson.fromJson(json, VXResponse.class).getPaymentParam();
            if (!TextUtils.isEmpty(paymentParam.getSign())) {
                // A new PayUtils is made for each response, and its result callback is set before
                // payByWeixin is called.
                PayUtils mPayUtils = new PayUtils(this);
                mPayUtils.setOnPayResultCallBack(this);
                mPayUtils.payByWeixin(paymentParam);
            }
        } else if (action.equals(Constants.createOrder)) {//直播和录播课程订单
            VXPara paymentParam = gson.fromJson(json, VXResponse.class).getPaymentParam();
            if (!TextUtils.isEmpty(paymentParam.getSign())) {
                PayUtils mPayUtils = new PayUtils(this);
                mPayUtils.setOnPayResultCallBack(this);
                mPayUtils.payByWeixin(paymentParam);
            }
        }
    }

    @Override
    public void onCompleted(String action, JsonArray json) {

    }

    @Override
    public void onAlipaySuccessed() {

    }

    /**
     * Recorded course order. When the user is logged in, it sends productList holding one
     * ProductInfo (productType 2, courseType 2, courseId recordId), plus paymentType 1 and
     * channelPaymentType 3, under createOrder. Otherwise it opens the login screen and closes this
     * one.
     */
    private void initVodWxPay() {
        if (isLogined()) {
            JsonObject params = new JsonObject();

            ProductInfo info = new ProductInfo();
            info.setProductType(2);
            info.setCourseType(2);//1:直播课程 2:录播课程
            info.setCourseId(recordId);//课程ID

            // Registers ProductInfoSerializer so that it, and not default reflection, decides how
            // each ProductInfo is written into the list.
            Gson g = new GsonBuilder().registerTypeAdapter(ProductInfo.class, new ProductInfoSerializer()).create();
            JsonElement jsonElement = g.toJsonTree(info);

            JsonArray productList = new JsonArray();
            productList.add(jsonElement);

            params.add("productList", productList);
            params.addProperty("paymentType", 1);//1:微信 2:支付宝
            params.addProperty("channelPaymentType", 3);//APP支付方式
            execute(params, Constants.createOrder);
        } else {
            redirect(LoginActivity.class);
            finish();
        }
    }

    /**
     * Same as initVodWxPay except courseType is 1. Both use createOrder, so onCompleted handles
     * their responses in one branch.
     */
    private void initLiveWxPay() {
        if (isLogined()) {
            JsonObject params = new JsonObject();

            ProductInfo info = new ProductInfo();
            info.setProductType(2);
            info.setCourseType(1);//1:直播课程 2:录播课程
            info.setCourseId(recordId);//课程ID

            Gson g = new GsonBuilder().registerTypeAdapter(ProductInfo.class, new ProductInfoSerializer()).create();
            JsonElement jsonElement = g.toJsonTree(info);

            JsonArray productList = new JsonArray();
            productList.add(jsonElement);

            params.add("productList", productList);
            params.addProperty("paymentType", 1);//1:微信 2:支付宝
            params.addProperty("channelPaymentType", 3);//APP支付方式
            execute(params, Constants.createOrder);
        } else {
            redirect(LoginActivity.class);
            finish();
        }
    }

    /**
     * A package order sends no product list, only the package tag id with productType 3, under
     * createCoursePackageOrder.
     */
    private void initPKGWxPay() {
        if (isLogined()) {
            JsonObject params = new JsonObject();
            params.addProperty("tagId", pkgCourseItem.getTagId());
            params.addProperty("productType", 3);//3:套餐
            params.addProperty("paymentType", 1);//1:微信 2:支付宝
            params.addProperty("channelPaymentType", 3);//APP支付方式
            execute(params, Constants.createCoursePackageOrder);
        } else {
            redirect(LoginActivity.class);
            finish();
        }
    }

    @Override
    public void onWXPaySuccessed() {
        // Only logs; the screen closes through the "ACTION_WXPAY" event in onEvent.
        Log.d(TAG, "onWXPaySuccessed: ");
    }
}
