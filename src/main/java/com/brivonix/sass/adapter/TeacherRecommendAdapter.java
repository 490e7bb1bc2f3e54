/*
 * Binds recommended-teacher rows. Each Teacher's image, name and title go into a row from
 * item_teacher_recommend_list. Tapping a row opens TeacherDetailActivity with that teacher's id
 * under the extra key teacherId. Items are read through getItem of the base adapter.
 */
package com.brivonix.sass.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.brivonix.sass.R;
import com.brivonix.sass.base.RoundImageView;
import com.brivonix.sass.entry.Teacher;
import com.brivonix.sass.ui.activity.TeacherDetailActivity;

/**
 * 教师推荐
 */
public class TeacherRecommendAdapter extends RecycleBaseAdapter<Teacher> {
    Context mContext;
    /**
     * Avatar options: the image is fitted inside the view without cropping. The default header
     * drawable serves as both placeholder and error image.
     */
    public RequestOptions optionsHeader; // 头像

    public TeacherRecommendAdapter(Context mContext) {
        this.mContext = mContext;
        optionsHeader = new RequestOptions()
                .fitCenter()
                .placeholder(R.drawable.icon_my_header_default)
                .error(R.drawable.icon_my_header_default)
                .priority(Priority.HIGH);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        super.onCreateViewHolder(parent, viewType);
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_teacher_recommend_list, null, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        Teacher item = getItem(position);
        Holder h = (Holder) holder;

        // A null or empty image URL skips Glide and sets the default drawable directly, so no
        // request is made for that row.
        if (!TextUtils.isEmpty(item.getImageUrl())) {
            Glide.with(mContext).asBitmap().apply(optionsHeader).load(item.getImageUrl()).into(h.imgHeader);
        } else {
            h.imgHeader.setImageResource(R.drawable.icon_my_header_default);
        }
        // The teacher's title fills the description view, while the name goes in the title view.
        h.desc.setText(item.getTitle());
        h.title.setText(item.getName());

        // The listener is replaced on every bind, so it always launches with the teacher last
        // bound to this view.
        h.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, TeacherDetailActivity.class);
            intent.putExtra("teacherId", item.getTeacherId());
            mContext.startActivity(intent);
        });
    }

    class Holder extends RecyclerView.ViewHolder {
        RoundImageView imgHeader;
        TextView title;
        TextView desc;

        public Holder(View view) {
            super(view);
            imgHeader = view.findViewById(R.id.img_header);
            title = view.findViewById(R.id.tv_title);
            desc = view.findViewById(R.id.tv_teacher_desc);
        }
    }
}
