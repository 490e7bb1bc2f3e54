/*
 * Shows AdBanner images in rows from item_rz_course and turns a tap into navigation based on the
 * banner's link type. Binding loads the image with Glide as a bitmap, or sets the default mipmap
 * directly when the URL is empty. On a click, the banner is first stored as JSON under
 * "SecondLevel" through PrfUtils. The link type string is then mapped to a numeric jump type, and
 * a second switch on that number builds an Intent, posts an EventBus event, or returns. Launches
 * carry NEW_TASK and CLEAR_TOP because the adapter holds a plain Context.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.brivonix.sass.Constants;
import com.brivonix.sass.R;
import com.brivonix.sass.entry.AdBanner;
import com.brivonix.sass.event.CourseCategoryEvent;
import com.brivonix.sass.ui.activity.LivePlayerNewActivity;
import com.brivonix.sass.ui.activity.VodPlayerNewActivity;
import com.brivonix.sass.ui.activity.WebActivity;
import com.brivonix.sass.ui.activity.ZTDetailsActivity;
import com.brivonix.sass.ui.activity.ZTShopActivity;
import com.brivonix.sass.utils.PrfUtils;

import org.simple.eventbus.EventBus;

public class JXCourseAdapter extends RecycleBaseAdapter<AdBanner> {

    Context mContext;

    public JXCourseAdapter(Context context) {
        mContext = context;
        // optionsHeader is not declared in this class, so it comes from the base adapter. It is
        // set here, before any bind reads it.
        optionsHeader = new RequestOptions()
                .fitCenter()
                .placeholder(R.mipmap.icon_course_choice_tiem)
                .error(R.mipmap.icon_course_choice_tiem).priority(Priority.HIGH);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        super.onCreateViewHolder(parent, viewType);
        // Passing the parent with attachToRoot false lets the item root get layout params
        // generated for the RecyclerView without the view being added to it here.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_rz_course, parent, false);
        Holder holder = new Holder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder_, int position) {
        super.onBindViewHolder(holder_, position);
        AdBanner adBanner = getItem(position);

        Holder holder = (Holder) holder_;
        if (!TextUtils.isEmpty(adBanner.getImageUrl())) {
            Glide.with(mContext)
                    .asBitmap()
                    .apply(optionsHeader)
                    .load(adBanner.getImageUrl())
                    .into(holder.imageView);
        } else {
            holder.imageView.setImageResource(R.mipmap.icon_course_choice_tiem);
        }

        holder.itemView.setOnClickListener(v -> {
            Intent intent = null;

            // unknown link types do nothing
            int jumptype = -1;
            // The banner is saved before the link type is examined, so it is stored even for taps
            // that end up doing nothing.
            PrfUtils.saveStrParams("SecondLevel",new Gson().toJson(adBanner));
            // A null link type is treated like an unknown one.
            switch (adBanner.getLinkType() == null ? "" : adBanner.getLinkType()) {
                case "H5":

                    jumptype = 2;

                    break;
                case "NOT_TOKEN":
                    jumptype = 5;

                    break;
                case "LIVE":
                    jumptype = 1;
                    break;
                case "COURSE":
                    jumptype = 0;
                    break;
                case "COURSECATEGORY":
                    jumptype = 3;
                    break;
                case "COURSE_PACKAGE_DETAIL":     //  跳转 至pkg详情

                    jumptype = 4;

                    break;
            }
            switch (jumptype) {
                case 0:   //跳转至录播课程

                    intent = new Intent(mContext, VodPlayerNewActivity.class);
                    // linkValue must be a decimal integer here; a null or non-numeric value makes
                    // Integer.parseInt throw NumberFormatException inside the click handler.
                    intent.putExtra("recordId", Integer.parseInt(adBanner.getLinkValue()));
                    intent.putExtra("deptId", Constants.deptId);
                    break;

                case 1:   //  跳转至直播
                    intent = new Intent(mContext, LivePlayerNewActivity.class);
                    intent.putExtra("recordId", Integer.parseInt(adBanner.getLinkValue()));
                    break;

                case 2:   //  h5
                    intent = new Intent(mContext, WebActivity.class);
                    // WebActivity receives the link as the Intent's data URI rather than as an
                    // extra.
                    intent.setData(Uri.parse(adBanner.getLinkValue()));
                    break;

                case 3:    // 切换tabbar
                    // Category links start no activity. The event carries the link value to
                    // subscribers on the default EventBus, and the return skips the flags and
                    // startActivity below.
                    CourseCategoryEvent courseCategoryEvent = new CourseCategoryEvent();
                    courseCategoryEvent.setLinkValue(adBanner.getLinkValue());
                    EventBus.getDefault().post(courseCategoryEvent);
                    return;
                case 4:   //  跳转 至pkg详情

                    // Permission 1 opens the detail screen and any other value opens the shop
                    // screen. Both get the same three extras, so the numeric parsing of linkValue
                    // applies to either.
                    if (adBanner.getPermission() == 1){
                      intent = new Intent(mContext, ZTDetailsActivity.class);
                    }else {
                       intent = new Intent(mContext, ZTShopActivity.class);
                    }
                    intent.putExtra("isDialog",true);
                    intent.putExtra("jumpValue", Integer.valueOf(adBanner.getLinkValue()));
                    intent.putExtra("deptId", Constants.deptId);

                    break;
                // NOT_TOKEN and unknown types both return here, before intent is used, so the
                // still-null intent never reaches setFlags.
                case 5:

                    return;
                default:
                    return;
            }
            // FLAG_ACTIVITY_NEW_TASK lets an activity start from a non-Activity Context. CLEAR_TOP
            // removes the activities above an existing instance of the target in its task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mContext.startActivity(intent);

        });

    }

    class Holder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public Holder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
        }
    }
}
