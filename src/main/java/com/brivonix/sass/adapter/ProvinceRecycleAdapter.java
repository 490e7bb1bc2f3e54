/*
 * Binds Region rows to a RecyclerView, showing each province name and marking the rows whose
 * province id equals city_id. Row taps go to the inherited list callback together with the holder
 * and the position.
 */
package com.brivonix.sass.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivonix.sass.R;
import com.brivonix.sass.entry.Region;
import com.brivonix.sass.utils.AutoUtils;

public class ProvinceRecycleAdapter extends RecycleBaseAdapter<Region> {
    Context mContext;
    /**
     * Compared with Region.getProvinceId() in onBindViewHolder. The default of 0 marks no row, so
     * callers set it before the list is refreshed.
     */
    public int city_id;    //城市id

    public ProvinceRecycleAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        super.onCreateViewHolder(viewGroup, i);
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_city_list, null);
        AutoUtils.auto(view);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        super.onBindViewHolder(viewHolder, i);

        Region region = getItem(i);
        Holder holder = (Holder) viewHolder;

        // Visibility is set in both branches because holders are recycled; a mark left VISIBLE by
        // an earlier row would otherwise stay on.
        if (city_id != 0 && region.getProvinceId() == city_id) {
            holder.tv_city_selected.setVisibility(View.VISIBLE);
        } else {
            holder.tv_city_selected.setVisibility(View.GONE);
        }
        holder.tv_city_name.setText(region.getProvinceName());
        // Captures the bind-time position i, so the callback receives the index the row had when
        // it was last bound.
        holder.itemView.setOnClickListener(view -> {
            if (onListItemCallBack != null) {
                onListItemCallBack.onItemClick(holder,i);
            }
        });
    }


    class Holder extends RecyclerView.ViewHolder {
        View view_line;
        TextView tv_city_name, tv_title, tv_city_selected;

        public Holder(View itemView) {
            super(itemView);
            tv_city_name = itemView.findViewById(R.id.tv_city_name);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_city_selected = itemView.findViewById(R.id.tv_city_selected);
        }
    }
}
