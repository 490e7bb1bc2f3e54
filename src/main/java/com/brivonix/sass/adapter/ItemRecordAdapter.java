/*
 * Binds RecordListEntryItem entries into record rows and opens a player when a row's container is
 * tapped. The isFromXK flag is fixed at construction and picks one of two row modes. One mode
 * shows total minutes and a price; the other shows the last study time and a progress percentage.
 * Every row also loads the teacher avatar with Glide and sets the teacher name. The click routes
 * by record type to one of two activities, and deptId is passed only on the VodPlayerNewActivity
 * path.
 */
package com.brivonix.sass.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.brivonix.sass.R;
import com.brivonix.sass.SingleClick;
import com.brivonix.sass.entry.RecordListEntryItem;
import com.brivonix.sass.record.PlayDetailActivity;
import com.brivonix.sass.ui.activity.VodPlayerNewActivity;

public class ItemRecordAdapter extends RecycleBaseAdapter<RecordListEntryItem> {

    Activity mCtx;

    /**
     * Stays 0 when the single-argument constructor is used.
     */
    int deptId;

    /**
     * Chosen once per adapter and never changed afterwards, so all rows share the same mode.
     */
    boolean isFromXK=false;

    public RequestOptions options = new RequestOptions()
            .placeholder(R.mipmap.icon_header_default)
            .error(R.mipmap.icon_header_default).priority(Priority.HIGH);

    public ItemRecordAdapter(Activity ctx) {
        mCtx = ctx;
    }

    public ItemRecordAdapter(Activity ctx, int deptId, boolean isfromxk) {
        mCtx = ctx;
        this.deptId = deptId;
        isFromXK=isfromxk;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        super.onCreateViewHolder(parent,viewType);
        View view = LayoutInflater.from(mCtx).inflate(R.layout.item_record_list, null, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder_, int position) {
        super.onBindViewHolder(holder_, position);
        RecordListEntryItem courseCategory = getItem(position);

        ViewHolder holder = (ViewHolder) holder_;
        initializeViews(courseCategory, holder,position);

    }

    private void initializeViews(RecordListEntryItem com, ViewHolder holder, int position) {
        Log.d("initializeViews", "initializeViews: ");
        holder.title.setText(com.getTitle());
        if(isFromXK){

            // The duration is divided by 60.0 and printed with no decimals, rounding half up. For
            // example, 150 gives 2.5 and shows "3", and 89 gives about 1.48 and shows "1".
            String timeStr = String.format("%.0f",com.getDuration()/60.0);

            holder.studyTime.setText("共 " + (timeStr.replace("0.00","0")) + "分钟");
        }else {
            // Both branches set the visibility because holders are recycled, and a reused row
            // would otherwise keep the previous row's state. INVISIBLE keeps the view's space so
            // the row layout does not shift.
            if(TextUtils.isEmpty(com.getLastStudyTime())){
                holder.studyTime.setVisibility(View.INVISIBLE);
            }else {
                holder.studyTime.setVisibility(View.VISIBLE);
                holder.studyTime.setText("上次学习 : " +com.getLastStudyTime());

            }


        }


        if(isFromXK){
            holder.price.setVisibility(View.VISIBLE);
            holder.studyPercent.setVisibility(View.GONE);
            // Only the exact strings "0.00" and "0" count as free and show "免费". Any other value
            // is prefixed, so "19.9" shows as "¥19.9".
            holder.price.setText("0.00".equals(com.getPrice()) ||"0".equals(com.getPrice())?"免费":"¥"+com.getPrice());

        }else {
            // In this mode price is INVISIBLE and keeps its space, while in the other mode
            // studyPercent is GONE and gives its space up.
            holder.price.setVisibility(View.INVISIBLE);
            holder.studyPercent.setVisibility(View.VISIBLE);
            holder.studyPercent.setText("已学习 : "+com.getStudyProgress()+"%");

        }


        // The avatar uses this adapter's options, whose placeholder and error image are the
        // default header icon.
        Glide.with(mCtx)
                .applyDefaultRequestOptions(options).load(com.getTeacher().getImageUrl()).into(holder.imgHeader);
        holder.teachName.setText(com.getTeacher().getName());


        holder.frameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            public void onClick(View v) {
                // Record type 3 goes to PlayDetailActivity; every other value, including unknown
                // ones, goes to VodPlayerNewActivity.
                if (com.getRecordType() != 3) {

                    Intent intent = new Intent(mCtx, VodPlayerNewActivity.class);
                    intent.putExtra("recordId", com.getRecordId());
                    intent.putExtra("deptId", deptId);
                    mCtx.startActivity(intent);
                } else {
                    Intent intent = new Intent(mCtx, PlayDetailActivity.class);
                    // This path sends recordId as a String built by concatenation, while the other
                    // path sends it with getRecordId's own type. Each target activity must
                    // therefore read the extra with the matching getter.
                    intent.putExtra("recordId", "" + com.getRecordId());
                    mCtx.startActivity(intent);
                }

            }
        });


    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView imgHeader;
        TextView title;
        TextView studyTime;
        TextView price;
        TextView studyPercent;
        TextView teachName;
        FrameLayout frameLayout;
        public ViewHolder( View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.title);
            studyTime = itemView.findViewById(R.id.study_time);
            imgHeader = itemView.findViewById(R.id.img_header);
            teachName = itemView.findViewById(R.id.teacher_name);
            studyPercent = itemView.findViewById(R.id.study_percent);
            price = itemView.findViewById(R.id.price);
            frameLayout = itemView.findViewById(R.id.flcontainer);
        }
    }
}
