/*
 * Shows the introduction tab of a live course: the title, start time and HTML description of a
 * LiveDetailEntry passed in the fragment arguments, plus a bottom bar whose buttons depend on the
 * entry's bizType, appointment, purchase, exchange and price flags. The labels that initViews
 * writes onto tvDuihuan and tvBuy are what onClick later compares to pick an action, so both
 * methods must use exactly the same strings. Actions are redirects to other activities, an
 * EasyHttp post, or execute() requests whose JSON replies come back through onCompleted, matched
 * by request path. After a successful appointment, join or exchange, the host
 * LivePlayerNewActivity is asked to requestData. Several paths cast getActivity() to that class,
 * so the fragment must be hosted there.
 */
package com.brivonix.sass.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.LinearLayout;

import cn.pedant.SweetAlert.SweetAlertDialog;
import cn.pedant.SweetAlert.SweetDuiHuanDialog;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.brivonix.sass.BaseCallBack;
import com.brivonix.sass.Constants;
import com.brivonix.sass.R;
import com.brivonix.sass.databinding.FragmentLiveCourseIntroduceBinding;
import com.brivonix.sass.entry.LiveDetailEntry;
import com.brivonix.sass.entry.TwoSixThreeEntry;
import com.brivonix.sass.entry.VXPara;
import com.brivonix.sass.entry.VXResponse;
import com.brivonix.sass.http.ResponseCallback;
import com.brivonix.sass.ui.activity.AppointMentConfirmActivity;
import com.brivonix.sass.ui.activity.ConsultWebActivity;
import com.brivonix.sass.ui.activity.LivePlayerNewActivity;
import com.brivonix.sass.ui.activity.LiveWebActivity;
import com.brivonix.sass.ui.activity.LoginActivity;
import com.brivonix.sass.ui.activity.OrderConfirmActivity;
import com.brivonix.sass.utils.DensityUtil;
import com.brivonix.sass.utils.LogUtils;
import com.brivonix.sass.utils.PayUtils;
import com.brivonix.sass.utils.PrfUtils;
import com.zhouyou.http.EasyHttp;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements View.OnClickListener for the bottom bar and consult row, ResponseCallback to receive
 * execute() replies, and PayUtils.OnPayResultCallBack for the payment started in onCompleted.
 */
public class LiveCourseIntroduceFragment extends BaseHxtFragment implements View.OnClickListener, ResponseCallback, PayUtils.OnPayResultCallBack {

    /**
     * Course record id from the arguments, sent as infoId in each request built here and as
     * recordId for addFreeCourse and the order redirect.
     */
    int infoId;
    /**
     * Department id from the arguments, sent with infoId for appointments, pass263Live and
     * bookCourse, and passed to AppointMentConfirmActivity.
     */
    int deptId;
    /**
     * Kept as a field so MyWebViewClient.onPageFinished can lift the network image block that
     * buildWebView sets.
     */
    WebSettings webSettings;

