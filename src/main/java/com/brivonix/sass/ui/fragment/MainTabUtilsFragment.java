/*
 * Hosts a tools tab with the same user header as the home tab above it and a ViewPager2 of one or
 * two pages, chosen by the sys_zsb preference flag. SystemTab and initViewPager both read that
 * flag, so the label array and page list keep the same length and order. initViewPager removes the
 * previous page callback, tab listener and mediator before making new ones, which lets onResume
 * and onEvent rebuild the pager repeatedly. A result code of 100 from a launched screen refreshes
 * this tab and passes this class's name to MainNewActivity.refreshCompany.
 */
package com.brivonix.sass.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.brivonix.sass.App;
import com.brivonix.sass.R;
import com.brivonix.sass.databinding.FragmentTab4Binding;
import com.brivonix.sass.entry.UserInfo;
import com.brivonix.sass.ui.activity.CompanySelectNewActivity;
import com.brivonix.sass.ui.activity.LearnRecordActivity;
import com.brivonix.sass.ui.activity.MainNewActivity;
import com.brivonix.sass.ui.activity.MeApptActivity;
import com.brivonix.sass.utils.DensityUtil;
import com.brivonix.sass.utils.PrfUtils;

import java.util.ArrayList;
import java.util.List;

public class MainTabUtilsFragment extends BaseFragment implements View.OnClickListener {
    FragmentTab4Binding binding;
/**
 * Two labels when the flag is on; NO_ZSB_MAIN_TAB_TEXT holds one label, matching the single-page
 * list.
 */
private static int[] MAIN_TAB_TEXT = {R.string.tab_6, R.string.tab_8};
    private static int[] NO_ZSB_MAIN_TAB_TEXT = {R.string.tab_8};

    ActivityResultLauncher<Intent> intentActivity;
    private int activeColor = Color.parseColor("#333333");
    private int normalColor = Color.parseColor("#9B9FAA");
    List<Fragment> fragmentList = new ArrayList<>();
    /**
     * True until the first resume has applied the default tab.
     */
    boolean isFirst = true;
    /**
     * These three references are kept only so the next initViewPager can unregister, remove or
     * detach them.
     */
    private ViewPager2.OnPageChangeCallback pageChangeCallback;
    private TabLayout.OnTabSelectedListener tabSelectedListener;
    private TabLayoutMediator tabLayoutMediator;

    /**
     * Example: sys_zsb 1 gives two labels; any other value, 0 included, gives one.
     */
    private int[] SystemTab() {
        if (PrfUtils.getSys_zsb() == 1) {
            return MAIN_TAB_TEXT;
        }
        return NO_ZSB_MAIN_TAB_TEXT;
    }

    public static MainTabUtilsFragment newInstance() {
        MainTabUtilsFragment fragment = new MainTabUtilsFragment();
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Checks for result code 100, not RESULT_OK; the unit picker and MeApptActivity both
        // report through this launcher.
        intentActivity = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == 100) {//换单位后执行
                    initView();
                    initTopInfo();
                    getLatestUserCourseRecord();
                    ((MainNewActivity) getActivity()).refreshCompany(getClass().getName());
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTab4Binding.inflate(inflater, container, false);
        // The pager and header are built here once; onResume rebuilds the pager again when the
        // user is logged in.
        initView();
        initTopInfo();
        return binding.getRoot();
    }


    public void initView() {
        initViewPager();
    }

    public void initTopInfo() {
        if (isLogined()) {
            binding.tvLogin.setVisibility(View.GONE);
            if (PrfUtils.isMultCompany()) {
                Drawable dra = getResources().getDrawable(R.mipmap.arrow_home_info);
                dra.setBounds(0, 0, dra.getMinimumWidth(), dra.getMinimumHeight());
                binding.tvPhone.setCompoundDrawables(null, null, dra, null);
                binding.tvPhone.setCompoundDrawablePadding(DensityUtil.dp2px(requireActivity(), 10));
                binding.llChange.setOnClickListener(this);
                binding.tvChange.setVisibility(View.VISIBLE);
            } else {
                binding.tvChange.setVisibility(View.GONE);
            }
            // Logged in: tvMiddle is hidden and the learning-record icon is shown and made
            // clickable.
            binding.tvMiddle.setVisibility(View.GONE);
            binding.ivLearnRecord.setVisibility(View.VISIBLE);
            binding.ivLearnRecord.setOnClickListener(this);
            UserInfo userInfo = accountManager.getUserInfo();
            // Header text and avatar change only when userInfo is non-null; the name comes from
            // preferences, with nickname or mobile from userInfo as fallback.
            if (userInfo != null) {
                int companyType = PrfUtils.getCompanyType();
                String realName = PrfUtils.getUserName();
                //设置名称
                binding.tvPhone.setText(realName);
                if (TextUtils.isEmpty(realName)) {
                    String nickName = userInfo.getNickname();
                    String phone = userInfo.getMobile();
                    binding.tvPhone.setText(TextUtils.isEmpty(nickName) ? phone : nickName);
                } else {
                    binding.tvPhone.setText(realName);
                }

                if (companyType == 1) {//设置头像
                    if (!TextUtils.isEmpty(userInfo.getProfileImageUrl())) {
                        RequestOptions options = new RequestOptions().fitCenter().placeholder(R.drawable.icon_my_header_default).error(R.drawable.icon_my_header_default);
                        RequestOptions requestOptions = RequestOptions.circleCropTransform().priority(Priority.HIGH);
                        Glide.with(App.getInstance()).asBitmap().apply(requestOptions).load(userInfo.getProfileImageUrl()).into(binding.imgMyHeader);
                    } else {
                        binding.imgMyHeader.setImageResource(R.drawable.icon_my_header_default);
                    }
                } else {//设置公司图标
                    binding.imgMyHeader.setImageResource(R.drawable.me_company);
                }
                //显示用户身份
                String userState = PrfUtils.getCompanyName();
                binding.tvUserState.setText(userState);
            }
        } else {
            binding.tvLogin.setVisibility(View.VISIBLE);
            binding.tvLogin.setOnClickListener(this);
        }
    }


