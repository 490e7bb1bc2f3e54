/*
 * Shows ad banners as course cards in a RecyclerView and turns a tap into navigation. Images load
 * through Glide with this adapter's own fit-center options, and a fixed course drawable is used
 * when the URL is empty. On click the banner is saved as JSON in preferences. Its link type then
 * picks the target screen, and its link value becomes the extra or URI handed to that screen.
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
import com.google.gson.Gson;
import com.brivonix.sass.Constants;
import com.brivonix.sass.R;
import com.brivonix.sass.entry.AdBanner;
import com.brivonix.sass.ui.activity.HomeTop8NewActivity;
import com.brivonix.sass.ui.activity.LivePlayerNewActivity;
import com.brivonix.sass.ui.activity.VodPlayerNewActivity;
import com.brivonix.sass.ui.activity.WebActivity;
import com.brivonix.sass.ui.activity.ZTDetailsActivity;
import com.brivonix.sass.ui.activity.ZTShopActivity;
import com.brivonix.sass.utils.DensityUtil;
import com.brivonix.sass.utils.PrfUtils;
import com.lxj.xpopup.util.XPopupUtils;

public class RZCourseAdapter extends RecycleBaseAdapter<AdBanner> {
    Context mContext;
    int ivWidth, ivHeight;

    public RZCourseAdapter(Context context) {
        this.mContext = context;
        // Card width is half the app width less 23dp, and the height keeps 16:9 with the integer
        // division done first. For example, at 1080px and 3x density: 540 − 69 = 471, 471 / 16 =
        // 29, 29 × 9 = 261.
        ivWidth = XPopupUtils.getAppWidth(context) / 2 - DensityUtil.dp2px(context, 23f);
        ivHeight = ivWidth / 16 * 9;
        // Replaces the base class header options, so banner images here use fit-center and the
        // course drawable as both placeholder and error image.
        optionsHeader = new RequestOptions().fitCenter().placeholder(R.mipmap.icon_course_choice_tiem).error(R.mipmap.icon_course_choice_tiem).priority(Priority.HIGH);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        super.onCreateViewHolder(viewGroup, i);
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_rz_course, viewGroup, false);

        return new Holder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        super.onBindViewHolder(viewHolder, i);

        final AdBanner bean = getItem(i);
        Holder holder = (Holder) viewHolder;

        if (!TextUtils.isEmpty(bean.getImageUrl())) {
            Glide.with(mContext)
                    .asBitmap()
                    .apply(optionsHeader)
                    .load(bean.getImageUrl())
                    .into(holder.imageView);
        } else {
            // An empty URL skips Glide and shows the same drawable that is used as the
            // placeholder.
            holder.imageView.setImageResource(R.mipmap.icon_course_choice_tiem);
        }


        holder.itemView.setOnClickListener(view -> {
            Intent intent = null;
            // Stored before the switch, so it is written on every tap, including taps on link
            // types that open nothing.
            PrfUtils.saveStrParams("SecondLevel", new Gson().toJson(bean));
            // A switch on a null String throws NullPointerException. A missing link type is
            // therefore mapped to an empty string, matches no case and leaves intent null.
            switch (bean.getLinkType() == null ? "" : bean.getLinkType()) {
                case "COURSE":
                    intent = new Intent(mContext, VodPlayerNewActivity.class);
                    // The link value must be an integer string, or Integer.parseInt throws
                    // NumberFormatException. The same holds for the LIVE and package cases.
                    intent.putExtra("recordId", Integer.parseInt(bean.getLinkValue()));
                    intent.putExtra("deptId", Constants.deptId);
                    break;
                case "LIVE":
                    intent = new Intent(mContext, LivePlayerNewActivity.class);
                    intent.putExtra("infoId", Integer.parseInt(bean.getLinkValue()));
                    intent.putExtra("deptId", Constants.deptId);
                    break;
                case "H5":
                    intent = new Intent(mContext, WebActivity.class);
                    intent.setData(Uri.parse(bean.getLinkValue()));
                    break;
                case "COURSECATEGORY":
                    // Opens its screen itself and leaves intent null, so the startActivity call
                    // below is skipped.
                    HomeTop8NewActivity.start(mContext, 0, "课程");
                    break;
                case "COURSE_PACKAGE_DETAIL":
                    //课包详情
                    if (bean.getPermission() == 1) {
                        //购买过去详情
                        intent = new Intent(mContext, ZTDetailsActivity.class);
                    } else {
                        intent = new Intent(mContext, ZTShopActivity.class);
                    }
                    // Both targets receive the same extras. A permission of exactly 1 picks the
                    // details screen; any other value picks the shop screen.
                    intent.putExtra("isDialog", true);
                    intent.putExtra("jumpValue", Integer.valueOf(bean.getLinkValue()));
                    intent.putExtra("deptId", Constants.deptId);
                    break;

            }
            if (intent != null) {
                mContext.startActivity(intent);
            }


        });
    }

    class Holder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public Holder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
        }
    }


}
