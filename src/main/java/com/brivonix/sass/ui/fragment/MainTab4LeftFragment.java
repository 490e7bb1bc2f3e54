/*
 * Shows a tab pane whose only action is a tap on binding.tv, which opens a WeChat mini program
 * through the WeChat open SDK. The binding is created in onCreateView, and the listener is
 * attached later in onResume, once binding exists.
 */
package com.brivonix.sass.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.brivonix.sass.databinding.FragmentTab4LeftBinding;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class MainTab4LeftFragment extends BaseFragment implements View.OnClickListener {
    FragmentTab4LeftBinding binding;

    public static MainTab4LeftFragment newInstance() {
        return new MainTab4LeftFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTab4LeftBinding.inflate(inflater, container, false);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1);
        layoutParams.setLayoutDirection(1);
        return binding.getRoot();
    }

    @Override
    public void initListener() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // setOnClickListener replaces any earlier listener, so resuming again does not stack
        // handlers.
        binding.tv.setOnClickListener(v -> {
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
            req.miniprogramType = 0;// 可选打开 开发、体验、正式版
            // Each tap creates and registers a fresh SDK instance in the inherited api field, then
            // sends the request; no page path is set on this request.
            api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID", true);
            api.registerApp("YOUR_WECHAT_APP_ID");
            api.sendReq(req);
        });
    }

    @Override
    public void onEvent(Object event) {

    }

    @Override
    public void onClick(View v) {

    }
}
