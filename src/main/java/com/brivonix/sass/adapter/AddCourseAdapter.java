/*
 * RecyclerView adapter for selectable courses. Each row shows the course name and teacher, and
 * reflects the Course's selected flag through the container's selected state. Tapping a row flips
 * that state, writes it back to the Course and posts the Course on the default EventBus so
 * subscribers learn of the change. Clicks are not reported through onListItemCallBack.
 */
package com.brivonix.sass.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivonix.sass.R;
import com.brivonix.sass.entry.Course;

import org.simple.eventbus.EventBus;

public class AddCourseAdapter extends RecycleBaseAdapter<Course> {

    Context mContext;

    public AddCourseAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        super.onCreateViewHolder(parent, viewType);
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_add_course, null, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        final Course data = getItem(position);
        Holder vh = (Holder) holder;
        vh.courseName.setText(data.getCourseName());
        vh.teacherName.setText("讲师: " + data.getTeacherName());
        vh.rlContainer.setSelected(data.getSelected());
        // Order matters: the view state is flipped first, the model is copied from it, and only
        // then is the event posted, so subscribers see the updated flag.
        vh.rlContainer.setOnClickListener(view -> {
            vh.rlContainer.setSelected(!vh.rlContainer.isSelected());
            data.setSelected(vh.rlContainer.isSelected());
            EventBus.getDefault().post(data);
        });
    }

    class Holder extends RecyclerView.ViewHolder {
        RelativeLayout rlContainer;
        ImageView btnCheck;
        TextView courseName;
        TextView teacherName;

        public Holder(View itemView) {
            super(itemView);
            courseName = itemView.findViewById(R.id.tv_course_name);
            teacherName = itemView.findViewById(R.id.tv_teacher_name);
            btnCheck = itemView.findViewById(R.id.btn_check);
            rlContainer = itemView.findViewById(R.id.rl_container);
        }
    }
}
