/*
 * ListView adapter for the currently selected courses, each row showing the course name, the
 * teacher and a delete button. Deleting removes the course from the backing list mData and
 * refreshes the list. It then posts the plain string "removeCourseEntry" on the default EventBus,
 * so subscribers to that string learn that the selection changed.
 */
package com.brivonix.sass.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivonix.sass.R;
import com.brivonix.sass.entry.Course;

import java.util.List;

import org.simple.eventbus.EventBus;

public class CourseSelectedAdapter extends BaseAdapter<Course, Context> {

    public CourseSelectedAdapter(List<Course> data, Context context) {
        super(data, context);
    }

    @Override
    public int getCount() {
        return super.getCount();
    }

    @Override
    public Course getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are course ids, so two rows holding the same course share an id.
        return getItem(position).getCourseId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        ViewHolder holder;
        // A row is inflated and its holder stored as the view tag only when convertView is null. A
        // recycled row reads its holder back from the tag instead.
        if (convertView == null) {
            view = layoutInflater.inflate(R.layout.item_selected_course, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }else {
            view = convertView;
            holder = (ViewHolder) convertView.getTag();
        }
        Course item = getItem(position);
        initializeViews(item, holder,position);
        return view;
    }

    class ViewHolder {
        public ViewHolder (View view) {
            btnDel = view.findViewById(R.id.btn_del);
            company_name = view.findViewById(R.id.company_name);
            teacherName = view.findViewById(R.id.teacher_name);
            rl = view.findViewById(R.id.rl_container);
        }
        TextView btnDel;
        TextView company_name;
        TextView teacherName;
        RelativeLayout rl;
    }

    private void initializeViews(Course item, ViewHolder holder, int position) {
        holder.company_name.setText(item.getCourseName());
        holder.teacherName.setText("讲师: " + item.getTeacherName());

        holder.btnDel.setOnClickListener(v -> {
            // List.remove(Object) drops the first element equal to this course, found by equals
            // rather than by position. The event is posted only after the refresh.
            mData.remove(item);
            notifyDataSetChanged();
            EventBus.getDefault().post("removeCourseEntry");
        });

    }
}
