// Stand-in for XPopup's CenterListPopupView (com.lxj.xpopup.impl), made by XPopup.Builder.asCenterList: a
// titled list (layout bindLayoutId with tv_title and recyclerView; rows bindItemLayoutId with tv_text,
// iv_image and check_view). The checked row shows its check mark; a tap reports the row to the listener.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class CenterListPopupView extends CenterPopupView {
    private final int layoutId, itemLayoutId;
    private final CharSequence title;
    private final String[] data;
    private final int[] iconIds;
    private int checkedPosition;
    private final OnSelectListener listener;

    public CenterListPopupView(@NonNull Context context, CharSequence title, String[] data, int[] iconIds, int checkedPosition,
                               OnSelectListener listener, int layoutId, int itemLayoutId) {
        super(context);
        this.title = title;
        this.data = data == null ? new String[0] : data;
        this.iconIds = iconIds;
        this.checkedPosition = checkedPosition;
        this.listener = listener;
        this.layoutId = layoutId != 0 ? layoutId : R.layout.xpopup_center_impl_list;
        this.itemLayoutId = itemLayoutId != 0 ? itemLayoutId : R.layout.xpopup_adapter_text_match;
    }

    @Override
    protected int getImplLayoutId() {
        return layoutId;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvTitle = findViewById(R.id.tv_title);
        if (tvTitle != null) {
            tvTitle.setText(title);
            tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        }
        RecyclerView list = findViewById(R.id.recyclerView);
        if (list.getLayoutManager() == null) list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(itemLayoutId, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                View row = holder.itemView;
                ((TextView) row.findViewById(R.id.tv_text)).setText(data[position]);
                ImageView icon = row.findViewById(R.id.iv_image);
                if (icon != null) {
                    boolean hasIcon = iconIds != null && position < iconIds.length;
                    icon.setVisibility(hasIcon ? View.VISIBLE : View.GONE);
                    if (hasIcon) icon.setImageResource(iconIds[position]);
                }
                View check = row.findViewById(R.id.check_view);
                if (check != null) check.setVisibility(position == checkedPosition ? View.VISIBLE : View.GONE);
                row.setOnClickListener(v -> {
                    int at = holder.getAdapterPosition();
                    if (at == RecyclerView.NO_POSITION) return;
                    checkedPosition = at;
                    notifyDataSetChanged();
                    if (listener != null) listener.onSelect(at, data[at]);
                    if (popupInfo == null || popupInfo.autoDismiss) dismiss();
                });
            }

            @Override
            public int getItemCount() {
                return data.length;
            }
        });
    }
}
