/*
 * Shows a list of Laws entries, each row with its title and issuing organization, and reports taps
 * by position to an optional OnItemClickListener. It extends RecyclerView.Adapter directly and
 * reads the list it was given, so the row count and contents follow that same list object; callers
 * who change the list must notify the adapter themselves.
 */
package com.brivonix.sass.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.brivonix.sass.R;
import com.brivonix.sass.entry.Laws;

import java.util.List;

public class HomeZNFGAdapter extends RecyclerView.Adapter {

    private final Context mContext;
    /**
     * Kept by reference and must be non-null, because getItemCount calls size() on it.
     */
    private final List<Laws> laws;
    public RequestOptions options = new RequestOptions()
            .centerCrop()
            .placeholder(R.mipmap.icon_image_default) //图片加载出来前，显示的图片
            .error(R.mipmap.icon_image_default) //url为空的时候,显示的图片
            .priority(Priority.HIGH);

    public HomeZNFGAdapter(List<Laws> laws, Context context) {
        mContext = context;
        this.laws = laws;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_znfg, null, false);
        return new Holder(view);
    }

    /**
     * Each bind replaces the container's click listener, which captures this bind's position.
     */
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        ((Holder) holder).tvTitle.setText(laws.get(position).getTitle());
        ((Holder) holder).tvContent.setText(laws.get(position).getIssueOrganization());
        ((Holder) holder).rlContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one set after binding still receives
                // taps; with none set the tap is ignored.
                if (listener != null) {
                    listener.onClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return laws.size();
    }

    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the index of the tapped row in the laws list.
     */
    public interface OnItemClickListener {
        void onClick(int position);
    }

    public class Holder extends RecyclerView.ViewHolder {
        LinearLayout rlContainer;
        TextView tvTitle, tvContent, tvBtn;

        public Holder(View view) {
            super(view);
            rlContainer = view.findViewById(R.id.rlcontainer);
            tvTitle = view.findViewById(R.id.tv_title);
            tvContent = view.findViewById(R.id.tv_content);
            tvBtn = view.findViewById(R.id.tv_btn);
        }
    }


}
