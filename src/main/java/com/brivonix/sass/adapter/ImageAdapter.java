/*
 * Supplies images to a banner carousel from the youth banner library. Each
 * HomeAdPersonalBannerList item becomes a full-size, centre-cropped ImageView, and Glide loads the
 * item's image URL into it with rounded corners.
 */
package com.brivonix.sass.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.brivonix.sass.entry.HomeAdPersonalBannerList;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageAdapter extends BannerAdapter<HomeAdPersonalBannerList, ImageAdapter.BannerViewHolder> {

    public ImageAdapter(List<HomeAdPersonalBannerList> banner) {
        super(banner);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The view is built in code without a layout file and fills the banner page in both
        // directions.
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }


    @Override
    public void onBindView(ImageAdapter.BannerViewHolder holder, HomeAdPersonalBannerList data, int position, int size) {
        // The request follows the lifecycle of whatever hosts the holder's view, and the corners
        // are rounded with a radius of 30 pixels.
        Glide
                .with(holder.itemView)
                .load(data.getImageUrl())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                .into(holder.imageView);
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        public BannerViewHolder(@NonNull ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }
}
