/*
 * Read-only list adapter that shows each StudyNumEntry by user name in the item_study_num row
 * layout. It is built on the shared BaseAdapter's mData list and layoutInflater. Row views are
 * reused through a holder kept in the view tag.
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

public class StudyCountAdapter extends BaseAdapter<StudyNumEntry, Context> {
    public StudyCountAdapter(List<StudyNumEntry> list, Context context) {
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
        // Row ids are user ids, so a row keeps its id when the list is reordered; entries with the
        // same user id share an id.
        return getItem(position).getUserId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A holder is inflated and tagged only for a new view; recycled views reuse the holder
        // already in their tag.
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
        holder.company_name.setText(item.getUserName());

        holder.btnDel.setOnClickListener(v -> {
        });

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
