/*
 * Renders a list of rental orders as rows of the item_order_info layout. getView inflates a row
 * only when there is no view to reuse, and it keeps that row's looked-up views in a ViewHolder
 * stored as the view's tag. initializeViews then fills each row from the order's goods and payment
 * records. The payment record's attach JSON decides whether the row is a car or a battery order,
 * which sets the label, ll01's visibility and the lease price. Because rows are reused, each bind
 * overwrites or resets what an earlier row may have changed, and setDatas swaps the whole list and
 * redraws.
 */
package com.brivonix.sass.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.brivonix.sass.R;
import com.brivonix.sass.entry.AttachInfo;
import com.brivonix.sass.entry.EMBGoods;
import com.brivonix.sass.entry.EMBWxPayInfo;
import com.brivonix.sass.entry.UserOrderData;

import java.util.List;

public class ItemUserOrderInfoAdapter extends BaseAdapter {

    public ItemUserOrderInfoAdapter(List<UserOrderData> mData, Context context) {
        super(mData, context);
    }

    /**
     * Keeps the caller's list reference rather than a copy, so getCount and getItem read that same
     * list from then on.
     */
    public void setDatas(List<UserOrderData> mData) {
        this.mData = mData;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public UserOrderData getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes when rows before it are inserted
        // or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            // Only a fresh view gets a new holder; a recycled convertView already carries one from
            // its first inflation, which the tag cast below relies on.
            convertView = layoutInflater.inflate(R.layout.item_order_info, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);//将ViewHolder存储在View中
        }
        //从View中取得存储的ViewHolder
        initializeViews(getItem(position), (ViewHolder) convertView.getTag(), position);
        return convertView;
    }

    private void initializeViews(UserOrderData data, final ViewHolder holder, final int position) {
        EMBGoods embGoods = data.getEmbGoods();
        EMBWxPayInfo embWxPayInfo = data.getEmbWxPayInfo();
        // The attach field is a JSON string, and the type member parsed from it selects the branch
        // below.
        AttachInfo attachInfo = gson.fromJson(embWxPayInfo.getAttach(), new TypeToken<AttachInfo>() {
        }.getType());
        if (attachInfo.getType().equals("car")) { // 车辆订单
            holder.orderType.setText("车辆订单");
            holder.ll01.setVisibility(View.VISIBLE);
            holder.tvPlateValue.setText(TextUtils.isEmpty(embWxPayInfo.getPlateNum()) ? "未绑定车牌" : embWxPayInfo.getPlateNum());
            holder.tvBatteryValue.setText(TextUtils.isEmpty(embWxPayInfo.getMacid()) ? "未绑定电池" : embWxPayInfo.getMacid());
            // The stored price is a whole-number string raised by 400 before display, e.g. "500"
            // shows as 900元/月; a non-numeric value makes parseInt throw NumberFormatException.
            String leasePrice = (Integer.parseInt(embGoods.getLeaseprice()) + 400) +"元/月";
            holder.tvLeasePrice.setText(leasePrice);
        } else if (attachInfo.getType().equals("battery")) { // 电池订单
            holder.orderType.setText("电池订单");
            // Battery rows hide ll01 and car rows set it visible again, so a reused view that
            // switches between the two types gets the right visibility.
            holder.ll01.setVisibility(View.GONE);
            // Unlike the car branch, an empty macid is shown as it is; only null becomes an empty
            // string.
            holder.tvBatteryValue.setText(embWxPayInfo.getMacid() == null ? "" : embWxPayInfo.getMacid());
        }
        // The begin and end times are written only when present, so a missing value leaves
        // whatever text the view already held.
        if (!TextUtils.isEmpty(embWxPayInfo.getBeginTime())) {
            holder.tvBeginTime.setText("起租日期：" + embWxPayInfo.getBeginTime());
        }
        if (!TextUtils.isEmpty(embWxPayInfo.getTimeEnd())) {
            holder.tvEndTime.setText("到期时间：" + embWxPayInfo.getTimeEnd());
        }
        if (!TextUtils.isEmpty(String.valueOf(embWxPayInfo.getLeftDays())))  {
            holder.remountDays.setText("剩余天数：" + embWxPayInfo.getLeftDays());
        }

        // The null check comes before unboxing, so a missing leftDays leaves the button at its layout defaults.
        // A value of exactly 0 matches neither branch.
        holder.tvPay.setText(holder.tvPayText);
        holder.tvPay.setBackground(holder.tvPayBackground);
        // Example: a leftDays of 12 shows the renew label on the default background, while -3
        // shows the overdue label on red.
        if (embWxPayInfo.getLeftDays() != null && embWxPayInfo.getLeftDays() > 0) {
            holder.tvPay.setText("续费");
        } else if (embWxPayInfo.getLeftDays() != null && embWxPayInfo.getLeftDays() < 0) {
            holder.tvPay.setText("续费(已欠费)");
            // The red background is set only here, and it is reset to the layout default above for
            // later rows that reuse this view.
            holder.tvPay.setBackgroundResource(R.color.red);
        }

        holder.tvPay.setOnClickListener(v -> {

        });
    }


    /**
     * Holds a row's looked-up views so a reused row skips findViewById; one is created per
     * inflated view and kept as that view's tag.
     */
    static class ViewHolder {
        TextView tvPlateValue;
        TextView tvBatteryValue;
        TextView orderType;
        TextView tvBeginTime;
        TextView remountDays;
        TextView tvLeasePrice;
        TextView tvPay;
        CharSequence tvPayText;
        Drawable tvPayBackground;
        TextView tvEndTime;
        LinearLayout ll01;
        RelativeLayout rlContainer;

        ViewHolder(View view) {
            rlContainer = view.findViewById(R.id.rl_container);
            tvPlateValue = view.findViewById(R.id.tv_plate_value);
            tvBatteryValue = view.findViewById(R.id.tv_battery_value);
            orderType = view.findViewById(R.id.orderType);
            tvBeginTime = view.findViewById(R.id.tv_begin_time);
            tvEndTime = view.findViewById(R.id.tv_end_time);
            remountDays = view.findViewById(R.id.remount_days);
            tvLeasePrice = view.findViewById(R.id.tv_lease_price);
            tvPay = view.findViewById(R.id.tv_pay);
            // Captured once at inflation, before any bind edits the button, so these keep the
            // layout's own text and background for each later reset.
            tvPayText = tvPay.getText();
            tvPayBackground = tvPay.getBackground();
            tvEndTime = view.findViewById(R.id.tv_end_time);
            ll01 = view.findViewById(R.id.ll01);
        }
    }
}
