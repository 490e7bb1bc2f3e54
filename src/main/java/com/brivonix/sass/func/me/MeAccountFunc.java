/*
 * Defines the account menu entry, which reuses the order icon. A click sends a user with no stored
 * token to the host activity's startIntentActivity(4), and a user who has a token to
 * SecurityActivity.
 */
package com.brivonix.sass.func.me;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.brivonix.sass.R;
import com.brivonix.sass.func.base.BaseFunc;
import com.brivonix.sass.ui.activity.MainNewActivity;
import com.brivonix.sass.ui.activity.SecurityActivity;
import com.brivonix.sass.utils.PrfUtils;

public class MeAccountFunc extends BaseFunc {

    public MeAccountFunc(Activity activivity) {
        super(activivity);
    }

    @Override
    public int getFuncIcon() {
        return R.mipmap.me_order;

    }

    @Override
    public int getFuncId() {
        return R.id.me_account;
    }

    @Override
    public int getFuncName() {
        return R.string.me_account;
    }

    @Override
    public void onclick() {
        // TextUtils.isEmpty treats both a null and an empty token as signed out. The cast requires
        // the host to be a MainNewActivity, and any exception here reaches the click caller.
        if (TextUtils.isEmpty(PrfUtils.getToken())) {
            ((MainNewActivity) getActivity()).startIntentActivity(4);
        } else {
            getActivity().startActivity(new Intent(getActivity(), SecurityActivity.class));
        }
    }

    @Override
    protected void initCustomView(LinearLayout view) {
        // Only delegates to BaseFunc's view setup.
        super.initCustomView(view);
    }
}
