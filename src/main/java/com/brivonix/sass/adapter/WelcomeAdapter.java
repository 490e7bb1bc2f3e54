/*
 * Supplies the pages of a youth banner carousel from a list of drawable resource ids.
 * onCreateHolder builds one full-size ImageView per page, and onBindView has Glide load that
 * page's id into it with rounded corners.
 */
package com.brivonix.sass.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * 简单的数据加载
 */
public class WelcomeAdapter extends BannerAdapter<Integer, WelcomeAdapter.BannerViewHolder> {

    /**
     * Each Integer in the list is handed unchanged to Glide's load, which treats an Integer as a
     * drawable resource id.
     */
    public WelcomeAdapter(List<Integer> datas) {
        super(datas);
    }

    //其实和onCreateViewHolder一模一样
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // CENTER_CROP fills both dimensions and trims any overflow, so images of any aspect ratio
        // cover the whole page.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    //绑定数据
    @Override
    public void onBindView(BannerViewHolder holder, Integer data, int position, int size) {
        // Binding the request to itemView ties it to that view's lifecycle. RoundedCorners(30)
        // rounds every corner with a 30-pixel radius before the bitmap is shown.
        Glide.with(holder.itemView)
                .load(data)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                .into(holder.imageView);
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(@NonNull ImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}
