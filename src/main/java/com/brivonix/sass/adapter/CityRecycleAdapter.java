/*
 * Shows a list of cities as RecyclerView rows, marking the row whose id equals city_id and passing
 * row taps to the item callback held by RecycleBaseAdapter. Callers set city_id before rows are
 * bound, and a changed value shows only on rows that are bound again.
 */
package com.brivonix.sass.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivonix.sass.R;
import com.brivonix.sass.entry.City;
import com.brivonix.sass.utils.AutoUtils;

public class CityRecycleAdapter extends RecycleBaseAdapter<City> {

    /**
     * Id of the selected city; 0 means no selection, so no row shows the marker even if a city has
     * id 0.
     */
    public int city_id;

    public CityRecycleAdapter(Context context) {
        this.mContext = context;
    }

    Context mContext;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        super.onCreateViewHolder(parent, viewType);
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.item_city_list, null);
        AutoUtils.auto(rootView);
        Holder holder = new Holder(rootView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        City data = getItem(position);
        Holder fellowHolder = (Holder) holder;
        // Both branches set visibility, because a recycled holder may still carry the marker from
        // an earlier row.
        if (city_id!=0&&data.getCityId()==city_id){
            fellowHolder.tv_city_selected.setVisibility(View.VISIBLE);
        }else
            fellowHolder.tv_city_selected.setVisibility(View.GONE);
        fellowHolder.tv_city_name.setText(data.getCityName());

        // The listener captures the position at bind time, so the callback receives the index the
        // row had when it was last bound.
        fellowHolder.itemView.setOnClickListener(v -> {
            if (onListItemCallBack != null)
                onListItemCallBack.onItemClick(fellowHolder, position);
        });
    }

    class Holder extends RecyclerView.ViewHolder {

        TextView tv_title;
        TextView tv_city_name;
        TextView tv_city_selected;
        View view_line;

        public Holder(@NonNull View itemView) {
            super(itemView);
            tv_city_name = itemView.findViewById(R.id.tv_city_name);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_city_selected = itemView.findViewById(R.id.tv_city_selected);
        }
    }


}