    FragmentLiveCourseIntroduceBinding binding;
    /**
     * The parcelable under the "data" argument. If it is null, buildUI shows the empty state and
     * initViews does not touch the bottom bar.
     */
    LiveDetailEntry liveDetailEntry;
    /**
     * Read from the "state" argument, with 0 as the default.
     */
    int state;
    /**
     * Set in the exchange dialog's confirm listener so that a successful exchangeLiveCourse reply
     * in onCompleted can close that same dialog.
     */
    SweetDuiHuanDialog sweetDuiHuanDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this fragment so that replies to execute() reach its onCompleted methods.
        setResponseCallback(this);
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the container attaches the returned root view itself.
        binding = FragmentLiveCourseIntroduceBinding.inflate(inflater, container,false);
        View view = binding.getRoot();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initConfigs() {
        super.initConfigs();

        // Without arguments, every id stays 0 and liveDetailEntry stays null.
        Bundle arg = getArguments();
        if (arg != null) {
            infoId = arg.getInt("infoId");
            deptId = arg.getInt("deptId");
            liveDetailEntry = arg.getParcelable("data");
            state = arg.getInt("state", 0);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();

        // buildUI runs before the branches below. Its check of llBottom visibility therefore sees
        // the bottom bar as the layout declares it, not as these branches set it.
        buildUI();

        if (liveDetailEntry!=null) {
            // 精品直播
            if (liveDetailEntry.getBizType() == 1) {
                // For bizType 1: appointmentStatus 1 with is263 gives the single "进入直播" button,
                // and other status-1 entries hide the bar. Status 2 offers "预约课程", and any other
                // status hides the bar. The price is hidden in every case.
                if (liveDetailEntry.getAppointmentStatus() == 1) {
                    // 预约成功
                    if(is263(liveDetailEntry)){
                        init263BottomUI();
                    }else {
                        binding.llBottom.setVisibility(View.GONE);
                        binding.viewBottomLine.setVisibility(View.GONE);
                        binding.tvDuihuan.setVisibility(View.GONE);
                    }
                } else if (liveDetailEntry.getAppointmentStatus() == 2) {
                    // 可以预约
                    binding.llBottom.setVisibility(View.VISIBLE);
                    binding.viewBottomLine.setVisibility(View.VISIBLE);
                    // For bizType 1, onClick's tv_duihuan branch acts on appointmentStatus, not on
                    // this label.
                    binding.tvDuihuan.setText("预约课程");
                    binding.tvDuihuan.setVisibility(View.VISIBLE);
                    binding.tvDuihuan.setBackgroundResource(R.drawable.bg_btn_login);
                    binding.tvBuy.setVisibility(View.GONE);
                } else {
                    binding.llBottom.setVisibility(View.GONE);
                }
                binding.price.setVisibility(View.GONE);
            }

            // 普通直播
            else if (liveDetailEntry.getBizType() == 0) {
                // 已经购买
                if(liveDetailEntry.getBuy() == 1) {
                    // A bought course keeps a bar only when is263 holds; init263BottomUI then
                    // decides from the live status and playback URLs.
                    if(is263(liveDetailEntry)){
                        init263BottomUI();
                        binding.price.setVisibility(View.GONE);
                        binding.viewBottomLine.setVisibility(View.GONE);
                    }else{
                        binding.llBottom.setVisibility(View.GONE);
                        binding.price.setVisibility(View.GONE);
                        binding.viewBottomLine.setVisibility(View.GONE);
                    }


                }


                // 未购买
                else if (liveDetailEntry.getBuy() == 0) {
                    // 支持兑换操作
                    if (liveDetailEntry.getSptPersonalECode() == 1) {
                        // 免费显示
                        if (liveDetailEntry.getPrice() == 0) {
                            // A free course with exchange support still shows only the join
                            // button. onClick sends addFreeCourse when this label is present.
                            binding.llBottom.setVisibility(View.VISIBLE);
                            binding.viewBottomLine.setVisibility(View.VISIBLE);
                            binding.tvDuihuan.setText("加入学习");
                            binding.tvDuihuan.setVisibility(View.VISIBLE);
                            binding.tvDuihuan.setBackgroundResource(R.drawable.bg_btn_login);
                            binding.tvBuy.setVisibility(View.GONE);
                            binding.price.setText("免费");

                        }
                        // 收费显示
                        else if (liveDetailEntry.getPrice() > 0) {
                            // 是否支持兑换操作
                            if (liveDetailEntry.getSptPersonalECode() == 1) {
                                // Worked case: a price of 50 gives "¥ 50", with the exchange and
                                // buy buttons side by side on their half-width backgrounds.
                                binding.llBottom.setVisibility(View.VISIBLE);
                                binding.viewBottomLine.setVisibility(View.VISIBLE);
                                binding.tvDuihuan.setVisibility(View.VISIBLE);
                                binding.price.setText("¥ " + liveDetailEntry.getPrice());
                                binding.tvBuy.setVisibility(View.VISIBLE);
                                binding.tvDuihuan.setBackgroundResource(R.drawable.bg_btn_duihuan_harf);
                                binding.tvBuy.setBackgroundResource(R.drawable.bg_btn_buy_harf);
                                binding.tvDuihuan.setText("兑换课程");
                                binding.tvBuy.setText("立即购买");
                            }
                            // 部门会员可预约
                            if (liveDetailEntry.getDeptMember() == 1 && liveDetailEntry.getCourseCategory() == 1 && liveDetailEntry.getPrice() > 0) {
                                // A department member viewing a courseCategory 1 course sees
                                // "预约课程" on tvBuy. onClick routes that label to dept/bookCourse
                                // instead of OrderConfirmActivity.
                                binding.tvBuy.setText("预约课程");
                            }
                        }
                    }
                    // 不显示兑换操作
                    else {
                        // 免费显示
                        if (liveDetailEntry.getPrice() == 0) {
                            binding.llBottom.setVisibility(View.VISIBLE);
                            binding.viewBottomLine.setVisibility(View.VISIBLE);
                            binding.tvDuihuan.setText("加入学习");
                            binding.tvDuihuan.setVisibility(View.VISIBLE);
                            binding.tvDuihuan.setBackgroundResource(R.drawable.bg_btn_login);
                            binding.tvBuy.setVisibility(View.GONE);
                            binding.price.setText("免费");
                        }
                        // 收费显示
                        else if (liveDetailEntry.getPrice() > 0) {
                            binding.llBottom.setVisibility(View.VISIBLE);
                            binding.viewBottomLine.setVisibility(View.VISIBLE);
                            // Without exchange support only tvBuy shows, and it takes the
                            // full-width login background.
                            binding.tvDuihuan.setVisibility(View.GONE);
                            binding.tvBuy.setVisibility(View.VISIBLE);
                            binding.tvBuy.setBackgroundResource(R.drawable.bg_btn_login);
                            binding.price.setText("¥ " + liveDetailEntry.getPrice());
                            binding.tvBuy.setText("立即购买");

                            // 部门会员可预约
                            if (liveDetailEntry.getDeptMember() == 1 && liveDetailEntry.getCourseCategory() == 1 && liveDetailEntry.getPrice() > 0) {
                                binding.tvBuy.setText("预约课程");
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * True only for a non-null entry whose source equals "2". Decides whether appointed or bought
     * courses get the "进入直播" button.
     */
    private boolean is263(LiveDetailEntry liveDetailEntry) {
        if (liveDetailEntry != null) {
            return liveDetailEntry.getSource().equals("2");
        }
        return false;
    }
    private void init263BottomUI() {
        binding.llBottom.setVisibility(View.VISIBLE);
        binding.viewBottomLine.setVisibility(View.VISIBLE);
        binding.tvDuihuan.setText("进入直播");
        binding.tvDuihuan.setVisibility(View.VISIBLE);
        binding.tvDuihuan.setBackgroundResource(R.drawable.bg_btn_login);
        binding.tvBuy.setVisibility(View.GONE);

        LogUtils.e("TAG_263BottomUI","Status="+liveDetailEntry.getLiveStatus());
        String sourceUrl = liveDetailEntry.getSourceUrl();
        String highDefinitionUrl = liveDetailEntry.getHighDefinitionUrl();
        String standardDefinitionUrl = liveDetailEntry.getStandardDefinitionUrl();
        String fluencyDefinitionUrl = liveDetailEntry.getFluencyDefinitionUrl();

        // When liveStatus is not 3, the bar stays visible and the host's play button is hidden.
        // With status 3 the bar shows only if all four playback URLs are empty; for example, a
        // non-empty sourceUrl alone hides it.
        if(liveDetailEntry.getLiveStatus()!=3){
            ((LivePlayerNewActivity)getActivity()).hidePlayBtn();
        }else{
            // 没有任何播放地址时显示底部栏
            if (TextUtils.isEmpty(sourceUrl) &&
                    TextUtils.isEmpty(highDefinitionUrl) &&
                    TextUtils.isEmpty(standardDefinitionUrl) &&
                    TextUtils.isEmpty(fluencyDefinitionUrl)) {
                binding.viewBottomLine.setVisibility(View.VISIBLE);
                binding.llBottom.setVisibility(View.VISIBLE);

            } else {
                binding.viewBottomLine.setVisibility(View.GONE);
                binding.llBottom.setVisibility(View.GONE);

            }
        }
    }

    @Override
    protected void initEvents() {
        super.initEvents();

        // These three views share onClick, which dispatches on the view id.
        binding.llZixun.setOnClickListener(this);
        binding.tvDuihuan.setOnClickListener(this);
        binding.tvBuy.setOnClickListener(this);
    }

    @Override
    public void onEventReceive(Object entry) {
        super.onEventReceive(entry);
    }

    protected void buildUI() {

        // With no entry, the empty-state text replaces the content and nothing else is filled in.
        if (liveDetailEntry == null) {
            onDataArrivedEmpty(getString(R.string.alert_blank));
        } else {
            onDataArrived();

            binding.tvCourseName.setText(liveDetailEntry.getTitle());
            binding.tvTime.setText(liveDetailEntry.getStartTime());

            if (!TextUtils.isEmpty(liveDetailEntry.getDescription())) {
                buildWebView(liveDetailEntry.getDescription());

                // Adds an 80dp bottom margin to the WebView so a visible bottom bar does not cover
                // the end of the description.
                if (binding.llBottom.getVisibility() == View.VISIBLE) {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.wvCourseIntroduce.getLayoutParams();
                    layoutParams.bottomMargin = DensityUtil.dp2px(getActivity(), 80);
                    binding.wvCourseIntroduce.setLayoutParams(layoutParams);
                }
            }

        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * The parameter holds the description HTML itself, which loadDataWithBaseURL renders directly.
     */
    protected void buildWebView(String detailUrl) {
        binding.wvCourseIntroduce.setFocusable(false);
        webSettings = binding.wvCourseIntroduce.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);

        // Network images stay blocked until onPageFinished unblocks them and imgReset resizes
        // them, so the text appears first.
        webSettings.setBlockNetworkImage(true);
        webSettings.setUseWideViewPort(true);
        // Cached copies are used whenever they are present, even if expired; the network is used
        // only when no cached copy exists.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setDisplayZoomControls(false);
        // JavaScript is needed for the imgReset script that is injected after loading.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        webSettings.setLoadWithOverviewMode(true);

        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // This client stops link navigation and runs the image resizing once loading ends.
        binding.wvCourseIntroduce.setWebViewClient(new MyWebViewClient());
        // loadDataWithBaseURL reads the content as plain UTF-8 text, with no URL decoding.
        binding.wvCourseIntroduce.loadDataWithBaseURL(null, detailUrl, "text/html", "UTF-8", null);
    }


    @Override
    public void onClick(View v) {
        // Dispatches first on the view id. The two button branches then dispatch again on the
        // entry's flags or on the label text set in initViews.
        switch (v.getId()) {
            case R.id.ll_zixun: {
                Intent intent = new Intent(mContext, ConsultWebActivity.class);
                // Opens ConsultWebActivity on Constants.ZXZX_URL, with the title passed as an
                // extra.
                intent.setData(Uri.parse(Constants.ZXZX_URL));
                intent.putExtra("title","在线咨询");
                startActivity(intent);
                break;
            }

            case R.id.tv_duihuan: {
                if (liveDetailEntry != null) {
                    // For bizType 1, the action depends on appointmentStatus and courseCategory.
                    // For bizType 0, it depends only on the tvDuihuan label.
                    if (liveDetailEntry.getBizType() == 1) {
                        if (liveDetailEntry.getAppointmentStatus() == 2) {
                            // courseCategory 2 goes to AppointMentConfirmActivity with the entry
                            // as JSON plus deptId. A category other than 1 or 2 does nothing.
                            if (liveDetailEntry.getCourseCategory() == 2) {
                                // 开班
                                if (liveDetailEntry.getAppointmentStatus() == 2) {
                                    // 跳转至开班页面
                                    redirect(AppointMentConfirmActivity.class, "liveDetailEntry", gson.toJson(liveDetailEntry), "deptId", deptId);
                                }
                            } else if (liveDetailEntry.getCourseCategory() == 1) {
                                // A free course skips the quota dialog and books at once.
                                if (liveDetailEntry.getFree()==1){
                                    appointmentCourse();
                                    return;
                                }

                                // 预约
                                if (liveDetailEntry.getTimes() > 0) {
                                    // With, say, 3 times left, the dialog states the remaining
                                    // count of 3 and books only on confirm. At 0 or below, only a
                                    // notice is shown and nothing is sent.
                                    new SweetAlertDialog(getActivity(), SweetAlertDialog.NORMAL_TYPE)
                                            .setTitleText("温馨提示")
                                            .setContentText(String.format("预约精品直播需要消耗直播课次，当前剩余 %d 次，确认预约", liveDetailEntry.getTimes()))
                                            .setCancelText("  取消  ")
                                            .setConfirmText("确认")
                                            .setConfirmClickListener(dialog -> {
                                                dialog.dismiss();
                                                appointmentCourse();
                                            })
                                            .setCancelClickListener(SweetAlertDialog::dismiss)
                                            .show();
                                } else {
                                    new SweetAlertDialog(getActivity(), SweetAlertDialog.NORMAL_TYPE)
                                            .setTitleText("温馨提示")
                                            .setContentText("直播课次不足，请联系课程顾问")
                                            .setConfirmText("知道了")
                                            .setConfirmClickListener(SweetAlertDialog::dismiss)
                                            .show();
                                }
                            }
                        } else if (liveDetailEntry.getAppointmentStatus() == 1) {
                            // Only the label written by init263BottomUI triggers the pass263Live
                            // request; its reply is handled in onCompleted.
                            if (binding.tvDuihuan.getText().equals("进入直播")) {
                                JsonObject jsonObject = new JsonObject();
                                jsonObject.addProperty("infoId", infoId);
                                jsonObject.addProperty("deptId", deptId);
                                execute(jsonObject, Constants.pass263Live);
                            }
                        }
                    } else if (liveDetailEntry.getBizType() == 0) {
                        // Login is checked for join and exchange, but the "进入直播" branch below
                        // sends pass263Live without a login check.
                        if (binding.tvDuihuan.getText().equals("加入学习")) {
                            if (isLogined()) {
                                JsonObject jsonObject = new JsonObject();
                                // This request names the course by recordId and sets courseType to
                                // 1.
                                jsonObject.addProperty("recordId", infoId);
                                jsonObject.addProperty("courseType", 1);
                                execute(jsonObject, Constants.addFreeCourse);
                            } else {
                                redirect(LoginActivity.class);
                            }
                        } else if (binding.tvDuihuan.getText().equals("兑换课程")) {
                            if (isLogined()) {
                                new SweetDuiHuanDialog(getActivity())
                                        .setTitleText("兑换课程")
                                        .setConfirmText("确定")
                                        .setCancelText("取消")
                                        .setConfirmClickListener(sweetAlertDialog -> {
                                            // The dialog stays open across failed validations and
                                            // failed exchanges. It closes only on cancel or when
                                            // onCompleted sees a successful exchange.
                                            sweetDuiHuanDialog = sweetAlertDialog;
                                            EditText edDh = sweetAlertDialog.findViewById(R.id.ed_duihuan);
                                            EditText edName = sweetAlertDialog.findViewById(R.id.ed_name);

                                            // Validation runs in this order: code present, then
                                            // name present, then name length at least 2. A
                                            // one-letter name such as "A" gets the format message.
                                            if (TextUtils.isEmpty(edDh.getText())) {
                                                showToast("请输入兑换码");
                                                return;
                                            }
                                            if (TextUtils.isEmpty(edName.getText())) {
                                                showToast("请输入姓名");
                                                return;
                                            }
                                            if (edName.getText().length() < 2) {
                                                showToast("姓名格式不正确");
                                                return;
                                            }
                                            exchangeLiveCourse(edDh.getText().toString(), edName.getText().toString());
                                        })
                                        .setCancelClickListener(dialog -> dialog.dismiss())
                                        .show();
                            } else {
                                redirect(LoginActivity.class);
                            }
                        } else if (binding.tvDuihuan.getText().equals("进入直播")) {
                            JsonObject jsonObject = new JsonObject();
                            jsonObject.addProperty("infoId", infoId);
                            jsonObject.addProperty("deptId", deptId);
                            execute(jsonObject, Constants.pass263Live);
                        }
                    }
                }
            }
            break;
            case R.id.tv_buy: {
                // Both tvBuy outcomes require login; users who are not logged in go to
                // LoginActivity.
                if (isLogined()) {
                    if (binding.tvBuy.getText().equals("预约课程")) {
                        // With the "预约课程" label but a courseCategory other than 1, the tap does
                        // nothing.
                        if (liveDetailEntry.getCourseCategory() == 1) {
                            Map<String, Object> params = new HashMap<>();
                            params.put("infoId", infoId);
                            params.put("deptId", deptId);
                            // The request carries the stored token plus the top and current
                            // department ids as headers, and a JSON body of infoId and deptId.
                            String token = PrfUtils.getToken();
                            EasyHttp.post("dept/bookCourse")
                                    .headers("Authorization", token)
                                    .headers("TopDeptId",""+PrfUtils.getTopDeptId())
                                    .headers("DeptId",""+PrfUtils.getDeptId())
                                    .upString(new Gson().toJson(params), "application/json")
                                    .execute(String.class)
                                    .subscribe(new BaseCallBack<String>() {

                                        @Override
                                        public void onSuccess(String jsonObject, String msg) {
                                            super.onSuccess(jsonObject, msg);
                                            showToast("预约成功");
                                            ((LivePlayerNewActivity) getActivity()).requestData();
                                            // On success the host reloads the course data and the
                                            // bar is hidden, so the booking button disappears from
                                            // this view.
                                            binding.llBottom.setVisibility(View.GONE);
                                        }

                                        @Override
                                        public void onError(int code, String errMsg) {
                                            // Only passes the error on to BaseCallBack's onError.
                                            super.onError(code, errMsg);
                                        }
                                    });
                        }
                    } else {
                        // Any other tvBuy label goes to OrderConfirmActivity, with the entry as
                        // JSON and infoId as recordId.
                        redirect(OrderConfirmActivity.class,"liveDetailEntry",gson.toJson(liveDetailEntry),"recordId",infoId);

                    }

                } else {
                    redirect(LoginActivity.class);
                }
            }
            break;
        }
    }

    /**
     * Shared by the free-course path and the quota dialog's confirm. Success is handled in
     * onCompleted, which hides the bar.
     */
    private void appointmentCourse() {
        // 预约
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("infoId", infoId);
        jsonObject.addProperty("deptId", deptId);
        execute(jsonObject, Constants.appointmentCourse);
    }

    /**
     * Sends the code and name typed in the exchange dialog. The reply's code field decides success
     * in onCompleted.
     */
    private void exchangeLiveCourse(String code, String userName) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("infoId", infoId);
        jsonObject.addProperty("exchangeCode", code);
        jsonObject.addProperty("userName", userName);
        execute(jsonObject, Constants.exchangeLiveCourse);
    }

    /**
     * Array replies are not acted on.
     */
    @Override
    public void onCompleted(String path, JsonArray jsonArray) {
    }

    @Override
    public void onCompleted(String path, JsonObject jsonObject) {

        // Replies are matched by the request path given to execute(); a path not listed here is
        // ignored.
        if (path.equals(Constants.appointmentCourse)) {
            showToast("预约成功");
            ((LivePlayerNewActivity) getActivity()).requestData();
            binding.llBottom.setVisibility(View.GONE);
        } else if (path.equals(Constants.addFreeCourse)) {
            showToast("加入成功");
            ((LivePlayerNewActivity) getActivity()).requestData();
        } else if (Constants.exchangeLiveCourse.equals(path)) {
            // Only a code of 0 counts as success. Any other code shows the server's msg and leaves
            // the dialog open for another try.
            if (jsonObject.get("code").getAsInt() == 0) {
                showToast("兑换成功");
                ((LivePlayerNewActivity) getActivity()).requestData();

                // sweetDuiHuanDialog was stored when the confirm button was pressed, before this
                // request was sent.
                if (sweetDuiHuanDialog.isShowing()) {
                    sweetDuiHuanDialog.dismiss();
                }
            } else {
                showToast(jsonObject.get("msg").getAsString());
            }
        } else if (path.equals(Constants.createOrder)) {
            // Payment starts only when the returned parameters include a non-empty sign. Results
            // come back through onWXPaySuccessed or onAlipaySuccessed.
            VXResponse vxResponse = gson.fromJson(jsonObject, VXResponse.class);
            VXPara vxPara = vxResponse.getPaymentParam();
            if (!TextUtils.isEmpty(vxPara.getSign())) {
                PayUtils payUtils = new PayUtils(mContext);
                payUtils.setOnPayResultCallBack(this);
                payUtils.payByWeixin(vxPara);
            }
        }else if(path.equals(Constants.pass263Live)){ //保利威回调请求
            // The live room opens only when permission is 1. Tablets get LiveWebActivity with the
            // URL as data; other devices use the inherited openInWebActivity.
            TwoSixThreeEntry sixThreeEntry = gson.fromJson(jsonObject, TwoSixThreeEntry.class);

            if(sixThreeEntry.getPermission()==1){
                LogUtils.e("TAG_保利威","url="+sixThreeEntry.getWebUrl());
                boolean isPad = PrfUtils.isPad();
                LogUtils.e("TAG_保利威","isPad="+isPad);
                if(isPad){
                    Intent intent = new Intent(mContext, LiveWebActivity.class);
                    intent.setData(Uri.parse(sixThreeEntry.getWebUrl()));
                    startActivity(intent);
                }else{
                    openInWebActivity(sixThreeEntry.getWebUrl());
                }
            }

        }
    }

    @Override
    public void onWXPaySuccessed() {
        // Payment success is only logged.
        Log.d(TAG, "onWXPaySuccessed: ");
    }

    @Override
    public void onAlipaySuccessed() {

    }

    /**
     * 处理webview中图片大小
     */
    private void imgReset(WebView webView) {
        // A null view means there is nothing to resize.
        if (webView == null) {
            return;
        }
        // The injected script caps each img at the page width and keeps its aspect ratio through
        // an auto height.
        webView.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "var img = objs[i]; " +
                "      img.style.maxWidth = '100%'; img.style.height = 'auto';  " +
                "}" +
                "})()");

    }

    /**
     * Keeps the description inside this WebView and finishes the image handling once the page
     * loads.
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true stops the WebView from following any link tapped in the description.
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Lifts the image block set in buildWebView so the deferred images load, then resizes
            // them.
            webSettings.setBlockNetworkImage(false);
            imgReset(view);
        }
    }



    @Override
    protected int getContentViewResId() {
        // Layout id given to the base class; the view itself is inflated through the binding in
        // onCreateView.
        return R.layout.fragment_live_course_introduce;
    }
}
