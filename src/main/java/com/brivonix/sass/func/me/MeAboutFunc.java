/*
 * Supplies the icon, id and label resources for an About menu entry built on BaseFunc, and opens
 * AboutActivity when the entry is clicked.
 */
package com.brivonix.sass.func.me;

import android.app.Activity;
import android.content.Intent;

import com.brivonix.sass.R;
import com.brivonix.sass.func.base.BaseFunc;
import com.brivonix.sass.ui.activity.AboutActivity;

public class MeAboutFunc extends BaseFunc {

    public MeAboutFunc(Activity activivity) {
        super(activivity);
    }

    @Override
    public int getFuncIcon() {
        return R.mipmap.me_about;
    }

    @Override
    public int getFuncId() {
        return R.id.me_about;
    }

    @Override
    public int getFuncName() {
        return R.string.me_about;
    }

    @Override
    public void onclick() {
        // Any exception from starting the activity is caught and printed, so a failed launch
        // leaves the current screen as it is.
        try {
            getActivity().startActivity(new Intent(getActivity(), AboutActivity.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
