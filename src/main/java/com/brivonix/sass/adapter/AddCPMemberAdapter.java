/*
 * RecyclerView adapter for a checkable member list. Each row shows a member's name and masked
 * mobile number, and shows the manager tag on the row whose user name equals the signed-in user's
 * nickname, which is read once from AccountManager at construction. The CheckBox stays in sync
 * with the Member's checked flag. Taps on the row or on the box update the Member and report to
 * onListItemCallBack through onItemInnerClick.
 */
package com.brivonix.sass.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivonix.sass.R;
import com.brivonix.sass.entry.Member;
import com.brivonix.sass.entry.UserInfo;
import com.brivonix.sass.manager.AccountManager;
import com.brivonix.sass.utils.RegexUtils;

public class AddCPMemberAdapter extends RecycleBaseAdapter<Member> {

    Context mContext;
    UserInfo userInfo;
    AccountManager accountManager;

    public AddCPMemberAdapter(Context mContext) {
        this.mContext = mContext;
        accountManager = getManager(mContext, AccountManager.class);
        // Fetched once here, so every bind compares against this same object.
        userInfo = accountManager.getUserInfo();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        super.onCreateViewHolder(parent, viewType);
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_cp_member_add, null, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        final Member data = getItem(position);
        Holder vh = (Holder) holder;
        vh.checkbox.setChecked(data.getChecked());
        vh.tv01.setText(data.getUserName());
        vh.tv02.setText(data.getMobile());
        // Overwrites the raw number set just above with the masked form from RegexUtils.
        vh.tv02.setText(RegexUtils.hideMiddleFourDigits(data.getMobile()));
        // Calls getNickname() on the stored userInfo, so both it and its nickname must be non-null
        // here.
        if (userInfo.getNickname().equals(data.getUserName())) {
            vh.tvManager.setVisibility(View.VISIBLE);
        } else {
            vh.tvManager.setVisibility(View.GONE);
        }
        // A row tap toggles the box by hand and then copies the new state into the Member, so the
        // model follows the view.
        vh.llContainer.setOnClickListener(view -> {
            vh.checkbox.setChecked(!vh.checkbox.isChecked());
            data.setChecked(vh.checkbox.isChecked());
            if (onListItemCallBack != null) {
                onListItemCallBack.onItemInnerClick(vh.checkbox, data, position);
            }
        });

        // A direct tap on the CheckBox has already toggled it, so only the model needs updating.
        vh.checkbox.setOnClickListener(view -> {
            data.setChecked(vh.checkbox.isChecked());
            if (onListItemCallBack != null) {
                onListItemCallBack.onItemInnerClick(vh.checkbox, data, position);
            }
        });

    }

    class Holder extends RecyclerView.ViewHolder {
        CheckBox checkbox;
        TextView tv01;
        TextView tv02;
        TextView tvManager;
        LinearLayout llContainer;

        public Holder(View itemView) {
            super(itemView);
            checkbox = itemView.findViewById(R.id.checkbox);
            tv01 = itemView.findViewById(R.id.tv01);
            tv02 = itemView.findViewById(R.id.tv02);
            tvManager = itemView.findViewById(R.id.tv_manager);
            llContainer = itemView.findViewById(R.id.ll_container);
        }
    }
}
