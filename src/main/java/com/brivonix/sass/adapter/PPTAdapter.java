/*
 * Shows PptData slides as images, each loaded with Glide from its source URL into an
 * item_course_ppt row. The Glide options are built once in the constructor from the screen width
 * and a height of 274 dp converted to pixels, so every slide is requested at that one size.
 * onCreateViewHolder inflates the row into a Holder, and onBindViewHolder takes the slide from the
 * base adapter's getItem.
 */
package com.brivonix.sass.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.brivonix.sass.R;
import com.brivonix.sass.entry.PptData;
import com.brivonix.sass.utils.AutoUtils;
import com.brivonix.sass.utils.DensityUtil;
import com.brivonix.sass.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * PPT适配器
 */
public class PPTAdapter extends RecycleBaseAdapter<PptData> {

    Context mContext;
    public RequestOptions options;
    public float price;
    public int joined_status;

    public PPTAdapter(Context context) {
        super();
        this.mContext = context;
        // override asks Glide to decode at this fixed width and height in pixels, whatever size
        // the source image or the view has.
        options = new RequestOptions()
                .override(ScreenUtils.getScreenWidth(context), DensityUtil.dp2px(context, 274.0F))
                .placeholder(R.mipmap.icon_image_default)
                .error(R.mipmap.icon_image_default)
                .priority(Priority.HIGH);
        notifyDataSetChanged();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        super.onCreateViewHolder(parent, viewType);
        // With a null root, the row's XML layout params are not applied, and RecyclerView gives it
        // defaults.
        View value = LayoutInflater.from(mContext).inflate(R.layout.item_course_ppt, null, false);
        return new Holder(value);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        PptData bean = getItem(position);
        Holder viewHolder = (Holder) holder;

        // There is no empty check. Glide treats a null URL as a failed load and shows the error
        // image, which here is the same default icon as the placeholder.
        Glide.with(mContext).asBitmap().load(bean.getSourceUrl())
                .apply(options)
                .into(viewHolder.imageView);


        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String v = bean + "?imageView2/2/h/" + AutoUtils.getDisplayWidthValue(702);
                if (TextUtils.isEmpty(v))
                    return;
                List<String> urls = new ArrayList<>();
                urls.add(v);
            }
        });

    }




    class Holder extends RecyclerView.ViewHolder {
        ImageView imageView;
        View viewTop;

        /**
         * viewTop and imageView are looked up once per inflated row; the cast assumes imageView is
         * an ImageView in the layout.
         */
        public Holder(View itemView) {
            super(itemView);
            viewTop = itemView.findViewById(R.id.view_top);
            imageView = (ImageView) itemView.findViewById(R.id.imageView);
        }
    }


}
