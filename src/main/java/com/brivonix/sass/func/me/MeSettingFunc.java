/*
 * Defines the settings menu entry. A click with an empty or null stored token calls
 * startIntentActivity(4) on the host MainNewActivity, and otherwise opens SettingActivity.
 */
package com.brivonix.sass.func.me;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.brivonix.sass.R;
import com.brivonix.sass.func.base.BaseFunc;
import com.brivonix.sass.ui.activity.MainNewActivity;
import com.brivonix.sass.ui.activity.SettingActivity;
import com.brivonix.sass.utils.PrfUtils;

public class MeSettingFunc extends BaseFunc {

    public MeSettingFunc(Activity activivity) {
        super(activivity);
    }

    @Override
    public int getFuncIcon() {
        return R.mipmap.me_setting;
    }

    @Override
    public int getFuncId() {
        return R.id.me_setting;
    }

    @Override
    public int getFuncName() {
        return R.string.me_setting;
    }

    @Override
    public void onclick() {
        // There is no catch here, so a host that is not a MainNewActivity makes the cast throw to
        // the click caller.
        if (TextUtils.isEmpty(PrfUtils.getToken())) {
            ((MainNewActivity) getActivity()).startIntentActivity(4);
        } else {
            getActivity().startActivity(new Intent(getActivity(), SettingActivity.class));
        }
    }

    @Override
    protected void initCustomView(LinearLayout view) {
        // Only delegates to BaseFunc's view setup.
        super.initCustomView(view);
    }
}
