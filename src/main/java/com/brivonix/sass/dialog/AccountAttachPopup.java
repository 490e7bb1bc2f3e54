/*
 * Shows a list of AccountBean rows in a popup anchored to another view and reports which row was
 * tapped. setData must be called before the popup is created, because onCreate hands the list to
 * the adapter once. A tap goes out as a position through the registered OnItemClickListener, and
 * then the popup closes itself.
 */
package com.brivonix.sass.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.brivonix.sass.R;
import com.brivonix.sass.adapter.AccountPopAdapter;
import com.brivonix.sass.entry.AccountBean;
import com.lxj.xpopup.core.AttachPopupView;

import java.util.List;

public class AccountAttachPopup extends AttachPopupView {
    /**
     * Rows to display, held until onCreate passes them to the adapter.
     */
    List<AccountBean> list;

    public AccountAttachPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        //返回自定义弹窗的布局
        return R.layout.custom_attach_popup;
    }

    private OnItemClickListener listener;


    @Override
    protected void onCreate() {
        super.onCreate();

        //绑定布局上的控件
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rc);
        recyclerView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white_main));
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(manager);

        AccountPopAdapter accountPopAdapter = new AccountPopAdapter();
        recyclerView.setAdapter(accountPopAdapter);
        // Rows are separated by the 1px inset drawable, built through getRecyclerViewDivider.
        recyclerView.addItemDecoration(getRecyclerViewDivider(R.drawable.inset_black_divider_1px));
        accountPopAdapter.submitList(list);

        accountPopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<AccountBean>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<AccountBean, ?> baseQuickAdapter, @NonNull View view, int i) {
                // With no listener registered, taps are ignored and the popup stays open; it
                // closes only after the listener has been given the position.
                if (AccountAttachPopup.this.listener != null) {
                    AccountAttachPopup.this.listener.onClick(i);
                    dismiss();
                }

            }
        });

    }

    public void setData(List<AccountBean> list) {
        this.list = list;
    }


    /**
     * Builds a vertical divider that draws the given drawable between rows in place of the
     * platform default line.
     */
    public RecyclerView.ItemDecoration getRecyclerViewDivider(@DrawableRes int drawableId) {
        //创建一个RecyclerView的分割线
        DividerItemDecoration divider = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(getContext().getResources().getDrawable(drawableId));
        return divider;
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    public interface OnItemClickListener {

        /**
         * Receives the adapter position of the tapped row, 0 for the first entry.
         */
        void onClick(int position);

    }
}
