/*
 * Shows the user's orders in a RecyclerView on top of RecycleBaseAdapter, one item_my_order row
 * per OrderItem. onCreateViewHolder inflates the row into a Holder that caches its child views.
 * onBindViewHolder fills the title, type tag, time and prices, then forwards row clicks to the
 * base class's onListItemCallBack. The tag's look depends on productType. The Holder keeps the
 * tag's layout background so the productType 4 case can put it back after other cases have cleared
 * it.
 */
package com.brivonix.sass.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brivonix.sass.R
import com.brivonix.sass.entry.OrderItem

class MyOrderAdapter(var mContext: Context, var deptId: Int) :
    RecycleBaseAdapter<OrderItem>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflate = LayoutInflater.from(mContext).inflate(R.layout.item_my_order, null, false)
        return Holder(inflate)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = getItem(position)
        val baseHolder = holder as Holder
        baseHolder.orderTitle.setText(item?.courseName ?: "")
        // Type 2 shows the course kind as grey text with no background: courseType 2 gives the
        // recorded label, 1 the live label, and any other value an empty tag.
        if (item?.productType==2){
            baseHolder.orderType.setBackground(null)
            baseHolder.orderType.setTextColor(Color.parseColor("#ff9b9faa"))
            baseHolder.orderType.setText(
                if (item.courseType ==2) "录播" else if (item.courseType == 1) "直播" else ""
            )
        }else if (item?.productType==3){
            baseHolder.orderType.setTextColor(Color.parseColor("#ffffffff"))
            baseHolder.orderType.setText("课单")
            baseHolder.orderType.setBackground(null)
        }else if (item?.productType==4){
            baseHolder.orderType.setTextColor(Color.parseColor("#ffffffff"))
            baseHolder.orderType.setText("专题课")
            baseHolder.orderType.setBackground(baseHolder.orderTypeBackground)
        }else{
            baseHolder.orderType.setBackground(null)
            baseHolder.orderType.setText("")
        }
        baseHolder.orderTime.setText(item?.createTime ?: "")
        // Values are appended after the label with no formatting, so a price whose string form is
        // 99.0 shows as 总价 :¥99.0.
        baseHolder.orderTotalPrice.setText("总价 :¥" + item?.price )
        baseHolder.realPay.setText("实付 :¥" + item?.paidAmount)

        // Each bind replaces the row's previous listener, and the new one captures this bind's
        // position and holder.
        baseHolder.rlcontainer.setOnClickListener { onListItemCallBack?.onItemClick(baseHolder, position)

        }

    }


    inner class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var orderTitle: TextView
        var orderType: TextView
        var orderTime: TextView
        var orderTotalPrice: TextView
        var realPay: TextView
        var rlcontainer: RelativeLayout
        /**
         * Read in init from the tag as inflated, before any bind sets it to null, so productType 4
         * always has the layout's own background to restore.
         */
        var orderTypeBackground: Drawable?

        init {
            orderTitle = itemView.findViewById(R.id.order_title)
            orderType = itemView.findViewById(R.id.orderType)
            orderTypeBackground = orderType.background
            orderTime = itemView.findViewById(R.id.order_time)
            orderTotalPrice = itemView.findViewById(R.id.order_totalPrice)
            realPay = itemView.findViewById(R.id.real_pay)
            rlcontainer = itemView.findViewById(R.id.rlcontainer)


        }
    }


}
