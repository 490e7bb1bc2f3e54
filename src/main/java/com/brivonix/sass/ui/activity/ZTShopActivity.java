/*
 * Shows a purchasable topic page: the detail request posts specId and gets back the topic, its
 * departments and its learning stages. The response fills the header, the prices, the HTML
 * introduction and the expandable stage list. It then splits the departments into person and
 * company lists, which set the submit button's state. The mode buttons, the submit button and the
 * list item taps all read the fields that the last detail response filled. A free purchase goes
 * through userSpecBuy, and onCompleted then opens the details page and closes this one. A paid
 * purchase opens order confirmation, and a pay event or a new intent reloads the detail.
 */
package com.brivonix.sass.ui.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.brivonix.sass.BaseCallBack;
import com.brivonix.sass.Constants;
import com.brivonix.sass.R;
import com.brivonix.sass.ToastUtil;
import com.brivonix.sass.adapter.ApptTimeAdapter;
import com.brivonix.sass.adapter.ZTLearningTestAdapter;
import com.brivonix.sass.adapter.ZTShopCourseAdapter;
import com.brivonix.sass.adapter.ZTShopExpandListAdapter;
import com.brivonix.sass.adapter.ZTShopLiveAdapter;
import com.brivonix.sass.databinding.ActivityZtShopNewBinding;
import com.brivonix.sass.dialog.ApptZTTestDialog;
import com.brivonix.sass.dialog.CompanySelectDialog;
import com.brivonix.sass.dialog.ZTDialog;
import com.brivonix.sass.entry.Dept;
import com.brivonix.sass.entry.ZTDetail;
import com.brivonix.sass.entry.ZTLData;
import com.brivonix.sass.entry.ZhanTiData;
import com.brivonix.sass.http.ResponseCallback;
import com.brivonix.sass.record.PlayDetailActivity;
import com.brivonix.sass.utils.ActivityTracker;
import com.brivonix.sass.utils.LogUtils;
import com.brivonix.sass.utils.PrfUtils;
import com.brivonix.sass.utils.Utility;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lzx.starrysky.SongInfo;
import com.lzx.starrysky.StarrySky;
import com.zhouyou.http.EasyHttp;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Registers itself as the ResponseCallback in onCreate. onCompleted matches the url against
 * Constants.userSpecBuy, which is the endpoint that userSpecBuy passes to execute.
 */
public class ZTShopActivity extends BaseActivity implements ResponseCallback {


    ActivityZtShopNewBinding binding;
    /**
     * Departments from the last detail response, and null until the first one succeeds. In company
     * mode the submit handler checks this null to decide between loading the detail and going on
     * with the purchase.
     */
    List<Dept> deptList;

    BasePopupView popup;
    /**
     * Topic detail from the last response. It supplies both price pairs, the spec id sent on
     * purchase, and the zero-price test that picks a free purchase over order confirmation.
     */
    ZhanTiData zhanTiData;
    ZTShopExpandListAdapter ztLearningExpandableListAdapter;
    /**
     * Read from the jumpValue extra in onCreate. It is sent as the only field of every detail
     * request and is forwarded to the login page.
     */
    int specId;
    ApptTimeAdapter timeAdapter;
    /**
     * Used only to launch the video player for course items of record type 1.
     */
    ActivityResultLauncher<Intent> intentActivity;
    /**
     * Set to the chosen company just before a free company purchase through userSpecBuy.
     */
    Dept currentSelectDept;
    /**
     * Collapse distance in dp after which the floating back button appears. It is converted to
     * pixels once, in onCreate.
     */
    private static final float THRESHOLD_DP = 100;
    private int thresholdPx = 0;
    /**
     * Both lists are rebuilt from deptList on each detail response: entries with dept id 177 go to
     * personList, and all others go to companyList.
     */
    List<Dept> companyList = new ArrayList<>();
    List<Dept> personList = new ArrayList<>();
    /**
     * Glide options for the cover image: center-crop, with the default icon shown both while
     * loading and on failure.
     */
    RequestOptions options = new RequestOptions().centerCrop()
            .placeholder(R.mipmap.icon_image_default) //图片加载出来前，显示的图片
            .error(R.mipmap.icon_image_default) //图片加载失败后，显示的图片
            .priority(Priority.HIGH);

