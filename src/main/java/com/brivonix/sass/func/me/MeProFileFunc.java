/*
 * Defines a menu entry that opens PPTDownLoadedMangerActivity with no token check. It reuses the
 * order icon, and its view gets a top margin taken from a dimension resource.
 */
package com.brivonix.sass.func.me;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.brivonix.sass.R;
import com.brivonix.sass.func.base.BaseFunc;
import com.brivonix.sass.ui.activity.PPTDownLoadedMangerActivity;

public class MeProFileFunc extends BaseFunc {

    public MeProFileFunc(Activity activivity) {
        super(activivity);
    }

    @Override
    public int getFuncIcon() {
        return R.mipmap.me_order;
    }

    @Override
    public int getFuncId() {
        return R.id.me_profile;
    }

    @Override
    public int getFuncName() {
        return R.string.me_profile;
    }

    @Override
    public void onclick() {
        // open the downloaded PPT list
        try {
            // Unlike the token-gated entries, this one opens for signed-out users too. Any launch
            // failure is printed, not thrown.
            getActivity().startActivity(new Intent(getActivity(), PPTDownLoadedMangerActivity.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View initFuncView(boolean addTop, Object... datasets) {
        View view = super.initFuncView(addTop, datasets);
        // The new params replace BaseFunc's params: full width, content height, and a top margin
        // from me_vertical_margin_line.
        LinearLayout.LayoutParams besidesParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The float pixel size is cut to an int, so 12.75 becomes 12.
        besidesParams.topMargin = (int) getActivity().getResources().getDimension(R.dimen.me_vertical_margin_line);
        view.setLayoutParams(besidesParams);
        return view;
    }
}
