/*
 * Builds a screen with a user header above a four-page pager whose tabs use custom views.
 * onCreateView inflates the binding and then wires the search box and the pager. onResume and
 * activity results rebuild the header from login state, stored preferences and the account's user
 * info. Header clicks open learning records, the company picker or login, or ask the host
 * MainNewActivity to change page. The picker and login both go through one result launcher, and a
 * result code of 100 or a "refreshCompany"/"refreshCAP" event rebuilds the pager and the header.
 */
package com.brivonix.sass.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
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
import com.brivonix.sass.R;
import com.brivonix.sass.databinding.FragmentTab3Binding;
import com.brivonix.sass.entry.UserInfo;
import com.brivonix.sass.ui.activity.CompanySelectNewActivity;
import com.brivonix.sass.ui.activity.CourseSearchActivity;
import com.brivonix.sass.ui.activity.LearnRecordActivity;
import com.brivonix.sass.ui.activity.LoginActivity;
import com.brivonix.sass.ui.activity.MainNewActivity;
import com.brivonix.sass.utils.DensityUtil;
import com.brivonix.sass.utils.PrfUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页界面fragment3--企业
 */

public class MainTab3Fragment extends BaseFragment implements View.OnClickListener {

    /**
     * Null until onCreateView inflates it, which is why resetViewPager checks it before touching
     * views.
     */
    FragmentTab3Binding binding;

    /**
     * Selected tab text colour, paired with normalColor in the ColorStateList built for each tab.
     */
    private int activeColor = Color.parseColor("#333333");
    private int normalColor = Color.parseColor("#9B9FAA");