    /**
     * Kept in a field so the selection callback can dismiss the dialog it runs inside.
     */
    BasePopupView companyListView = null;
    /**
     * Set by initBtnState from the perm values of the two lists. In person mode the submit handler
     * opens the details page when either flag is true.
     */
    boolean isCompanyBuy = false;

    boolean isPersonBuy = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityZtShopNewBinding.inflate(getLayoutInflater());
        // The ActivityResult API requires the launcher to be registered before the activity
        // reaches STARTED, so this must stay in onCreate.
        intentActivity = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        int resultCode = result.getResultCode();
                    }
                });
        // The value is dp times screen density, so 100 dp on a density-3.0 screen gives 300 px.
        thresholdPx = dpToPx(THRESHOLD_DP);
        setContentView(binding.getRoot());
        // Routes the results of BaseActivity's execute calls to the onCompleted methods here.
        setResponseCallback(this);
        // Falls back to 0 when the extra is missing, and 0 is then sent as specId.
        specId = getIntent().getIntExtra("jumpValue", 0);

        // Company pricing is the starting mode. initView and initBtnState branch on these selected
        // states, so they must be set before the first response arrives.
        binding.btnCompany.setSelected(true);
        binding.btnPerson.setSelected(false);
        ztLearningExpandableListAdapter = new ZTShopExpandListAdapter(this);
        binding.explstv.setAdapter(ztLearningExpandableListAdapter);
        binding.ivBack.setOnClickListener(v -> {
            onBackPressed();
        });
        // Starts on the introduction tab, with the WebView shown and the stage list hidden.
        performClick(1);
        initListener();
        // Nothing but the empty layout is shown until this request succeeds.
        getSpecPlanDetail();
    }

    /**
     * Value 1 selects the introduction tab, showing its indicator and the WebView. Any other value
     * selects the learning-path tab, showing its indicator and the expandable list.
     */
    private void performClick(int postion) {
        if (postion == 1) {
            binding.ztjj.setSelected(true);
            binding.xxlj.setSelected(false);
            binding.ztjjIndex.setVisibility(View.VISIBLE);
            binding.xxljIndex.setVisibility(View.GONE);
            binding.webView.setVisibility(View.VISIBLE);
            binding.explstv.setVisibility(View.GONE);
        } else {
            binding.ztjj.setSelected(false);
            binding.xxlj.setSelected(true);
            binding.ztjjIndex.setVisibility(View.GONE);
            binding.xxljIndex.setVisibility(View.VISIBLE);
            binding.webView.setVisibility(View.GONE);
            binding.explstv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * An ACTION_WXPAY event reloads the detail, so the perm values and the submit button reflect
     * the payment.
     */
    @Override
    public void onEvent(Object event) {
        if (event.equals("ACTION_WXPAY")) {
            getSpecPlanDetail();
        }
    }

    private void initListener() {
        binding.fabBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // verticalOffset is 0 when the bar is fully expanded and grows negative as it collapses,
        // so its absolute value is the scrolled distance. An offset of -350 against a 300 px
        // threshold shows the button, and -120 hides it.
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // show the back fab only once the header has scrolled past the threshold
                if (Math.abs(verticalOffset) > thresholdPx) {
                    binding.fabBack.setVisibility(View.VISIBLE);
                } else {
                    binding.fabBack.setVisibility(View.GONE);
                }
            }
        });

        binding.ztjj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                performClick(1);
            }
        });
        binding.xxlj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                performClick(2);
            }
        });

        // Person mode shows the member price, with the list price struck through, straight from
        // the cached detail. It then reloads so initBtnState recomputes the button for this mode.
        // The strike flag is OR-ed in, so repeated taps leave it set.
        binding.btnPerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.btnPerson.setSelected(true);
                binding.btnCompany.setSelected(false);
                if (zhanTiData != null) {
                    binding.price1.setText("¥" + zhanTiData.getMemberPrice());
                    binding.price2.setText("¥" + zhanTiData.getPrice());
                    binding.price2.setPaintFlags(binding.price2.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
                getSpecPlanDetail();
            }
        });
        // Company mode shows the enterprise member price and the enterprise list price, then
        // reloads for the same reason as person mode.
        binding.btnCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.btnPerson.setSelected(false);
                binding.btnCompany.setSelected(true);
                if (zhanTiData != null) {
                    binding.price1.setText("¥" + zhanTiData.getEntMemberPrice());
                    binding.price2.setText("¥" + zhanTiData.getEntPrice());
                    binding.price2.setPaintFlags(binding.price2.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
                getSpecPlanDetail();
            }
        });
        // Picks one outcome from the mode, the login state and the ownership data: login, the
        // details page, a free purchase, order confirmation, company selection, or a notice
        // dialog.
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // subDept becomes the deptList entry whose id equals Constants.deptId, or stays
                // null. Only the person branch passes it to the order page.
                Dept subDept = null;
                for (int i = 0; deptList != null && i < deptList.size(); i++) {
                    if (deptList.get(i).getDeptId() == Constants.deptId) {
                        subDept = deptList.get(i);
                        break;
                    }
                }

                // In person mode, an owner goes straight to the details page. Otherwise a member
                // price of exactly 0.0 buys for free with holder type 1, using Constants.deptId
                // for both ids, and any other price opens order confirmation.
                if (binding.btnPerson.isSelected()) {
                    if (isLogined()) {
                        if (isCompanyBuy || isPersonBuy) {
                            Intent ztli = new Intent(ZTShopActivity.this, ZTDetailsActivity.class);
                            ztli.putExtra("jumpValue", zhanTiData.getSpecId());
                            startActivity(ztli);
                        } else {
                            if (0.0 == zhanTiData.getMemberPrice()) {
                                userSpecBuy(Constants.deptId, Constants.deptId, 1);
                            } else {
                                redirect(ZtOrderConfirmActivity.class, "dept", subDept, "zhanTiData", zhanTiData);
                            }
                        }
                    } else {
                        startLoginActivity();
                    }

                } else if (binding.btnCompany.isSelected()) {
                    if (isLogined()) {
                        // When the stored department id equals Constants.deptId, a company
                        // purchase goes ahead only if PrfUtils.isMultCompany is true. If it is
                        // false, a ZTDialog is shown for three seconds.
                        if (PrfUtils.getDeptId() == Constants.deptId) {
                            if (PrfUtils.isMultCompany()) {
                                // A null deptList means no detail response has arrived yet, so the
                                // tap only starts a load.
                                if (deptList == null) {
                                    getSpecPlanDetail();
                                } else {
                                    LogUtils.e("TAG_企业", "companyList=" + companyList.toString());
                                    // A single company with perm 0 is bought directly when the
                                    // enterprise member price is 0, or is sent to order
                                    // confirmation otherwise. With several companies the user
                                    // picks one in the dialog. A single company with perm 1, or an
                                    // empty list, leads to no action.
                                    if (companyList.size() == 1 && companyList.get(0).getPerm() == 0) {
                                        if (zhanTiData.getEntMemberPrice() == 0) {
                                            currentSelectDept = companyList.get(0);
                                            userSpecBuy(currentSelectDept.getDeptId(), currentSelectDept.getTopDeptId(), 2);
                                        } else {
                                            redirect(ZtOrderConfirmActivity.class, "dept", companyList.get(0), "zhanTiData", zhanTiData);
                                        }
                                    } else if (companyList.size() > 1) {
                                        createCompanySelectDialog(companyList);
                                    }
                                }
                            } else {
                                // The notice dialog is built once against the top tracked activity
                                // and reused on later taps. Each tap shows it and schedules
                                // dismissal after 3000 ms.
                                if (popup == null) {
                                    popup = new XPopup.Builder(ActivityTracker.getValidTop()).dismissOnBackPressed(false)
                                            .dismissOnTouchOutside(false).asCustom(new ZTDialog(ActivityTracker.getValidTop())).show();
                                }
                                if (popup != null) {
                                    popup.show();
                                    popup.delayDismiss(3000);
                                }
                            }
                        } else {
                            // Same single-or-many company logic as above, without the
                            // multi-company check.
                            if (deptList == null) {
                                getSpecPlanDetail();
                            } else {
                                if (companyList.size() == 1 && companyList.get(0).getPerm() == 0) {
                                    if (zhanTiData.getEntMemberPrice() == 0) {
                                        currentSelectDept = companyList.get(0);
                                        userSpecBuy(currentSelectDept.getDeptId(), currentSelectDept.getTopDeptId(), 2);
                                    } else {
                                        redirect(ZtOrderConfirmActivity.class, "dept", companyList.get(0), "zhanTiData", zhanTiData);
                                    }
                                } else if (companyList.size() > 1) {
                                    createCompanySelectDialog(companyList);
                                }
                            }
                        }
                    } else {
                        startLoginActivity();
                    }
                }
            }
        });
        // Dispatches on the adapter type of the tapped item: live items, course items and test
        // items each open a different screen.
        ztLearningExpandableListAdapter.setOnItemLongClickListener(new ZTShopExpandListAdapter.OnItemClickListener() {
            @Override
            public void onClick(BaseQuickAdapter<ZTLData, ?> adapter, ZTLData itemData, int position) {
                // Live items open the live player with the resource id as infoId and
                // Constants.deptId as deptId.
                if (adapter instanceof ZTShopLiveAdapter) {
                    int fromId = Constants.deptId;
                    Intent it = new Intent(ZTShopActivity.this, LivePlayerNewActivity.class);
                    it.putExtra("infoId", itemData.getResourceId());
                    it.putExtra("deptId", fromId);
                    startActivity(it);
                } else if (adapter instanceof ZTShopCourseAdapter) {
                    // Record type 1 opens the video player through the result launcher. Any other
                    // type opens the audio detail page, passing along the current StarrySky
                    // playback state.
                    if (itemData.getRecordType() == 1) {
                        int fromId = Constants.deptId;
                        Intent recordIntent = new Intent(ZTShopActivity.this, VodPlayerNewActivity.class);
                        recordIntent.putExtra("recordId", itemData.getResourceId());
                        recordIntent.putExtra("deptId", fromId);
                        intentActivity.launch(recordIntent);
                    } else {
                        Intent recordIntent = new Intent(ZTShopActivity.this, PlayDetailActivity.class);
                        // playing is true only when StarrySky is playing and the current song's
                        // recordId header, with its quotes stripped, equals this resource id. For
                        // example, a header value of "\"42\"" becomes 42 and matches resource 42,
                        // while an idle player gives false.
                        boolean isPlay = StarrySky.with().isPlaying();
                        String nowPlayId = "";
                        SongInfo songInfo = StarrySky.with().getNowPlayingSongInfo();
                        if (songInfo != null) {
                            String recordId = songInfo.getHeadData().get("recordId");
                            nowPlayId = recordId.replaceAll("\"", "");
                        }
                        if (isPlay) {
                            if (nowPlayId.equals("" + itemData.getResourceId())) {
                                recordIntent.putExtra("playing", true);
                            } else {
                                recordIntent.putExtra("playing", false);
                            }
                        } else {
                            recordIntent.putExtra("playing", false);
                        }
                        // Position and duration are read from the shared player even when it is
                        // playing a different item.
                        recordIntent.putExtra("progress", StarrySky.with().getPlayingPosition());
                        recordIntent.putExtra("maxProgress", StarrySky.with().getDuration());
                        recordIntent.putExtra("recordId", "" + itemData.getResourceId());
                        startActivity(recordIntent);
                    }
                } else if (adapter instanceof ZTLearningTestAdapter) {
                    // Status 0 and status 2 only show a toast. Any other status checks whether any
                    // dept has perm 1: if one does, the exam popup opens, and if none does, the
                    // buy prompt is shown.
                    if (itemData.getPaperStatus() == 0) {
                        showToast("该试卷暂未上线，不支持做题，敬请期待");
                    } else {
                        if (itemData.getPaperStatus() != 2) {
                            boolean isBought = false;
                            for (Dept dept : deptList) {
                                if (dept.getPerm() == 1) {
                                    isBought = true;
                                    popupViewB(itemData);
                                    break;
                                }
                            }
                            if (!isBought) {
                                popupViewA();
                            }
                        } else {
                            showToast("该试卷开放时间已结束");
                        }
                    }
                }
            }
        });
    }

    /**
     * A confirm popup whose confirm action is empty, so it only tells the user the topic must be
     * bought.
     */
    private void popupViewA() {
        new XPopup.Builder(ZTShopActivity.this).asConfirm("温馨提示", "请购买专题！",
                () -> {
                }, null).show();
    }

    /**
     * With one or more previous exams, this shows ApptZTTestDialog. Its "cancel" choice opens the
     * exam page, and its "ok" choice opens the apper page for that userPaperId. With zero exams it
     * opens the exam page directly.
     */
    private void popupViewB(ZTLData itemData) {
        if (itemData.getExamCount() >= 1) {
            BasePopupView basePopupView = new XPopup.Builder(ZTShopActivity.this).dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false).asCustom(new ApptZTTestDialog(ZTShopActivity.this, new Function1<String, Integer>() {
                        @Override
                        public Integer invoke(String method) {
                            if (method.equals("cancel")) {
                                // The URL has the form
                                // domain/m/exam?id=<paperId>&categoryId=''&token=<token>&fromType=android.
                                // File.separator is "/" on Android, so it serves as the path
                                // separator.
                                String url = PrfUtils.getCompanyDomain().concat(File.separator).concat("m").concat(File.separator.concat("exam")).concat("?id=").concat(itemData.getPaperId())
                                        .concat("&categoryId=''")
                                        .concat("&token=") + PrfUtils.getToken().concat("&fromType=android");
                                openInWebActivity(url);
                            } else if (method.equals("ok")) {
                                // Same base with the apper path. It passes jxLoadingAll=true, the
                                // userPaperId, and the paperId as apperId, followed by the same
                                // categoryId, token and fromType parameters.
                                String url = PrfUtils.getCompanyDomain().concat(File.separator).concat("m").concat(File.separator.concat("apper")).concat("?jxLoadingAll=true&")
                                        .concat("userPaperId=" + itemData.getUserPaperId())
                                        .concat("&apperId=").concat(itemData.getPaperId())
                                        .concat("&categoryId=''")
                                        .concat("&token=") + PrfUtils.getToken().concat("&fromType=android");
                                openInWebActivity(url);
                            }
                            // Returns null, because nothing in this callback needs the Integer
                            // result.
                            return null;
                        }
                    }));
            // Shows the newly built popup when it reports being dismissed.
            if (basePopupView.isDismiss()) basePopupView.show();
        } else {
            String url = PrfUtils.getCompanyDomain().concat(File.separator).concat("m").concat(File.separator.concat("exam")).concat("?id=").concat(itemData.getPaperId())
                    .concat("&categoryId=''")
                    .concat("&token=") + PrfUtils.getToken().concat("&fromType=android");
            openInWebActivity(url);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    /**
     * shareType and this class's name are forwarded only when the current intent carries a
     * non-empty shareType. jumpValue is always forwarded, so the login page receives the topic id.
     */
    private void startLoginActivity() {
        String shareType = getIntent().getStringExtra("shareType");
        final Intent it = new Intent(ZTShopActivity.this, LoginActivity.class);
        if (!TextUtils.isEmpty(shareType)) {
            it.putExtra("shareType", shareType);
            it.putExtra("ClazzAction", "com.brivonix.sass.ui.activity.ZTShopActivity");
        }
        it.putExtra("jumpValue", specId);
        startActivity(it);
    }

    /**
     * A stored topic dept id above 0, which userSpecBuy writes, replaces the user's own dept and
     * top dept ids in the headers. For example, a stored topic dept of 35 sends DeptId 35 with the
     * stored topic top dept id. A value of 0 keeps the user's ids.
     */
    private void getSpecPlanDetail() {
        int useDepId = PrfUtils.getDeptId();
        int useTopDepId = PrfUtils.getTopDeptId();
        int zTDepId = PrfUtils.getZTDeptId();
        if (zTDepId > 0) {
            useDepId = zTDepId;
            useTopDepId = PrfUtils.getZTTopDeptId();
        }
        // The body is just {"specId": specId}, serialized by Gson.
        Map body = new HashMap();
        body.put("specId", specId);
        String json = new Gson().toJson(body);
        // The same token value is sent both as the token header and as the Authorization header.
        EasyHttp.post("specPlan/detail").headers("TopDeptId", useTopDepId + "")
                .headers("DeptId", useDepId + "")
                .headers("token", PrfUtils.getStrParams("token"))
                .headers("Authorization", PrfUtils.getStrParams("token"))
                .upString(json, "application/json").execute(String.class).subscribe(new BaseCallBack<String>() {

                    @Override
                    public void onSuccess(String json, String msg) {

                        super.onSuccess(json, msg);
                        ZTDetail ztDetail = gson.fromJson(json, new TypeToken<ZTDetail>() {
                        }.getType());
                        // The order matters here. initView needs zhanTiData, and initBtnState
                        // reads companyList and personList, which must be rebuilt from the new
                        // deptList before it runs.
                        deptList = ztDetail.getDeptList();
                        zhanTiData = ztDetail.getDetail();
                        initView(zhanTiData);
                        // Dept id 177 goes into personList, and every other id goes into
                        // companyList.
                        companyList = deptList.stream().filter(dept -> {
                            return dept.getDeptId() != 177;
                        }).collect(Collectors.toList());
                        personList = deptList.stream().filter(dept -> {
                            return dept.getDeptId() == 177;
                        }).collect(Collectors.toList());
                        initBtnState();
                        // Every group is expanded after setList, so all stages show their
                        // children.
                        ztLearningExpandableListAdapter.setList(ztDetail.getStageMapList());
                        for (int i = 0; i < ztLearningExpandableListAdapter.getGroupCount(); i++) {
                            binding.explstv.expandGroup(i);
                        }
                        // The adapter gets perm true if any dept has perm 1, and false if none
                        // does.
                        boolean isBought = false;
                        for (Dept dept : deptList) {
                            if (dept.getPerm() == 1) {
                                isBought = true;
                                ztLearningExpandableListAdapter.setPerm(true);
                                break;
                            }
                        }
                        if (!isBought) {
                            ztLearningExpandableListAdapter.setPerm(false);
                        }
                        // Passes the list to Utility.seExpandableListViewHeight one second after
                        // the data and group expansion are set.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Utility.seExpandableListViewHeight(binding.explstv);
                            }
                        }, 1000);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        ToastUtil.showToast(msg);
                    }
                });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Starts a StatService page record named after the topic, then fills the name, the cover, the
     * price pair for the current mode, the description, the counts row and the introduction HTML.
     */
    private void initView(ZhanTiData data) {
        StatService.onPageStart(this, "专题商城-" + data.getName());
        binding.name.setText(data.getName());
        // The cover is loaded only for a non-empty URL. Otherwise the image view keeps whatever
        // the layout gives it.
        if (!TextUtils.isEmpty(data.getCoverUrl())) {
            Glide.with(this).asBitmap().apply(options).load(data.getCoverUrl()).into(binding.image);
        }

        // The price pair follows the current mode, matching what the mode buttons set.
        if (binding.btnPerson.isSelected()) {
            binding.price1.setText("¥" + data.getMemberPrice());
            binding.price2.setText("¥" + data.getPrice());
            binding.price2.setPaintFlags(binding.price2.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else if (binding.btnCompany.isSelected()) {
            binding.price1.setText("¥" + data.getEntMemberPrice());
            binding.price2.setText("¥" + data.getEntPrice());
            binding.price2.setPaintFlags(binding.price2.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        binding.desc.setText(data.getDescription());
        // The counts row joins up to four pieces, and each piece adds the " | " separator only
        // when a later piece will be shown. For example, 3 courses, no total time, 2 lives and 0
        // papers gives "课程3门 | " then "直播2场", with the time and paper views hidden.
        if (data.getCourseCount() > 0) {
            binding.courseCount.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(data.getCourseTotalTime()) || data.getLiveCount() > 0 || data.getPaperCount() > 0) {
                binding.courseCount.setText("课程" + data.getCourseCount() + "门 | ");
            } else {
                binding.courseCount.setText("课程" + data.getCourseCount() + "门");
            }
        } else {
            binding.courseCount.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(data.getCourseTotalTime())) {
            binding.totalTime.setVisibility(View.VISIBLE);
            if (data.getLiveCount() > 0 || data.getPaperCount() > 0) {
                binding.totalTime.setText(data.getCourseTotalTime() + " | ");
            } else {
                binding.totalTime.setText(data.getCourseTotalTime());
            }
        } else {
            binding.totalTime.setVisibility(View.GONE);
        }
        if (data.getLiveCount() > 0) {
            binding.liveCount.setVisibility(View.VISIBLE);
            if (data.getPaperCount() > 0) {
                binding.liveCount.setText("直播" + data.getLiveCount() + "场 | ");
            } else {
                binding.liveCount.setText("直播" + data.getLiveCount() + "场");
            }
        } else {
            binding.liveCount.setVisibility(View.GONE);
        }
        if (data.getPaperCount() > 0) {
            binding.paperCount.setVisibility(View.VISIBLE);
            binding.paperCount.setText("考试" + data.getPaperCount() + "场");
        } else {
            binding.paperCount.setVisibility(View.GONE);
        }

        // remark supplies the HTML body for the introduction tab.
        getHtmlData(data.getRemark(), binding.webView);
    }

    /**
     * Wraps the fragment in a page with a device-width, non-scalable viewport and an img rule that
     * caps width at 100%, so wide images fit the WebView. A null base URL loads the page as
     * about:blank.
     */
    private void getHtmlData(String bodyHTML, WebView webView) {
        String head = "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head>";
        String html = "<html>" + head + "<body>" + bodyHTML + "</body></html>";
        webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }

    /**
     * On confirm, the dialog callback scans the list for entries marked selected. For each one it
     * records currentSelectDept, then buys for free when the enterprise member price is 0 or opens
     * order confirmation otherwise, and dismisses the dialog.
     */
    private void createCompanySelectDialog(List<Dept> deptList) {
        companyListView = new XPopup.Builder(this).dismissOnBackPressed(false)
                .dismissOnTouchOutside(false).asCustom(new CompanySelectDialog(this, (ArrayList<Dept>) deptList, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        Log.d(TAG, "invoke: deptList" + deptList.toString());
                        for (int i = 0; i < deptList.size(); i++) {
                            Dept dept = deptList.get(i);
                            if (dept.isSelected()) {
                                currentSelectDept = dept;
                                if (zhanTiData.getEntMemberPrice() == 0) {
                                    userSpecBuy(dept.getDeptId(), dept.getTopDeptId(), 2);
                                } else {
                                    redirect(ZtOrderConfirmActivity.class, "dept", dept, "zhanTiData", zhanTiData);
                                }
                                companyListView.dismiss();


                            }
                        }
                        return null;
                    }
                })).show();
    }

    /**
     * Stores the ids as the topic department before posting, so later detail loads send them as
     * headers. It then posts specId, holderType and deptId through execute. For example, a company
     * dept 35 under top dept 10 stores (35, 10) and sends holderType 2, while the person path
     * sends holderType 1.
     */
    private void userSpecBuy(int deptId, int topDeptId, int holderType) {
        PrfUtils.setZTDeptId(deptId, topDeptId);
        JsonObject bodyobj = new JsonObject();
        bodyobj.addProperty("specId", zhanTiData.getSpecId());
        bodyobj.addProperty("holderType", holderType);
        bodyobj.addProperty("deptId", deptId);
        execute(bodyobj, Constants.userSpecBuy);
    }

    @Override
    public void onCompleted(String url, JsonArray obj) {

    }

    /**
     * Only a userSpecBuy response is handled: it opens the details page for the topic and then
     * closes this page. Other urls are ignored.
     */
    @Override
    public void onCompleted(String url, JsonObject obj) {
        if (url.equals(Constants.userSpecBuy)) {
            Intent ztli = new Intent(ZTShopActivity.this, ZTDetailsActivity.class);
            ztli.putExtra("jumpValue", zhanTiData.getSpecId());
            startActivity(ztli);
            finish();
        }
    }

    @Override
    public void ReloadData() {

    }


    /**
     * Sets the submit button's text, selected state and enabled state from the login state, the
     * current mode and the perm values of the partitioned lists.
     */
    private void initBtnState() {
        if (isLogined()) {
            if (binding.btnCompany.isSelected()) {
                // In company mode, any company with perm 0 clears isCompanyBuy. If the flag is
                // still true, the button shows the purchased label and stays enabled. Otherwise, a
                // non-empty list in which every company has perm 1 gives the purchased label
                // disabled. For example, perms [1, 1] disable the button, while [1, 0] give "buy
                // now".
                for (int i = 0; i < companyList.size(); i++) {
                    Dept dept2 = companyList.get(i);
                    if (dept2.getPerm() == 0) {

                        isCompanyBuy = false;
                        break;
                    }
                }
                if (isCompanyBuy) {
                    binding.btnSubmit.setSelected(false);
                    binding.btnSubmit.setText("已购买");
                    binding.btnSubmit.setEnabled(true);
                } else {
                    List<Dept> givseDepts = companyList.stream().filter(
                            company -> company.getPerm() == 1
                    ).collect(Collectors.toList());
                    if (companyList.size() > 0 && givseDepts.size() == companyList.size()) {
                        binding.btnSubmit.setSelected(false);
                        binding.btnSubmit.setText("已购买");
                        binding.btnSubmit.setEnabled(false);
                    } else {
                        binding.btnSubmit.setSelected(true);
                        binding.btnSubmit.setText("立即购买");
                        binding.btnSubmit.setEnabled(true);
                    }
                }
            } else if (binding.btnPerson.isSelected()) {
                // In person mode, perm 1 in personList sets isPersonBuy. Otherwise, perm 1 in any
                // company sets isCompanyBuy. Either flag gives the "go study" label, and no owner
                // gives "buy now"; the button stays enabled in all three cases.
                for (int i = 0; i < personList.size(); i++) {
                    Dept dept = personList.get(i);
                    if (dept.getPerm() == 1) {
                        isPersonBuy = true;
                        break;
                    }
                }
                if (isPersonBuy) {
                    binding.btnSubmit.setSelected(true);
                    binding.btnSubmit.setText("去学习");
                    binding.btnSubmit.setEnabled(true);
                } else {
                    for (int i = 0; i < companyList.size(); i++) {
                        Dept dept2 = companyList.get(i);
                        if (dept2.getPerm() == 1) {
                            isCompanyBuy = true;
                            break;
                        }
                    }
                    if (isCompanyBuy) {
                        binding.btnSubmit.setSelected(true);
                        binding.btnSubmit.setText("去学习");
                        binding.btnSubmit.setEnabled(true);
                    } else {
                        binding.btnSubmit.setSelected(true);
                        binding.btnSubmit.setText("立即购买");
                        binding.btnSubmit.setEnabled(true);
                    }
                }
            }
        } else {
            // Logged-out users always see an enabled "buy now" button.
            binding.btnSubmit.setSelected(true);
            binding.btnSubmit.setText("立即购买");
            binding.btnSubmit.setEnabled(true);
        }
    }

    /**
     * Every finish sets result code -1, which equals Activity.RESULT_OK, and passes the current
     * intent as the result data.
     */
    @Override
    public void finish() {
        int revalue = -1;
        setResult(revalue, this.getIntent());
        super.finish();
    }

    /**
     * setIntent makes later getIntent calls, such as the shareType lookup in startLoginActivity,
     * see the new extras. The reload uses the current specId.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtils.e("TAG_上报ztshop", "onNewIntent");
        setIntent(intent);
        getSpecPlanDetail();
    }

    /**
     * The cast truncates toward zero, so 100 dp at density 2.75 gives 275 px.
     */
    private int dpToPx(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density);
    }
}
