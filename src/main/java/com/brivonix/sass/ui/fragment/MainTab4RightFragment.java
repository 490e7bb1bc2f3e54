/*
 * Shows a tab pane whose only action is a tap on binding.iv1, which opens a WeChat mini program at
 * a fixed page path through the WeChat open SDK. onCreateView creates the binding before onResume
 * attaches the listener to it.
 */
package com.brivonix.sass.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.brivonix.sass.databinding.FragmentTab4RightBinding;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class MainTab4RightFragment extends BaseFragment implements View.OnClickListener {
    FragmentTab4RightBinding binding;

    public static MainTab4RightFragment newInstance() {
        return new MainTab4RightFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTab4RightBinding.inflate(inflater, container, false);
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
        // The listener is set again on every resume; setOnClickListener replaces rather than adds,
        // so only one handler is active.
        binding.iv1.setOnClickListener(v -> {
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
            // Unlike a request with no path, this one names a page inside the mini program.
            req.path = "/pages/law/index";////拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
            req.miniprogramType = 0;// 可选打开 开发、体验、正式版
            // Each tap creates and registers a new SDK instance in the inherited api field, then
            // uses it at once to send the request.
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
