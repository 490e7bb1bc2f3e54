/*
 * Lists related recorded courses with a cover, title, length in whole minutes and price. Covers
 * load through Glide with options sized to the screen width by 274dp. A tap on a row reports its
 * holder and position to the list callback.
 */
package com.brivonix.sass.adapter;

import android.content.Context;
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
import com.brivonix.sass.entry.RecordListEntryItem;
import com.brivonix.sass.manager.AccountManager;
import com.brivonix.sass.utils.DensityUtil;
import com.brivonix.sass.utils.ScreenUtils;

public class RelevantAdapter extends RecycleBaseAdapter<RecordListEntryItem> {
    Context mContext;

    AccountManager accountManager;
    int deptId;
    /**
     * Hides the base class options field; the Glide call in onBindViewHolder uses this one, with
     * its fixed override size.
     */
    public RequestOptions options;

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    public RelevantAdapter(Context context) {
        this.mContext = context;
        accountManager = getManager(mContext, AccountManager.class);
        options = new RequestOptions()
                .override(ScreenUtils.getScreenWidth(context), DensityUtil.dp2px(context, 274))
                .placeholder(R.mipmap.icon_image_default)
                .error(R.mipmap.icon_image_default)
                .priority(Priority.HIGH);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        super.onCreateViewHolder(viewGroup, i);
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_relevant_list,  null ,false);
        return new Holder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        super.onBindViewHolder(viewHolder, i);

        RecordListEntryItem bean = getItem(i);
        Holder holder = (Holder) viewHolder;

        holder.title.setText(bean.getTitle());
        // The duration is read as seconds and truncated to whole minutes, with a floor of 1: 150
        // gives 2, and 30 gives 0, which then becomes 1.
        int duration = (int) (bean.getDuration() / 60d);
        if (duration == 0) {
            duration = 1;
        }
        holder.content.setText(
                String.format("共%d分钟", duration));

        // Only the exact string "0.00" counts as free. Any other price, including "0" or "0.0", is
        // shown with the ¥ prefix.
        holder.relPrice.setText("0.00".equals(bean.getPrice()) ? "免费" : "¥" + bean.getPrice());
        holder.relPrice.setVisibility(View.VISIBLE);

        Glide.with(mContext).asBitmap()
                .load(bean.getCoverUrl())
                .apply(options)
                .into(holder.imageView);

        // Passes the position i captured at bind time together with the holder.
        holder.itemView.setOnClickListener(view -> onListItemCallBack.onItemClick(viewHolder, i));
    }




    class Holder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView title, content, relPrice;

        public Holder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
            title = itemView.findViewById(R.id.title);
            content = itemView.findViewById(R.id.content);
            relPrice = itemView.findViewById(R.id.rel_price);
        }
    }


}
