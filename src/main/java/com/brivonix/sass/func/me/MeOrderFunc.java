/*
 * Defines the order menu entry. A click opens MyOrderActivity if a token is stored, or otherwise
 * calls startIntentActivity(4) on the host MainNewActivity. The entry's view also gets a top
 * margin that separates it from the item above.
 */
package com.brivonix.sass.func.me;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.brivonix.sass.R;
import com.brivonix.sass.func.base.BaseFunc;
import com.brivonix.sass.ui.activity.MainNewActivity;
import com.brivonix.sass.ui.activity.MyOrderActivity;
import com.brivonix.sass.utils.PrfUtils;

public class MeOrderFunc extends BaseFunc {

    public MeOrderFunc(Activity activivity) {
        super(activivity);
    }

    @Override
    public int getFuncIcon() {
        return R.mipmap.me_order;
    }

    @Override
    public int getFuncId() {
        return R.id.me_order;
    }

    @Override
    public int getFuncName() {
        return R.string.me_order;
    }

    @Override
    public void onclick() {
        try {
            // A null or empty token counts as signed out. The catch also covers a
            // ClassCastException when the host is not a MainNewActivity.
            if (TextUtils.isEmpty(PrfUtils.getToken())) {
                ((MainNewActivity) getActivity()).startIntentActivity(4);
            } else {
                getActivity().startActivity(new Intent(getActivity(), MyOrderActivity.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View initFuncView(boolean addTop, Object... datasets) {
        View view = super.initFuncView(addTop, datasets);
        // These params replace whatever layout params BaseFunc set, giving full width, content
        // height and a top margin taken from me_vertical_margin_line.
        LinearLayout.LayoutParams besidesParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // getDimension returns pixels as a float, so the cast drops the fraction, for example
        // 12.75 becomes 12.
        besidesParams.topMargin = (int) getActivity().getResources().getDimension(R.dimen.me_vertical_margin_line);
        view.setLayoutParams(besidesParams);
        return view;
    }
}
