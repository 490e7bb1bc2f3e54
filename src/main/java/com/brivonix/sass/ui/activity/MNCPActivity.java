/*
 * Shows two paged lists of assessment entries in one RecyclerView and loads each one from its own
 * POST endpoint, ten items per page. One list is the management tab (llglcp/glcp) and the other is
 * the personal tab (llwdcp/wdcp). onResume picks the starting tab from PrfUtils.getCompanyRole(),
 * and only role 2 sees the management tab. A tab click builds a fresh adapter, resets that tab's
 * page to 1 and loads it. Pull-to-refresh and load-more act on whichever tab label is selected.
 * Success callbacks replace the list on page 1, append on later pages, and wire item taps that
 * open web pages or CPGLActivity.
 */
package com.brivonix.sass.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.brivonix.sass.BaseCallBack;
import com.brivonix.sass.Constants;
import com.brivonix.sass.R;
import com.brivonix.sass.adapter.GlcpAdapter;
import com.brivonix.sass.adapter.MycpAdapter;
import com.brivonix.sass.databinding.ActivityMncpBinding;
import com.brivonix.sass.databinding.EmptyMncpBinding;
import com.brivonix.sass.entry.CPData;
import com.brivonix.sass.utils.JSONUtils;
import com.brivonix.sass.utils.PrfUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zhouyou.http.EasyHttp;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MNCPActivity extends BaseActivity {

    ActivityMncpBinding binding;
    GlcpAdapter glcpAdapter;
    ActivityResultLauncher<Intent> intentActivity;
    MycpAdapter mycpAdapter;
    /**
     * Both loaders compare this with Constants.deptId to choose the TopDeptId header. When they
     * differ, the stored top dept id is sent; otherwise Constants.deptId itself is sent.
     */
    int deptId;
    /**
     * One-based page index for the management list. A tab click or a refresh resets it to 1, and
     * load-more increments it.
     */
    private int glcpPageNum = 1;
    /**
     * One-based page index for the personal list, kept apart from glcpPageNum so each tab pages on
     * its own.
     */
    private int wdcpPageNum = 1;
    /**
     * Glide options: center-crop, with the default image as both placeholder and error image, at
     * high priority.
     */
    RequestOptions options =
            new RequestOptions()
                    .centerCrop()
                    .placeholder(R.mipmap.icon_image_default)
                    .error(R.mipmap.icon_image_default)
                    .priority(Priority.HIGH);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMncpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(binding.titlebar.titleCenter, "米诺测评");
        setLeftTitle(binding.titlebar.titleleft, "", R.drawable.icon_back_black);
        binding.titlebar.titleleft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Registered in onCreate, before the activity starts, as the Activity Result API requires.
        // Only a RESULT_OK return reloads the management list, and it reloads without resetting
        // glcpPageNum.
        intentActivity = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == RESULT_OK) {
                            InitGLcpData();
                        }
                    }
                }
        );
        // The tab click handlers must exist before onResume, whose performClick calls depend on
        // them.
        initListener();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.srlList.setRefreshHeader(new ClassicsHeader(this));
        binding.srlList.setRefreshFooter(new ClassicsFooter(this));
        binding.srlList.setEnableRefresh(true);
        binding.srlList.setEnableLoadMore(true);
        // Branches on the selected state of the tab labels, which only the tab click handlers set.
        // Refresh always reloads from page 1 of the active tab.
        binding.srlList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (binding.glcp.isSelected()) {
                    glcpPageNum = 1;
                    InitGLcpData();
                } else if (binding.wdcp.isSelected()) {
                    wdcpPageNum = 1;
                    InitWDcpData("");
                }
            }
        });

        // Advances only the active tab's counter, for example from 2 to 3, so switching tabs does
        // not disturb the other tab's position.
        binding.srlList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (binding.glcp.isSelected()) {
                    glcpPageNum++;
                    InitGLcpData();
                } else if (binding.wdcp.isSelected()) {
                    wdcpPageNum++;
                    InitWDcpData("");
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, including a return from a pushed screen, so each return rebuilds
        // the adapter and reloads page 1. A role other than 2 hides the management tab and forces
        // the personal tab.
        if (PrfUtils.getCompanyRole() != 2) {
            binding.llglcp.setVisibility(View.GONE);
            binding.llwdcp.performClick();
        } else {
            binding.llglcp.setVisibility(View.VISIBLE);
            binding.llglcp.performClick();
        }

    }

    private void initListener() {
        binding.llglcp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.glcp.setSelected(true);
                binding.wdcp.setSelected(false);
                binding.glIndex.setVisibility(View.VISIBLE);
                binding.wdIndex.setVisibility(View.INVISIBLE);
                // A new adapter per click drops the previous items and listeners. The loaders
                // later compare the recycler's adapter with this instance.
                glcpAdapter = new GlcpAdapter();
                binding.recyclerView.setAdapter(glcpAdapter);
                glcpPageNum = 1;
                InitGLcpData();
            }
        });

        binding.llwdcp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.glcp.setSelected(false);
                binding.wdcp.setSelected(true);
                binding.glIndex.setVisibility(View.INVISIBLE);
                binding.wdIndex.setVisibility(View.VISIBLE);
                mycpAdapter = new MycpAdapter();
                binding.recyclerView.setAdapter(mycpAdapter);
                wdcpPageNum = 1;
                InitWDcpData("");
            }
        });


    }


    /**
     * Sends {pageNum, pageSize: 10} as a JSON body with the token as Authorization and reads the
     * response's list field as CPData items. glcpAdapter must already exist, which the management
     * tab click ensures before it calls this.
     */
    private void InitGLcpData() {

        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", glcpPageNum);
        map.put("pageSize", 10);
        EasyHttp.post(Constants.deptExamList)
                .headers("Authorization", PrfUtils.getToken())
                .headers("TopDeptId", deptId != Constants.deptId ? PrfUtils.getTopDeptId() + "" : Constants.deptId + "")
                .upString(gson.toJson(map), "application/json")
                .execute(String.class)
                .subscribe(new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String response, String errorMsg) {
                        super.onSuccess(response, errorMsg);

                        // A missing list field falls back to an empty string. Gson returns null
                        // for empty input, and the null checks below cover that case.
                        String list = JSONUtils.getString(response, "list", "");
                        List<CPData> datas = gson.fromJson(list, new TypeToken<List<CPData>>() {
                        }.getType());
                        // Page 1 replaces the content, and passing null clears it so the
                        // empty-state view can show. A later page appends, and a null later page
                        // leaves the list as it was.
                        if (glcpPageNum == 1) {
                            if (datas == null || datas.size() == 0) {
                                glcpAdapter.submitList(null);
                            } else {
                                glcpAdapter.submitList(datas);
                            }
                        } else if (datas != null) {
                            glcpAdapter.addAll(datas);
                        }

                        // If the recycler now holds the other tab's adapter, this one is put back
                        // before the listeners are wired.
                        if (binding.recyclerView.getAdapter() != glcpAdapter) {
                            binding.recyclerView.setAdapter(glcpAdapter);
                        }

                        // A new empty-state view is inflated on every successful load. The adapter
                        // shows it when it holds no items, and this tab keeps the layout's default
                        // text.
                        EmptyMncpBinding emptyBinding = EmptyMncpBinding.inflate(getLayoutInflater());
                        glcpAdapter.setStateView(emptyBinding.getRoot());
                        glcpAdapter.setStateViewEnable(true);
                        // Opens a report only when the entry has at least one user and status 2,
                        // and taps on other entries do nothing. The URL is
                        // domain/m/companyReport?id=…&topDeptId=…&token=…&fromType=android. The
                        // chained concat and + yield one string.
                        glcpAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<CPData>() {
                            @Override
                            public void onClick(@NonNull BaseQuickAdapter<CPData, ?> adapter, @NonNull View view, int position) {
                                CPData bean = glcpAdapter.getItems().get(position);
                                if (bean.getUserCount() > 0 && bean.getStatus() == 2) {
                                    String url = PrfUtils.getCompanyDomain().concat(File.separator).concat("m").concat(File.separator.concat("companyReport"))
                                            .concat("?id=").concat(bean.getExamId())
                                            .concat("&topDeptId=" + PrfUtils.getTopDeptId())
                                            .concat("&token=") + PrfUtils.getToken().concat("&fromType=android");
                                    openInWebActivity(url);

                                }
                            }
                        });

                        // A tap on tvGL is blocked with the expiry popup when getExpire() is 1 or
                        // getCompanyStatus() is true. Otherwise the entry goes as the cpData extra
                        // to CPGLActivity through intentActivity, so a RESULT_OK return reloads
                        // this list.
                        glcpAdapter.addOnItemChildClickListener(R.id.tvGL, new BaseQuickAdapter.OnItemChildClickListener<CPData>() {
                            @Override
                            public void onItemClick(@NonNull BaseQuickAdapter<CPData, ?> adapter, @NonNull View view, int position) {
                                if (PrfUtils.getExpire()==1||PrfUtils.getCompanyStatus()){
                                    expirePopupView();
                                    return;
                                }
                                CPData cpData = adapter.getItem(position);
                                Intent intent = new Intent(MNCPActivity.this, CPGLActivity.class);
                                intent.putExtra("cpData", cpData);
                                intentActivity.launch(intent);
                            }
                        });


                        Log.d(TAG, "onSuccess: ");
                        // Passes only this page's items and the page size of 10 to the base
                        // helper, which both the success and error paths call to hand back the
                        // refresh layout.
                        finishSmartRefresh(binding.srlList, datas, 10);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        super.onError(errorCode, errorMsg);
                        showToast(errorMsg);
                        // On error no items are passed, and the current list is left untouched.
                        finishSmartRefresh(binding.srlList, null, 10);
                    }


                });
    }


    /**
     * Same paging and header scheme as InitGLcpData, but it calls myExamList and adds a keyword
     * field. Every caller here passes an empty string.
     */
    private void InitWDcpData(String name) {

        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", wdcpPageNum);
        map.put("pageSize", 10);
        map.put("keyword", name);
        EasyHttp.post(Constants.myExamList)
                .headers("Authorization", PrfUtils.getToken())
                .headers("TopDeptId", deptId != Constants.deptId ? PrfUtils.getTopDeptId() + "" : Constants.deptId + "")
                .upString(gson.toJson(map), "application/json")
                .execute(String.class)
                .subscribe(new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String response, String errorMsg) {
                        super.onSuccess(response, errorMsg);

                        String list = JSONUtils.getString(response, "list", "");
                        Gson gson = new Gson();
                        List<CPData> datas = gson.fromJson(list, new TypeToken<List<CPData>>() {
                        }.getType());
                        // The adapter is restored before the list is filled, unlike the management
                        // loader, which restores it afterwards.
                        if (binding.recyclerView.getAdapter() != mycpAdapter) {
                            binding.recyclerView.setAdapter(mycpAdapter);
                        }

                        // Same page rules as the management list: page 1 replaces or clears the
                        // items, and a non-null later page appends.
                        if (wdcpPageNum == 1) {
                            if (datas == null || datas.size() == 0) {
                                mycpAdapter.submitList(null);
                            } else {
                                mycpAdapter.submitList(datas);
                            }
                        } else if (datas != null) {
                            mycpAdapter.addAll(datas);
                        }

                        EmptyMncpBinding emptyBinding = EmptyMncpBinding.inflate(getLayoutInflater());
                        // Empty-state text telling the user that no assessment has been assigned
                        // yet and that the administrator will assign one.
                        emptyBinding.content.setText("您暂无测评卷，请耐心等待\n" +
                                "    您的管理员为您分配");

                        mycpAdapter.setStateView(emptyBinding.getRoot());
                        mycpAdapter.setStateViewEnable(true);

                        mycpAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<CPData>() {
                            @Override
                            public void onClick(@NonNull BaseQuickAdapter<CPData, ?> adapter, @NonNull View view, int position) {
                                // The expiry check comes before any entry is read, so an expired
                                // account cannot open either page.
                                if (PrfUtils.getExpire()==1||PrfUtils.getCompanyStatus()){
                                    expirePopupView();
                                    return;
                                }
                                CPData bean = mycpAdapter.getItems().get(position);
                                // An entry with a non-empty userPaperId opens minuoReport keyed by
                                // that id. Without one, only status 1 opens the exam page by
                                // examId, and every other status ignores the tap.
                                if (!TextUtils.isEmpty(bean.getUserPaperId())) {
                                    String url = PrfUtils.getCompanyDomain().concat(File.separator).concat("m").concat(File.separator.concat("minuoReport"))
                                            .concat("?userPaperId=").concat(bean.getUserPaperId())
                                            .concat("&categoryId=''")
                                            .concat("&topDeptId=" + PrfUtils.getTopDeptId())
                                            .concat("&token=") + PrfUtils.getToken().concat("&fromType=android");
                                    openInWebActivity(url);
                                } else {
                                    if (bean.getStatus() == 1) {
                                        String url = PrfUtils.getCompanyDomain().concat(File.separator).concat("m").concat(File.separator.concat("exam"))
                                                .concat("?id=").concat(bean.getExamId())
                                                .concat("&categoryId=''")
                                                .concat("&topDeptId=" + PrfUtils.getTopDeptId())
                                                .concat("&token=") + PrfUtils.getToken().concat("&fromType=android");
                                        openInWebActivity(url);
                                    }

                                }

                            }
                        });

                        // Unlike the management loader, this passes every item accumulated in the
                        // adapter, not just this page, to finishSmartRefresh.
                        List<CPData> items = mycpAdapter.getItems();
                        finishSmartRefresh(binding.srlList, items, 10);
                        Log.d(TAG, "onSuccess: ");
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        super.onError(errorCode, errorMsg);
                        showToast(errorMsg);

                        finishSmartRefresh(binding.srlList, null, 10);
                    }


                });
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onEvent(Object msg) {
    }

    @Override
    public void ReloadData() {


    }
}