    /**
     * Tab label resources indexed by pager position, so there must be at least as many entries as
     * fragmentList holds (four).
     */
    private static int[] MAIN_TAB_TEXT = {
            R.string.tab_company0,
            R.string.tab_company1,
            R.string.tab_company2,
            R.string.tab_company4
    };
    /**
     * Registered in onAttach because the Activity Result API requires registration before the
     * fragment reaches STARTED.
     */
    ActivityResultLauncher<Intent> intentActivity;
    /**
     * Replaced on every initViewPager call, so resetViewPager can forward to it only after the
     * pager has been built.
     */
    MainTab3CourseFragment mainTab3CourseFragment;
    public static MainTab3Fragment newInstance() {
        return new MainTab3Fragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        intentActivity = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                int resultCode = result.getResultCode();
                // A plain OK result only refreshes the header, for example after a login that did
                // not change company.
                if (resultCode == Activity.RESULT_OK) {
                    initTopUserInfo();
                } else if (resultCode == 100) {
                    initView();
                    initViewPager();
                    initTopUserInfo();
                    getLatestUserCourseRecord();
                    ((MainNewActivity) getActivity()).refreshCompany(getClass().getName());
                }
            }
        });
    }


    @Override
    public void onMessageEvent(Object o) {
        super.onMessageEvent(o);
        Log.d(TAG, "onMessageEvent: ");

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment system attaches the returned root itself.
        binding = FragmentTab3Binding.inflate(inflater,container,false);

        initView();
        initViewPager();

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume so the header reflects any login or company change made in another
        // screen.
        initTopUserInfo();
    }

    @Override
    public void initListener() {

    }

    public void initView() {
        //去搜索
        binding.llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), CourseSearchActivity.class));
            }
        });
    }

    List<Fragment> fragmentList = new ArrayList<>();
    public void initViewPager() {
        // Clearing first makes repeated calls replace the four pages instead of appending four
        // more.
        fragmentList.clear();

        FragmentHome fragmentHome = FragmentHome.newInstance();
        fragmentList.add(fragmentHome);

        mainTab3CourseFragment = MainTab3CourseFragment.newInstance();
        fragmentList.add(mainTab3CourseFragment);

        MainTab3LiveFragment mainTab3LiveFragment = MainTab3LiveFragment.newInstance();
        fragmentList.add(mainTab3LiveFragment);

        HomeZTFragment homeZTFragment = HomeZTFragment.newInstance();
        fragmentList.add(homeZTFragment);

        // The adapter reads fragmentList lazily as pages are requested, so the list must be filled
        // before this line.
        ViewAdapter adapter = new ViewAdapter(getChildFragmentManager(), getLifecycle());
        binding.viewpager.setAdapter(adapter);
        // Swiping is off, so pages change only through tab taps or resetViewPager.
        binding.viewpager.setUserInputEnabled(false);
        binding.viewpager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // Keeps one neighbouring page on each side alive when it is off screen.
        binding.viewpager.setOffscreenPageLimit(1);
        binding.viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                binding.viewpager.setCurrentItem(position);
            }
        });

        binding.xTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                TextView tvTab = customView.findViewById(R.id.tvTab);
                ImageView ivImage=customView.findViewById(R.id.image);
                // Selected tabs grow to 19sp and unselected ones return to 15sp.
                tvTab.setTextSize(19);
                // The image is shown only for the tab whose text equals the literal label;
                // onTabUnselected never hides it for that label, so its image stays visible.
                if (tvTab.getText().equals("专题")){
                    ivImage.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                TextView tvTab = customView.findViewById(R.id.tvTab);
                ImageView ivImage=customView.findViewById(R.id.image);
                tvTab.setTextSize(15);
                if (!tvTab.getText().equals("专题")){
                    ivImage.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The mediator creates one tab per adapter item and calls onConfigureTab for each
        // position; attach must come after the adapter is set.
        new TabLayoutMediator(binding.xTabLayout, binding.viewpager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                // Each tab gets its own inflated view, which the selection listener later looks up
                // through getCustomView.
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_man_tab3, null);
                TextView tvTab = view.findViewById(R.id.tvTab);
                ImageView ivImage=view.findViewById(R.id.image);
                tvTab.setText(MAIN_TAB_TEXT[position]);

                // Order matters: ColorStateList picks the first matching state set, so selected
                // comes first and the empty set is the fallback.
                int[][] states = new int[][]{new int[]{android.R.attr.state_selected}, new int[]{}};
                // Position 3 is the last tab; its image starts visible, matching the rule kept by
                // the selection listener.
                if (position==3){
                    ivImage.setVisibility(View.VISIBLE);
                }else {
                    ivImage.setVisibility(View.INVISIBLE);
                }
                int[] colors = new int[]{activeColor, normalColor};
                tvTab.setTextColor(new ColorStateList(states, colors));
                tab.setCustomView(view);
            }
        }).attach();
    }

    //设置ViewPager位置
    public void resetViewPager(int setPosition, String type) {
        if (binding != null) {
            // getTabAt returns null for a position outside 0 to 3.
            binding.xTabLayout.getTabAt(setPosition).select();
            mainTab3CourseFragment.resetTab(type);
        }
    }

    /**
     * Returns the fragments already built in fragmentList instead of creating new ones per
     * position.
     */
    private class ViewAdapter extends FragmentStateAdapter {

        public ViewAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
            super(fragmentManager, lifecycle);
        }

        @Override
        public Fragment createFragment(int position) {
            // position comes from the pager and stays below getItemCount, so get never goes out of
            // range.
            return fragmentList.get(position);
        }

        @Override
        public int getItemCount() {
            return fragmentList.size();
        }
    }

    /**
     * 初始化头部用户信息
     */
    public void initTopUserInfo() {
        // When logged out only the login button is shown and wired; the other header listeners are
        // set only in the logged-in branch.
        if (isLogined()) {
            binding.tvLogin.setVisibility(View.GONE);
            Drawable drawableArrow = getResources().getDrawable(R.mipmap.arrow_home_info);
            // setCompoundDrawables draws nothing unless bounds are set, so the intrinsic minimum
            // size is applied first.
            drawableArrow.setBounds(0, 0, drawableArrow.getMinimumWidth(), drawableArrow.getMinimumHeight());
            binding.tvPhone.setCompoundDrawables(null, null, drawableArrow, null);
            binding.tvPhone.setCompoundDrawablePadding(DensityUtil.dp2px(getActivity(), 10));

            Drawable drawable = getResources().getDrawable(R.mipmap.home_top_change);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            binding.tvChange.setCompoundDrawables(drawable, null, null, null);
            binding.tvChange.setCompoundDrawablePadding(DensityUtil.dp2px(getActivity(), 5));

            binding.ivLearnRecord.setOnClickListener(this);
            binding.tvChange.setText("去学习");
            binding.tvChange.setOnClickListener(this);
            //切换
            binding.llChange.setOnClickListener(this);

            // The rest of the header is filled only when user info exists; otherwise those fields
            // keep their previous content.
            UserInfo user = accountManager.getUserInfo();
            if (user != null) {
                int companyType = PrfUtils.getCompanyType();
                String userName = PrfUtils.getUserName();

                binding.tvPhone.setText(userName);

                // Name fallback: stored user name, else nickname, else mobile. With an empty
                // stored name and empty nickname, the mobile number is shown.
                if (TextUtils.isEmpty(userName)) {
                    String nickname = user.getNickname();
                    String mobile = user.getMobile();
                    binding.tvPhone.setText(TextUtils.isEmpty(nickname) ? mobile : nickname);
                } else {
                    binding.tvPhone.setText(userName);
                }

                // Company type 1 shows the personal avatar, cropped to a circle at high priority;
                // any other type shows the company icon.
                if (companyType == 1) {
                    if (!TextUtils.isEmpty(user.getProfileImageUrl())) {
                        RequestOptions options = new RequestOptions()
                                .fitCenter()
                                .placeholder(R.drawable.icon_my_header_default)
                                .error(R.drawable.icon_my_header_default);//图片加载失败后，显示的图片
                        RequestOptions circleCropTransform = RequestOptions.circleCropTransform()
                                // 优先级
                                .priority(Priority.HIGH);
                        Glide.with(mActivity).asBitmap().apply(circleCropTransform).load(user.getProfileImageUrl()).into(binding.imgMyHeader);
                    } else {
                        // With no avatar URL, the default header image is used.
                        binding.imgMyHeader.setImageResource(R.drawable.icon_my_header_default);
                    }
                } else {
                    binding.imgMyHeader.setImageResource(R.drawable.me_company);
                }
                String companyName = PrfUtils.getCompanyName();
                binding.tvUserState.setText(companyName);
            }
        } else {
            binding.tvLogin.setVisibility(View.VISIBLE);
            binding.tvLogin.setOnClickListener(this);
        }

    }

    @Override
    public void onEvent(Object object) {
        // Events are compared by equals against fixed strings, so any other object is ignored; the
        // refresh runs the same steps as result code 100 but does not notify the host.
        if (object.equals("refreshCompany") || object.equals("refreshCAP")) {
            initView();
            initViewPager();
            initTopUserInfo();
            getLatestUserCourseRecord();
        }
    }


    @Override
    public void onClick(View v) {
        // Dispatches by view id; every listener set to this fragment in the header ends up here.
        switch (v.getId()) {
            case R.id.iv_Learn_Record://学习记录
                startActivity(new Intent(getActivity(), LearnRecordActivity.class));
                break;
            case R.id.llChange://切换
                Log.e("TAG_点击", "切换");
                changeCompany();
                break;
            case R.id.tvChange://去学习
                ((com.brivonix.sass.ui.activity.MainNewActivity) getActivity()).resetViewPager(1, 0);
                break;
            case R.id.tvLogin:
                Log.e("TAG_点击", "登录");
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                // Login opens with startPosition 1; its result returns through intentActivity, and
                // OK refreshes the header.
                intent.putExtra("startPosition", 1);
                intentActivity.launch(intent);
                break;

        }
    }

    /**
     * 切换企业
     */
    private void changeCompany() {
        // The picker is launched through the shared launcher, so the code it returns chooses
        // between a header refresh and a full rebuild.
        Intent intent = new Intent(getActivity(), CompanySelectNewActivity.class);
        intent.putExtra("isShowBack", true);
        intent.putExtra("changeCompany", true);
        intent.putExtra("startPosition", 0);
        intentActivity.launch(intent);
    }
}
