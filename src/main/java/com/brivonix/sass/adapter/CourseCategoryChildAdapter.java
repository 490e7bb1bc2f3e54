/*
 * Lists SecondLevel entries with a check mark on the checked ones; tapping a row checks it,
 * unchecks the rest, posts the tapped SecondLevel on the default EventBus and redraws. The checked
 * state lives in the items of mDataList, so it survives view recycling and rebinding.
 */
package com.brivonix.sass.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivonix.sass.R;
import com.brivonix.sass.entry.SecondLevel;

import org.simple.eventbus.EventBus;

public class CourseCategoryChildAdapter extends RecycleBaseAdapter<SecondLevel> {

    public CourseCategoryChildAdapter(Context context) {
        this.mContext = context;
    }

    Context mContext;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        super.onCreateViewHolder(parent, viewType);
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.item_category_child, parent, false);
        Holder holder = new Holder(rootView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        SecondLevel data = getItem(position);
        Holder fellowHolder = (Holder) holder;
        fellowHolder.tv_category_name.setText(data.getName());
        // Visibility is set in both branches because holders are reused across rows.
        if (data.isChecked())
            fellowHolder.checkBox.setVisibility(View.VISIBLE);
        else
            fellowHolder.checkBox.setVisibility(View.GONE);

        fellowHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time; e.g. tapping row 2 of 4 leaves items 0,
                // 1 and 3 unchecked and posts item 2 once.
                for (int j = 0; j < mDataList.size(); j++) {
                    SecondLevel item = mDataList.get(j);
                    if (j == position) {
                        item.setChecked(true);
                        mDataList.set(j, item);
                        EventBus.getDefault().post(item);
                    } else {
                        item.setChecked(false);
                        mDataList.set(j, item);
                    }
                }
                // One full refresh after the loop redraws both the old and the new check marks.
                notifyDataSetChanged();
            }
        });
    }

    class Holder extends RecyclerView.ViewHolder {

        TextView tv_category_name;
        ImageView checkBox;

        public Holder(@NonNull View itemView) {
            super(itemView);
            tv_category_name = itemView.findViewById(R.id.tv_category_name);
            checkBox = itemView.findViewById(R.id.checkbox);
        }
    }


}
