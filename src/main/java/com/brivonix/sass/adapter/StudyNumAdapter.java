/*
 * Editable list of StudyNumEntry rows showing the user name and mobile number, with a delete
 * button on each row. A delete changes the shared mData list directly, redraws the list and posts
 * a plain string event on EventBus. Other components can react to the removal through that event.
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

import org.simple.eventbus.EventBus;

public class StudyNumAdapter extends BaseAdapter<StudyNumEntry, Context> {
    public StudyNumAdapter(List<StudyNumEntry> list, Context context) {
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
        holder.company_name.setText(item.getUserName() + "  " + item.getMobile());

        holder.btnDel.setOnClickListener(v -> {
            // Removes the bound entry object rather than a position, so the captured item stays
            // correct even if rows have shifted since binding.
            mData.remove(item);
            notifyDataSetChanged();
            // Subscribers on the default EventBus receive the String "removeStudyNum". The event
            // carries nothing beyond that string, so it does not say which entry was removed.
            EventBus.getDefault().post("removeStudyNum");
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
