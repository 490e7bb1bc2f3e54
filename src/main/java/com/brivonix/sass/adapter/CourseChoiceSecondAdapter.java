/*
 * Shows course images for SecondLevel items in a RecyclerView and opens ChoiceRecordListActivity
 * when one is tapped. The tapped item does not go into the intent: it is serialised with Gson and
 * stored in preferences under "SecondLevel", while the intent carries only the global dept id and
 * an isFromXK flag.
 */
package com.brivonix.sass.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.brivonix.sass.entry.SecondLevel;
import com.brivonix.sass.ui.activity.ChoiceRecordListActivity;
import com.brivonix.sass.utils.PrfUtils;

public class CourseChoiceSecondAdapter extends RecycleBaseAdapter<SecondLevel> {

    Context mContext;

    public CourseChoiceSecondAdapter(Context context) {
        this.mContext = context;
        // Built once per adapter and reused by every image load: fit-centre scaling, high
        // priority, and the same drawable as both placeholder and error image.
        optionsHeader = new RequestOptions()
                .fitCenter()
                .placeholder(R.mipmap.icon_course_choice_tiem)
                .error(R.mipmap.icon_course_choice_tiem)
                .priority(Priority.HIGH);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        super.onCreateViewHolder(parent, viewType);
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.item_course_choice, parent, false);
        Holder holder = new Holder(rootView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        SecondLevel item = getItem(position);
        Holder itemHolder = (Holder) holder;
        // An empty or null URL skips Glide and sets the default drawable directly, which also
        // replaces any image left in a recycled view.
        if (!TextUtils.isEmpty(item.getImageUrl())) {
            Glide.with(mContext)
                    .asBitmap()
                    .apply(optionsHeader)
                    .load(item.getImageUrl())
                    .into(itemHolder.imageView);
        } else
            itemHolder.imageView.setImageResource(R.mipmap.icon_course_choice_tiem);
        itemHolder.itemView.setOnClickListener(v -> {
            // Written before the activity is started; each tap overwrites the value stored under
            // this key.
            PrfUtils.saveStrParams("SecondLevel", new Gson().toJson(item));
            Intent intent = new Intent(mContext, ChoiceRecordListActivity.class);
            intent.putExtra("deptId", Constants.deptId);
            intent.putExtra("isFromXK", true);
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
