/*
 * Confirmation popup for clearing search history. It shows the title and button texts given to the
 * constructor and closes on cancel. On confirm it hides the given view and deletes every stored
 * search entry before closing.
 */
package com.brivonix.sass.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brivonix.sass.App;
import com.brivonix.sass.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 清除搜索历史的提示弹窗
 */
public class CleanSearchPopupView extends CenterPopupView {
    /**
     * View the caller wants hidden once history is cleared; it must not be null.
     */
    private View viewFlow;
    private String title;
    private String cancle;
    private String commit;
    private TextView tvTitleDialog;
    private TextView tvCancleDialog;
    private TextView tvCommitDialog;


    /**
     * Texts are only stored here and applied to the views in onCreate.
     */
    public CleanSearchPopupView(@NonNull Context context, View view, String title, String cancle, String commit) {
        super(context);
        viewFlow = view;
        this.title = title;
        this.cancle = cancle;
        this.commit = commit;
    }

    @Override
    protected int getImplLayoutId() {
        //返回自定义弹窗的布局
        return R.layout.dialog_clean_search;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        //绑定布局上的控件
        tvTitleDialog = (TextView) findViewById(R.id.tvTitleDialog);
        tvCancleDialog = (TextView) findViewById(R.id.tvCancleDialog);
        tvCommitDialog = (TextView) findViewById(R.id.tvCommitDialog);

        tvTitleDialog.setText(title);
        tvCancleDialog.setText(cancle);
        tvCommitDialog.setText(commit);

        tvCancleDialog.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                CleanSearchPopupView.this.dismiss();
            }
        });

        tvCommitDialog.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                viewFlow.setVisibility(View.GONE);
                // deleteAll removes every row of the search-history table, not only the entries
                // currently shown.
                App.getDaoSession().getSearchFlowEntityDao().deleteAll();
                CleanSearchPopupView.this.dismiss();
            }
        });
    }
}
