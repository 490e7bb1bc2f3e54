/*
 * Shows a full-screen rental order popup for a list of goods and lets the user choose how many
 * months to rent. The constructor totals each item's lease price and deposit, fills the rent,
 * deposit and total labels, and wires the close, plus, minus and submit buttons. The plus and
 * minus handlers share the summed values and recompute the total as monthly rent times months plus
 * deposit. Submitting posts an OrderEvent on the default EventBus carrying the store id, the goods
 * and the chosen month count.
 */
package com.brivonix.sass.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.brivonix.sass.R;
import com.brivonix.sass.databinding.LayoutPopPayOrdelBinding;
import com.brivonix.sass.entry.EMBGoods;
import com.brivonix.sass.event.OrderEvent;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.simple.eventbus.EventBus;

public class PayOrderPopWindow extends PopupWindow {

    LayoutPopPayOrdelBinding binding;
    private final Activity mContext;

    public PayOrderPopWindow(Activity context, View.OnClickListener itemsOnClick, List<EMBGoods> embGoods,String id) {
        super(context);
        this.mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = LayoutPopPayOrdelBinding.inflate(inflater);
        binding.iconClose.setOnClickListener(v -> dismiss());
        // These are AtomicIntegers because the click lambdas below can only capture effectively
        // final locals, yet they must read the sums and rewrite the total.
        AtomicInteger price = new AtomicInteger();
        AtomicInteger pricedeposit = new AtomicInteger();
        AtomicInteger pricetotal = new AtomicInteger();

        int number = 0;
        int numberfloat = 0;
        // Both price fields are strings parsed with Integer.parseInt, so a blank or decimal value
        // throws NumberFormatException here. An empty list leaves all sums at 0.
        for (int i = 0; i < embGoods.size(); i++) {
            number = number + Integer.parseInt(embGoods.get(i).getLeaseprice());
            numberfloat = numberfloat + Integer.parseInt(embGoods.get(i).getDeposit());
        }
        price.set(number);
        pricedeposit.set(numberfloat);
        // The first total counts one month of rent. For example, lease prices "100" and "200" with
        // deposits "50" and "50" give rent 300, deposit 100 and total 400.
        pricetotal.set(price.get() + pricedeposit.get());
        binding.netStatusName.setText("月租" + "\n" + price.get() + "/" + "月");
        binding.phoneNumValue.setText(pricedeposit.get() + "元");
        binding.totalpriceValue.setText(pricetotal.get() + "元");
        binding.tvBtnPlus.setOnClickListener(view -> {
            // The counter text is the source of truth for the month count. Continuing the example,
            // going from 1 to 2 gives 300 × 2 + 100 = 700.
            int anInt = Integer.parseInt(binding.zhouqiContent.getText().toString()) + 1;
            binding.zhouqiContent.setText(String.valueOf(anInt));
            binding.deviceLocationValue.setText(anInt + "月");
            binding.phoneNumValue.setText(pricedeposit.get() + "元");
            pricetotal.set(price.get() * anInt + pricedeposit.get());
            binding.totalpriceValue.setText(String.valueOf(pricetotal.get()));
        });
        binding.tvBtnReduce.setOnClickListener(view -> {
            int anInt = Integer.parseInt(binding.zhouqiContent.getText().toString());
            // The count never drops below 1. At 1 a click changes nothing.
            if (anInt > 1) {
                anInt = anInt - 1;
                binding.zhouqiContent.setText(String.valueOf(anInt));
                binding.deviceLocationValue.setText(anInt + "月");
                binding.phoneNumValue.setText(pricedeposit.get() + "元");
                pricetotal.set(price.get() * anInt + pricedeposit.get());
                binding.totalpriceValue.setText(String.valueOf(pricetotal.get()));
            }

        });
        // 提交订单：发送订单事件
        binding.rl02.setOnClickListener(view -> {
            // The store id, goods and months are filled in through setters after construction, and
            // the popup stays open after posting.
            OrderEvent orderEvent = new OrderEvent("", null, 0);
            orderEvent.setStoreID(id);
            orderEvent.setEmbGoods(embGoods);
            orderEvent.setMonth(Integer.parseInt(binding.zhouqiContent.getText().toString()));
            EventBus.getDefault().post(orderEvent);

        });

        //设置弹出窗体的View
        this.setContentView(binding.getRoot());
        //设置弹出窗体的宽
        this.setWidth(getScreenHight(false));
        //设置弹出窗体的高
        this.setHeight(getScreenHight(true));
        //设置弹出窗体可点击
        this.setFocusable(true);
        //设置弹出窗体动画效果
        this.setAnimationStyle(R.style.AnimBottom);
        //实例化一个ColorDrawable(半透明)
        ColorDrawable dw = new ColorDrawable(0x80000000);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // 滑动时聚焦布局
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

    }

    /**
     * Returns the default display's height in pixels when the flag is true and its width
     * otherwise. The constructor uses both so the popup fills the screen.
     */
    private int getScreenHight(boolean isHight) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        mContext.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int heightPixels = displayMetrics.heightPixels;
        int widthPixels = displayMetrics.widthPixels;
        return isHight ? heightPixels : widthPixels;
    }

    /**
     * Reads the top edge of the activity's visible window frame, which is the space taken by the
     * status bar.
     */
    private int getStatusBarHeight() {
        Rect frame = new Rect();
        mContext.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        return frame.top;
    }
}
