/*
 * Display-only variant of the study-number list. It uses the same row layout and holder, but hides
 * the delete button, so nothing can be changed from here.
 */
package com.brivonix.sass.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivonix.sass.R;
import com.brivonix.sass.entry.StudyNumEntry;

import java.util.List;

public class StudyNumPopAdapter extends BaseAdapter<StudyNumEntry, Context> {
    public StudyNumPopAdapter(List<StudyNumEntry> list, Context context) {
        super(list, context);
    }

    @Override
    public int getCount() {
        return super.getCount();
    }

    @Override
    public StudyNumEntry getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The user id serves as the row id.
        return getItem(position).getUserId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_study_num, null);
            final ViewHolder holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        final StudyNumEntry item = getItem(position);
        final ViewHolder holder = (ViewHolder) convertView.getTag();
        initializeViews(item, holder, position);
        return convertView;
    }

    private void initializeViews(final StudyNumEntry item, final ViewHolder holder, int position) {
        // TextUtils.isEmpty guards the mobile value, because concatenating null would print the
        // text null. A missing mobile leaves the name followed by two spaces.
        holder.company_name.setText(item.getUserName() + "  " + (TextUtils.isEmpty(item.getMobile()) ? "" : item.getMobile()));

        // Hidden on every bind because the shared row layout includes the delete button.
        holder.btnDel.setVisibility(View.GONE);

    }


    class ViewHolder {
        TextView btnDel, company_name;
        RelativeLayout rl;

        public ViewHolder(View v) {
            btnDel = (TextView) v.findViewById(R.id.btn_del);
            company_name = (TextView) v.findViewById(R.id.company_name);
            rl = (RelativeLayout) v.findViewById(R.id.rl_container);
        }
    }
}
