/*
 * Pages for a ViewPager banner carousel, one per AdBanner, each showing the banner image with
 * rounded corners. mData and mViews are parallel lists of equal length: addAdTopBanner appends a
 * banner with a null view slot, instantiateItem fills the slot with the page's cover ImageView,
 * and destroyItem empties it again. Tapping a cover logs the ad id and then opens a screen chosen
 * by the banner's link type, passing the link value and Constants.deptId as extras.
 */
package com.brivonix.sass.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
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

import java.util.ArrayList;
import java.util.List;

public class CardPagerAdapter extends PagerAdapter {

    private final List<AdBanner> mData;
    /**
     * Each slot holds the cover ImageView while its page is instantiated and null otherwise.
     */
    private final List<ImageView> mViews;
    private float mBaseElevation;
    protected Activity mContext;

    /**
     * Corner radius of 10 pixels, used by coverRequestOptions after FitCenter scaling.
     */
    RoundedCorners roundedCorners = new RoundedCorners(10);

    //设置图片圆角角度
    RequestOptions coverRequestOptions = new RequestOptions()
            .transforms(new FitCenter(), roundedCorners)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .placeholder(R.drawable.icon_image_default)
            .error(R.drawable.icon_image_default)
            .format(DecodeFormat.PREFER_RGB_565)
            .priority(Priority.HIGH);


    public CardPagerAdapter(Activity context) {
        this.mContext = context;
        this.mData = new ArrayList<>();
        this.mViews = new ArrayList<>();
    }

    /**
     * The null placeholder keeps mViews as long as mData so the later mViews.set(position, ...)
     * has a slot. This method does not call notifyDataSetChanged, unlike clear.
     */
    public void addAdTopBanner(AdBanner banner) {
        mViews.add(null);
        mData.add(banner);
    }

    public void clear() {
        mViews.clear();
        mData.clear();
        notifyDataSetChanged();
    }

    public float getBaseElevation() {
        return mBaseElevation;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the page view itself as its key, so an identity check is enough.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext())
                .inflate(R.layout.item_home_banner, container, false);

        // The view is inflated with attachToRoot false and then added here, so it is attached
        // once, by this call.
        container.addView(view);

        ImageView cover = view.findViewById(R.id.iv_cover);

        // set rather than add, which relies on the placeholder from addAdTopBanner; a position
        // with no banner throws IndexOutOfBoundsException here.
        mViews.set(position, cover);
        bind(mData.get(position), view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        mViews.set(position, null);
    }

    private void bind(AdBanner adBanner, View view) {
        ImageView cover = view.findViewById(R.id.iv_cover);

        if (!TextUtils.isEmpty(adBanner.getImageUrl())) {
            // Both caches are off in coverRequestOptions, so each newly instantiated page fetches
            // the image again, decoded as RGB_565 at 750 by 274.
            Glide.with(mContext)
                    .asBitmap()
                    .load(adBanner.getImageUrl())
                    .apply(coverRequestOptions)
                    .override(750, 274)
                    .into(cover);
        } else {
            cover.setImageResource(R.drawable.icon_image_default);
        }

        cover.setOnClickListener(view1 -> {
            // Logging happens before the switch, for every tap and every link type.
            PrfUtils.logAd(adBanner.getAdId());

            // Unrecognised link types, a null one and NOT_TOKEN do nothing after logging.
            switch (adBanner.getLinkType() == null ? "" : adBanner.getLinkType()) {
                case "LIVE":
                    // 点击跳转页
                    Intent intent = new Intent(mContext, LivePlayerNewActivity.class);
                    // The link value must be a decimal integer; otherwise Integer.parseInt throws
                    // NumberFormatException inside the click handler.
                    intent.putExtra("infoId", Integer.parseInt(adBanner.getLinkValue()));
                    intent.putExtra("deptId", Constants.deptId);
                    mContext.startActivity(intent);
                    break;

                case "H5":
                    intent = new Intent(mContext, WebActivity.class);
                    // The link value is passed whole as the intent's data URI.
                    intent.setData(Uri.parse(adBanner.getLinkValue()));
                    mContext.startActivity(intent);
                    break;

                case "COURSE":
                    intent = new Intent(mContext, VodPlayerNewActivity.class);
                    intent.putExtra("recordId", Integer.parseInt(adBanner.getLinkValue()));
                    intent.putExtra("deptId", Constants.deptId);
                    mContext.startActivity(intent);
                    break;

                case "COURSECATEGORY":
                    // Both category link types open the same screen with the same arguments.
                    HomeTop8NewActivity.start(mContext, 0, "课程");
                    break;

                case "COURSE_NEW_HOT":
                    HomeTop8NewActivity.start(mContext, 0, "课程");
                    break;

                case "COURSE_PACKAGE_DETAIL":
                    // A permission of exactly 1 opens the details screen; any other value opens
                    // the shop screen with identical extras.
                    if (adBanner.getPermission() == 1) {
                        intent = new Intent(mContext, ZTDetailsActivity.class);
                    } else {
                        intent = new Intent(mContext, ZTShopActivity.class);
                    }
                    intent.putExtra("isDialog", true);
                    // Same numeric requirement as the LIVE and COURSE cases; Integer.valueOf
                    // throws NumberFormatException on a non-numeric value.
                    intent.putExtra("jumpValue", Integer.valueOf(adBanner.getLinkValue()));
                    intent.putExtra("deptId", Constants.deptId);
                    mContext.startActivity(intent);
                    break;

                case "NOT_TOKEN":
                    break;
            }
        });
    }
}
