/*
 * Shows a vertical list of TimeFrame rows attached to an anchor view, and reports which row was
 * tapped. setData must be called before the popup is first created, because onCreate hands the
 * stored list to a new adapter exactly once. A tap goes to the registered listener as a row
 * position and then closes the popup. The layout is expected to hold a RecyclerView with id rc.
 */
package com.brivonix.sass.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.brivonix.sass.R;
import com.brivonix.sass.adapter.CompanyTimePopAdapter;
import com.brivonix.sass.entry.TimeFrame;
import com.lxj.xpopup.core.AttachPopupView;

import java.util.List;

public class CompanyAttachPopup extends AttachPopupView {
    public CompanyAttachPopup(@NonNull Context context) {
        super(context);
    }

    private OnItemClickListener listener;
    List<TimeFrame> timeFrameListy;

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView recyclerView = findViewById(R.id.rc);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        CompanyTimePopAdapter adapter = new CompanyTimePopAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(getRecyclerViewDivider(R.drawable.inset_black_divider_1px));
        // The list is read here at creation time, so a setData call made after the popup has been
        // built does not change the rows shown.
        adapter.submitList(timeFrameListy);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<TimeFrame>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<TimeFrame, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Dismissal sits inside this null check, so with no listener registered a tap
                // neither reports anything nor closes the popup.
                if (listener != null) {

                    // The value passed on is the adapter position, the index into the list given
                    // to setData.
                    listener.onClick(i);
                    dismiss();
                }
            }
        });

    }

    public void setData(List<TimeFrame> timeFrameListy) {
        this.timeFrameListy = timeFrameListy;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_attach_popup;
    }

    /**
     * The argument is used as a drawable resource id, not a colour, and that drawable is drawn as
     * the divider between vertical rows.
     */
    public RecyclerView.ItemDecoration getRecyclerViewDivider(int color1) {
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getContext().getResources().getDrawable(color1));
        return itemDecoration;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {

        void onClick(int position);
    }

}
