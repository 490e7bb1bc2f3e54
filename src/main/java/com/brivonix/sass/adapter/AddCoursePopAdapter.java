/*
 * BaseAdapter subclass that lists StudyNumEntry items by user name in item_study_num rows. getView
 * reuses convertView and keeps a ViewHolder in its tag, so the findViewById lookups run only when
 * a row is first inflated. The delete button in each row is always hidden.
 */
package com.brivonix.sass.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivonix.sass.R;
import com.brivonix.sass.entry.StudyNumEntry;

import java.util.List;

public class AddCoursePopAdapter extends BaseAdapter<StudyNumEntry, Context> {
    public AddCoursePopAdapter(List<StudyNumEntry> data, Context context) {
        super(data, context);
    }

    @Override
    public int getCount() {
        return super.getCount();
    }

    @Override
    public StudyNumEntry getItem(int position) {
        // Reads mData directly, so position must be within its range.
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are user ids, so entries that share a userId also share an id.
        return getItem(position).getUserId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_study_num, null);
            ViewHolder holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        // The tag is set only at inflation, so a recycled view brings back the holder from its
        // first use.
        initializeViews(getItem(position), (ViewHolder) convertView.getTag(), position);
        return convertView;
    }

    class ViewHolder {
        TextView btnDel;
        TextView company_name;
        RelativeLayout rl;

        public ViewHolder(View view) {
            btnDel = view.findViewById(R.id.btn_del);
            company_name = view.findViewById(R.id.company_name);
            rl = view.findViewById(R.id.rl_container);
        }
    }

    private void initializeViews(StudyNumEntry entry, ViewHolder holder, final int position) {
        holder.company_name.setText(entry.getUserName());
        holder.btnDel.setVisibility(View.GONE);
    }

}
