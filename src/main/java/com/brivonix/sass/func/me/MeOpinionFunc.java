/*
 * Defines the opinion menu entry. Clicking it checks the stored token: without one it calls
 * startIntentActivity(4) on the host MainNewActivity, and with one it opens OpinionActivity.
 */
package com.brivonix.sass.func.me;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.brivonix.sass.R;
import com.brivonix.sass.func.base.BaseFunc;
import com.brivonix.sass.ui.activity.MainNewActivity;
import com.brivonix.sass.ui.activity.OpinionActivity;
import com.brivonix.sass.utils.PrfUtils;

public class MeOpinionFunc extends BaseFunc {


    public MeOpinionFunc(Activity activivity) {
        super(activivity);
    }

    @Override
    public int getFuncIcon() {
        return R.mipmap.opinion;

    }

    @Override
    public int getFuncId() {
        return R.id.me_opinion;
    }

    @Override
    public int getFuncName() {
        return R.string.me_opinion;
    }

    @Override
    public void onclick() {
        // Both branches sit inside the try, so a failed cast or launch is printed instead of
        // thrown.
        try {
            if (TextUtils.isEmpty(PrfUtils.getToken())) {
                ((MainNewActivity) getActivity()).startIntentActivity(4);
            } else {
                getActivity().startActivity(new Intent(getActivity(), OpinionActivity.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
