/*
 * Lists course groups in a RecyclerView, showing each group's name, student count and on-demand
 * course count, with edit and delete buttons on every row. Neither button changes data here. When
 * PrfUtils reports getExpire() as 1 or getCompanyStatus() as true, a blocking popup appears
 * instead. Otherwise the row's own CourseGroupItem is posted on the default EventBus with its edit
 * flag set, and a subscriber acts on it.
 */
package com.brivonix.sass.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.brivonix.sass.R;
import com.brivonix.sass.dialog.ExpireDialog;
import com.brivonix.sass.entry.CourseGroupItem;
import com.brivonix.sass.utils.PrfUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import org.simple.eventbus.EventBus;

public class CourseGroupAdapter extends RecycleBaseAdapter<CourseGroupItem> {
    Context mContext;
    int deptId;
    DividerItemDecoration dividerItemDecoration;
    private BasePopupView expirePopupView = null;

    public CourseGroupAdapter(Context ctx) {
        mContext = ctx;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        super.onCreateViewHolder(parent, viewType);
        // Inflating with a null root means the row's root layout_ attributes from XML are not
        // resolved against the RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_course_group, null, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        CourseGroupItem item = getItem(position);
        Holder tHolder = (Holder) holder;
        tHolder.courseName.setText(item.getCourseGroupName());
        // The counts are concatenated straight into labels, e.g. a count of 12 gives 学员  12人.
        tHolder.studyNum.setText("学员  " + item.getStudyNumCount() + "人");
        tHolder.recordCourseCount.setText("点播  " + item.getRecordCourseCount() + "门");
        // Both buttons run the same guard and differ only in the flag. Delete posts the item with
        // edit false and edit posts it with edit true, so the flag is what tells the two posts
        // apart. The flag stays set on the list's own item afterwards.
        tHolder.btnDelete.setOnClickListener(v -> {
            if (PrfUtils.getExpire() == 1 || PrfUtils.getCompanyStatus()) {
                expirePopupView();
            } else {
                item.setEdit(false);
                EventBus.getDefault().post(item);
            }
        });
        tHolder.btnEdit.setOnClickListener(v -> {
            if (PrfUtils.getExpire() == 1 || PrfUtils.getCompanyStatus()) {
                expirePopupView();
            } else {
                item.setEdit(true);
                EventBus.getDefault().post(item);
            }
        });
    }

    /**
     * Builds the popup on first use and reuses the same instance afterwards. It ignores back
     * presses and outside touches, and delayDismissWith closes it 2000 ms after being shown, then
     * runs the empty callback.
     */
    public void expirePopupView() {
        if (expirePopupView == null) {
            expirePopupView = new XPopup.Builder(mContext).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(new ExpireDialog(mContext));
        }
        expirePopupView.show();
        expirePopupView.delayDismissWith(2000, new Runnable() {
            @Override
            public void run() {

            }
        });
    }

    /**
     * Looks up the five views once per inflated row so binds don't search the layout again.
     */
    class Holder extends RecyclerView.ViewHolder {
        TextView courseName;
        TextView studyNum;
        TextView recordCourseCount;
        TextView btnEdit;
        TextView btnDelete;

        public Holder(@NonNull View itemView) {
            super(itemView);
            courseName = itemView.findViewById(R.id.courseName);
            studyNum = itemView.findViewById(R.id.study_num);
            recordCourseCount = itemView.findViewById(R.id.recordCourseCount);
            btnEdit = itemView.findViewById(R.id.btn_edit);
            btnDelete = itemView.findViewById(R.id.btn_delete);
        }
    }
}
