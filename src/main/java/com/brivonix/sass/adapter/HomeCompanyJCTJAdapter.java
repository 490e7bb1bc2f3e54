/*
 * Shows banner images in a RecyclerView and sends a tap to a screen chosen by the banner's link
 * type. onBindViewHolder loads the image and maps the link type string to an integer code. jump
 * turns that code plus the banner's linkValue into a navigation: a recorded video, a live session,
 * a web page, the course category screen or a course package screen. Code 5 and the unknown code
 * -1 open nothing.
 */
package com.brivonix.sass.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.brivonix.sass.Constants;
import com.brivonix.sass.R;
import com.brivonix.sass.entry.AdBanner;
import com.brivonix.sass.ui.activity.HomeTop8NewActivity;
import com.brivonix.sass.ui.activity.LivePlayerNewActivity;
import com.brivonix.sass.ui.activity.VodPlayerNewActivity;
import com.brivonix.sass.ui.activity.WebActivity;
import com.brivonix.sass.ui.activity.ZTDetailsActivity;
import com.brivonix.sass.ui.activity.ZTShopActivity;
import com.brivonix.sass.utils.PrfUtils;

public class HomeCompanyJCTJAdapter extends RecycleBaseAdapter<AdBanner> {
    Context mContext;
    public RequestOptions optionsHeader;

    public HomeCompanyJCTJAdapter(Context ctx) {
        mContext = ctx;
        // The placeholder and the error drawable are the same, so a failed load looks like a
        // pending one.
        optionsHeader = new RequestOptions().fitCenter().placeholder(R.drawable.jctj_place_holder).error(R.drawable.jctj_place_holder).priority(Priority.HIGH);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        super.onCreateViewHolder(parent, viewType);
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_jctj, null, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        AdBanner item = getItem(position);
        Holder tHolder = (Holder) holder;
        // With an empty URL no request is made, so the image view keeps whatever it last showed.
        if (!TextUtils.isEmpty(item.getImageUrl()))
            Glide.with(mContext).asBitmap().apply(optionsHeader).load(item.getImageUrl()).into(tHolder.imgHeader);
        //跳转 0点播课程 1直播 2h5 3课程分类 4课程包详情 5不跳转
        tHolder.itemView.setOnClickListener(v -> {
            // The link type comes from a fresh lookup by the bound position at click time. jump,
            // however, receives the item captured at bind time.
            AdBanner adBanner = (AdBanner) getItem(position);
            int type = -1;
            // A null link type is treated like an unknown one: type stays -1 and does nothing.
            switch (adBanner.getLinkType() == null ? "" : adBanner.getLinkType()) {
                case "H5":
                    type = 2;
                    break;
                case "LIVE":
                    type = 1;
                    break;
                case "NOT_TOKEN":
                    type = 5;
                    break;
                case "COURSECATEGORY":
                    type = 3;
                    break;
                case "COURSE_PACKAGE_DETAIL":
                    type = 4;
                    break;
                case "COURSE":
                    type = 0;
                    break;
                default:
                    break;
            }
            jump(type, item);

        });
    }

    /**
     * Codes 0, 1 and 4 require linkValue to be a decimal integer, since Integer.parseInt and
     * Integer.valueOf throw NumberFormatException otherwise; e.g. "123" opens id 123. Code 2 hands
     * linkValue to WebActivity as the Intent's data URI.
     */
    private void jump(int type, AdBanner item) {
        Intent intent = null;
        switch (type) {
            case 0:
                intent = new Intent(mContext, VodPlayerNewActivity.class);
                intent.putExtra("recordId", Integer.parseInt(item.getLinkValue()));
                // The video and live screens both receive the top department id from PrfUtils.
                intent.putExtra("deptId", PrfUtils.getTopDeptId());
                mContext.startActivity(intent);
                break;
            case 1:
                intent = new Intent(mContext, LivePlayerNewActivity.class);
                intent.putExtra("infoId", Integer.parseInt(item.getLinkValue()));
                intent.putExtra("deptId", PrfUtils.getTopDeptId());
                mContext.startActivity(intent);
                break;
            case 2:
                intent = new Intent(mContext, WebActivity.class);
                intent.setData(Uri.parse(item.getLinkValue()));
                mContext.startActivity(intent);
                break;
            case 3:
                // A category link ignores linkValue and calls HomeTop8NewActivity.start with the
                // fixed arguments 0 and 课程.
                HomeTop8NewActivity.start(mContext, 0, "课程");
                break;
            case 4:
                // Permission 1 opens ZTDetailsActivity and any other value opens ZTShopActivity.
                // Both get the same extras, and the department id here comes from
                // Constants.deptId, not from PrfUtils.
                if (item.getPermission() == 1) {
                    intent = new Intent(mContext, ZTDetailsActivity.class);
                } else {
                    intent = new Intent(mContext, ZTShopActivity.class);
                }
                intent.putExtra("isDialog", true);
                intent.putExtra("jumpValue", Integer.valueOf(item.getLinkValue()));
                intent.putExtra("deptId", Constants.deptId);
                mContext.startActivity(intent);
                break;
            default:
                break;
        }

    }

    /**
     * Only the image is bound, so the holder caches just that view.
     */
    class Holder extends RecyclerView.ViewHolder {
        ImageView imgHeader;

        public Holder(View itemView) {
            super(itemView);
            imgHeader = itemView.findViewById(R.id.img_header);
        }
    }
}
