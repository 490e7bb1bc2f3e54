/*
 * Shows service tiles as images in a RecyclerView and routes a tap by the service's
 * appFeatureValue. RECORD, LIVE and COURSEGROUPMANAGE each open an in-app activity. Any other
 * value is posted as a ThirdPartEvent on the default EventBus for a subscriber to handle.
 */
package com.brivonix.sass.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.brivonix.sass.R;
import com.brivonix.sass.entry.Service;
import com.brivonix.sass.event.ThirdPartEvent;
import com.brivonix.sass.ui.activity.CourseGroupListActivity;
import com.brivonix.sass.ui.activity.LiveListActivity;
import com.brivonix.sass.ui.activity.RecordRecycleListActivity;
import com.brivonix.sass.utils.PrfUtils;

import org.simple.eventbus.EventBus;

public class HomeCompanyQuanYiAdapter extends RecycleBaseAdapter<Service> {
    Context mContext;
    public RequestOptions optionsHeader;

    public HomeCompanyQuanYiAdapter(Context ctx) {
        mContext = ctx;
        optionsHeader = new RequestOptions().fitCenter().placeholder(R.drawable.bg_zb).error(R.drawable.bg_zb).priority(Priority.HIGH);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        super.onCreateViewHolder(parent, viewType);
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_wdqy, null, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        Service item = getItem(position);
        Holder tHolder = (Holder) holder;
        // An empty URL sets the fallback drawable explicitly, so a recycled tile never keeps the
        // previous tile's image.
        if (!TextUtils.isEmpty(item.getImageUrl()))
            Glide.with(mContext).asBitmap().apply(optionsHeader).load(item.getImageUrl()).into(tHolder.imgHeader);
        else
            tHolder.imgHeader.setImageResource(R.drawable.bg_zb);
        tHolder.itemView.setOnClickListener(v -> {
            // The service is looked up again at click time, using the position captured at bind.
            Service obj = (Service) getItem(position);
            // The record and live screens receive the top department id, and the live screen also
            // gets fromHome set to true. The course group screen is started with no extras.
            if (obj.getAppFeatureValue().equals("RECORD")) {
                Intent intent = new Intent(mContext, RecordRecycleListActivity.class);
                intent.putExtra("deptId", PrfUtils.getTopDeptId());
                mContext.startActivity(intent);
            } else if (obj.getAppFeatureValue().equals("LIVE")) {
                Intent intent = new Intent(mContext, LiveListActivity.class);
                intent.putExtra("fromHome", true);
                intent.putExtra("deptId", PrfUtils.getTopDeptId());
                mContext.startActivity(intent);
            } else if ("COURSEGROUPMANAGE".equals(obj.getAppFeatureValue())){
                Intent intent = new Intent(mContext, CourseGroupListActivity.class);
                mContext.startActivity(intent);
            } else {
                // A value with no matching screen goes out on the bus unchanged, wrapped in a
                // ThirdPartEvent.
                EventBus.getDefault().post(new ThirdPartEvent(obj.getAppFeatureValue()));
            }

        });
    }


    class Holder extends RecyclerView.ViewHolder {
        ImageView imgHeader;
        TextView title;
        TextView desc;

        public Holder(View itemView) {
            super(itemView);
            imgHeader = itemView.findViewById(R.id.img_header);
        }
    }
}
