/*
 * Binds course cards in a RecyclerView: a cover loaded with Glide, a title, a price, a pricing
 * badge and a "new" marker. The badge and the price's strike-through are chosen from the item's
 * freeTag and price. Every branch sets or clears the strike-through flag, because holders are
 * recycled. Taps go to onListItemCallBack from the base adapter, with the position of that bind.
 */
package com.brivonix.sass.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.brivonix.sass.R;
import com.brivonix.sass.entry.ExcellentCourseList;
import com.brivonix.sass.utils.DateUtils;

public class ExcellentCourseAdapter extends RecycleBaseAdapter<ExcellentCourseList> {
    /**
     * The cover is fit-centered and then cut to 16 px rounded corners. The same drawable shows
     * while loading and on failure.
     */
    RoundedCorners roundedCorners = new RoundedCorners(16);
    public RequestOptions options = new RequestOptions().transforms(new FitCenter(), roundedCorners).placeholder(R.mipmap.icon_last_live_defaul).error(R.mipmap.icon_last_live_defaul).priority(Priority.HIGH);
    Activity mCtx;

    public ExcellentCourseAdapter(Activity activity) {
        mCtx = activity;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        super.onCreateViewHolder(parent, viewType);
        View view = LayoutInflater.from(mCtx).inflate(R.layout.item_home_excellent_course, null, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        ExcellentCourseList item = getItem(position);
        initializeViews(item, (ViewHolder) holder, position);
    }

    @Override
    public long getItemId(int position) {
        // The position itself is the id, so ids follow list order, not item identity.
        return position;
    }

    private void initializeViews(ExcellentCourseList item, ViewHolder holder, int position) {
        // Glide.with(Activity) ties the image request to that activity's lifecycle.
        Glide.with(mCtx).applyDefaultRequestOptions(options).load(item.getCoverUrl()).into(holder.imgHeader);
        holder.title.setText(item.getTitle());
        // Concatenating a double keeps its decimal form, e.g. price 99 shows as ￥99.0 and 12.5 as
        // ￥12.5.
        double price = item.getPrice();
        String priceStr = "￥" + price;
        int freeTag = item.getFreeTag();
        // For freeTag 1, a blue badge is shown and the regular price is left unstruck.
        if (freeTag == 1) {
            holder.tvFreeTag.setText("会员免费");
            holder.tvFreeTag.setVisibility(View.VISIBLE);
            holder.tvFreeTag.setBackgroundResource(R.drawable.shape_blue_6);
            holder.tvPrice.setVisibility(View.VISIBLE);
            holder.tvPrice.setText("￥"+price);
            holder.tvPrice.setPaintFlags(holder.tvPrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        } else if (freeTag == 2) {
            holder.tvFreeTag.setText("限时免费");
            holder.tvFreeTag.setVisibility(View.VISIBLE);
            holder.tvFreeTag.setBackgroundResource(R.drawable.shape_red_6);
            holder.tvPrice.setVisibility(View.VISIBLE);
            holder.tvPrice.setText("￥"+price);
            holder.tvPrice.setPaintFlags(holder.tvPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            if(price == 0){
                holder.tvPrice.setPaintFlags(holder.tvPrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            }else{
                holder.tvPrice.setPaintFlags(holder.tvPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
        } else {
            // For any other freeTag, a zero price gets an orange badge and the text ￥0; an int is
            // concatenated there, so there is no decimal. A nonzero price hides the badge.
            if(price == 0){
                holder.tvFreeTag.setText("免费");
                holder.tvFreeTag.setVisibility(View.VISIBLE);
                holder.tvFreeTag.setBackgroundResource(R.drawable.shape_orange_6);
                holder.tvPrice.setVisibility(View.VISIBLE);
                holder.tvPrice.setText("￥" + 0);
            }else{
                holder.tvFreeTag.setVisibility(View.GONE);
                holder.tvPrice.setVisibility(View.VISIBLE);
                holder.tvPrice.setText("￥"+price);
            }
            holder.tvPrice.setPaintFlags(holder.tvPrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }
        // The marker depends only on DateUtils.isWithinOneMonth for createTime. Both outcomes set
        // the visibility, so a recycled row never keeps a stale marker.
        if(DateUtils.isWithinOneMonth((item.getCreateTime()))){
            holder.ivNew.setVisibility(View.VISIBLE);
        }else{
            holder.ivNew.setVisibility(View.GONE);
        }
        // onListItemCallBack is read at tap time, so a callback assigned after binding still
        // receives taps. The position is the one captured by this bind.
        holder.itemView.setOnClickListener(v -> {
            if (onListItemCallBack != null) {
                onListItemCallBack.onItemClick(holder, position);
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView tvPrice;
        TextView tvFreeTag;
        ImageView ivNew;

        ImageView imgHeader;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imgHeader = itemView.findViewById(R.id.img_header);
            ivNew = itemView.findViewById(R.id.ivNew);
            title = itemView.findViewById(R.id.title);
            tvPrice = itemView.findViewById(R.id.tvPrice);
            tvFreeTag = itemView.findViewById(R.id.tvFreeTag);
        }
    }
}