    private class ViewAdapter extends FragmentStateAdapter {

        public ViewAdapter(@NonNull FragmentManager fragmentManager, Lifecycle lifecycle) {
            super(fragmentManager, lifecycle);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getItemCount() {
            return fragmentList.size();
        }

    }

    private void initViewPager() {
        fragmentList.clear();
        // This check must match SystemTab: with the flag on, Left is page 0 and Right page 1;
        // otherwise Right is the only page, at 0.
        if (PrfUtils.getSys_zsb() == 1) {
            fragmentList.add(MainTab4LeftFragment.newInstance());
        }
        fragmentList.add(MainTab4RightFragment.newInstance());

        ViewAdapter viewAdapter = new ViewAdapter(getChildFragmentManager(), getLifecycle());
        binding.viewpager.setAdapter(viewAdapter);
        binding.viewpager.setUserInputEnabled(false);
        binding.viewpager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        binding.viewpager.setOffscreenPageLimit(1);
        // Unregistering the old callback first keeps rebuilds from stacking page callbacks.
        if (pageChangeCallback != null) {
            binding.viewpager.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                binding.viewpager.setCurrentItem(position);

            }
        };
        binding.viewpager.registerOnPageChangeCallback(pageChangeCallback);
        if (tabSelectedListener != null) {
            binding.xTabLayout.removeOnTabSelectedListener(tabSelectedListener);
        }
        tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView()).setTextSize(19);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView()).setTextSize(15);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        };
        binding.xTabLayout.addOnTabSelectedListener(tabSelectedListener);
        // Detaching unlinks the old mediator from the strip and pager before the new one attaches
        // and makes one tab per adapter item.
        if (tabLayoutMediator != null) {
            tabLayoutMediator.detach();
        }
        tabLayoutMediator = new TabLayoutMediator(binding.xTabLayout, binding.viewpager, (tab, position) -> {
            // Inflated with the tab layout as parent but not attached, so the root's layout
            // parameters are resolved.
            View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.item_man_tab3, binding.xTabLayout, false);
            TextView tvTab = inflate.findViewById(R.id.tvTab);
            ImageView imgTab = inflate.findViewById(R.id.image);
            tvTab.setText(SystemTab()[position]);
            int[][] states = new int[][]{new int[]{android.R.attr.state_selected},
                    new int[]{}};
            int[] colors = new int[]{activeColor, normalColor};
            ColorStateList colorStateList = new ColorStateList(states, colors);
            tvTab.setTextColor(colorStateList);
            tab.setCustomView(tvTab);

        });
        tabLayoutMediator.attach();
    }

    @Override
    public void onEvent(Object event) {
        // Unlike the home tab, this rebuilds only pager and header, with no record reload.
        if (event.equals("refreshCompany") || event.equals("refreshCAP")) {
            initView();
            initTopInfo();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilding on each resume for logged-in users lets a changed sys_zsb flag take effect
        // when the user returns.
        if (isLogined()) {
            initView();
        }
        initTopInfo();

        // Read from the host activity's intent; nothing here clears it, so it applies on every
        // resume. Example: with two tabs an extra of 1 selects tab 1; 0 or out of range falls
        // through. With one tab the range 1..0 is empty.
        int intExtra = getActivity().getIntent().getIntExtra("tabStartPosition", 0);
        if (intExtra > 0 && intExtra <= SystemTab().length - 1) {
            binding.xTabLayout.getTabAt(intExtra).select();
        } else if (isFirst) {
            // The first resume selects the last tab, which is the Right page in both layouts; with
            // two tabs that is index 1.
            binding.xTabLayout.getTabAt(SystemTab().length - 1).select();
            isFirst = false;
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_Learn_Record:
                startActivity(new Intent(getActivity(), LearnRecordActivity.class));
                break;
            case R.id.llChange:
                changeCompany();
                break;
            case R.id.tvLogin:
                ((MainNewActivity) getActivity()).startIntentActivity(3);
                break;
            case R.id.tvMiddle:
                Intent intent = new Intent(getActivity(), MeApptActivity.class);
                // MeApptActivity's result reaches the same callback and refreshes only if it
                // returns 100.
                intentActivity.launch(intent);
                break;
            default:
                break;
        }
    }

    private void changeCompany() {
        Intent intent = new Intent(getActivity(), CompanySelectNewActivity.class);
        intent.putExtra("isShowBack", true);
        intent.putExtra("changeCompany", true);
        // startPosition 3 here, where the home tab's picker passes 0.
        intent.putExtra("startPosition", 3);
        intentActivity.launch(intent);

    }

    @Override
    public void initListener() {

    }
}
