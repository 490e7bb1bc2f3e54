/*
 * Pages for a ViewPager banner carousel, one per AdBanner, each showing the banner image with
 * rounded corners, scaled to fit and loaded with no caching. mData and mViews are parallel lists:
 * addAdTopBanner appends a banner with a null view slot, instantiateItem fills that slot with the
 * page's cover ImageView, and destroyItem clears it. Taps on a cover have no effect.
 */
package com.brivonix.sass.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.brivonix.sass.R;
import com.brivonix.sass.entry.AdBanner;

import java.util.ArrayList;
import java.util.List;

public class CardPagerCompanyAdapter extends PagerAdapter {

    private final List<AdBanner> mData;
    private final List<ImageView> mViews;
    private float mBaseElevation;
    protected Activity mContext;

    RoundedCorners roundedCorners = new RoundedCorners(10);

    //设置图片圆角角度
    RequestOptions coverRequestOptions = new RequestOptions()
            .transforms(new FitCenter(), roundedCorners)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .placeholder(R.drawable.icon_image_default)
            .error(R.drawable.icon_image_default)
            .priority(Priority.HIGH);


    public CardPagerCompanyAdapter(Activity context) {
        this.mContext = context;
        this.mData = new ArrayList<>();
        this.mViews = new ArrayList<>();
    }

    /**
     * The null placeholder gives instantiateItem a slot to set at this position; the pager is not
     * notified here.
     */
    public void addAdTopBanner(AdBanner banner) {
        mViews.add(null);
        mData.add(banner);
    }

    /**
     * Neither this nor addAdTopBanner calls notifyDataSetChanged, so the pager keeps its old page
     * count until the caller notifies it.
     */
    public void clear() {
        mViews.clear();
        mData.clear();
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
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext())
                .inflate(R.layout.item_home_banner, container, false);

        container.addView(view);
        // bind works only on the passed view, so it does not depend on the mViews slot being
        // filled first.
        bind(mData.get(position), view);
        ImageView cover = view.findViewById(R.id.iv_cover);

        // set rather than add; this relies on addAdTopBanner having reserved the slot.
        mViews.set(position, cover);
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
            // Each newly instantiated page reloads the image at 750 by 274, since both caches are
            // disabled.
            Glide.with(mContext)
                    .asBitmap()
                    .load(adBanner.getImageUrl())
                    .apply(coverRequestOptions)
                    .override(750, 274)
                    .into(cover);
        } else {
            cover.setImageResource(R.drawable.icon_image_default);
        }

        // The empty listener still makes the cover clickable, so it takes the tap and nothing
        // happens.
        cover.setOnClickListener(view1 -> {
        });
    }
}
