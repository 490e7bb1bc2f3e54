/*
 * Hosts the home tab: a user header, a search bar and a tab strip that drives a five-page
 * ViewPager2 whose pages initViewPager builds fresh on each call. initTopUserInfo fills the header
 * from shared preferences and runs on every resume, after an OK result from a launched screen, and
 * on a refresh event. A TabLayoutMediator joins the strip to the pager, while a custom tab
 * listener makes the last tab open a separate list screen instead of showing a page. onEvent
 * rebuilds pages and header together, and resetViewPager lets the host switch tabs and steer the
 * course page.
 */
package com.brivonix.sass.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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
import com.brivonix.sass.databinding.FragmentTabHomeBinding;
import com.brivonix.sass.entry.UserInfo;
import com.brivonix.sass.ui.activity.CompanySelectNewActivity;
import com.brivonix.sass.ui.activity.CourseSearchActivity;
import com.brivonix.sass.ui.activity.LearnRecordActivity;
import com.brivonix.sass.ui.activity.MainNewActivity;
import com.brivonix.sass.ui.activity.ProFileListActivity;
import com.brivonix.sass.utils.DensityUtil;
import com.brivonix.sass.utils.LogUtils;
import com.brivonix.sass.utils.PrfUtils;

import java.util.ArrayList;
import java.util.List;

public class MainTabHomeFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Kept so refreshHome and resetViewPager can reach these pages; each initViewPager call
     * replaces them, so they point at the pages of the current adapter.
     */
    HomeFragment homeFragment;
    HomeCourseNewFragment homeCourseNewFragment;
    FragmentTabHomeBinding binding;
    /**
     * Labels by tab index. The mediator reads MAIN_TAB_TEXT[position], so this must match
     * fragmentList in length and order (five each), and its last entry is the tab that opens
     * ProFileListActivity.
     */
    private static int[] MAIN_TAB_TEXT = {R.string.tab_company0, R.string.tab_company1, R.string.tab_company2, R.string.tab_company4, R.string.tab_company8};
    /**
     * activeColor colours selected tab text and normalColor the rest, through the ColorStateList
     * built in the mediator.
     */
    private int activeColor = Color.parseColor("#333333");
    private int normalColor = Color.parseColor("#9B9FAA");
    /**
     * Filled by initViewPager and read by ViewAdapter, which hands these exact instances to the
     * pager.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    ActivityResultLauncher<Intent> intentActivity;
    /**
     * Index of the last tab that showed a page, starting at 0; used to restore the selection after
     * the last tab launches its screen.
     */
    public int mCurrentItem;

    public static MainTabHomeFragment newInstance() {
        MainTabHomeFragment fragment = new MainTabHomeFragment();
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registered in onAttach because the Activity Result API needs registration before the
        // fragment is created; ProFileListActivity and CompanySelectNewActivity both report back
        // through this one launcher.
        intentActivity = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // Only RESULT_OK refreshes the header and record; a cancelled return leaves them
                // as they were.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    initTopUserInfo();
                    getLatestUserCourseRecord();
                }
            }
        });
    }

    @Override
    public void onMessageEvent(Object event) {
        super.onMessageEvent(event);
        Log.d(TAG, "onMessageEvent: ");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before initView and initViewPager, since both touch its views.
        binding = FragmentTabHomeBinding.inflate(inflater, container, false);
        initView();
        initViewPager();
        return binding.getRoot();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Rerun on every resume so a login or profile change made on another screen shows when the
        // user returns.
        initTopUserInfo();

    }

    private class ViewAdapter extends FragmentStateAdapter {

        public ViewAdapter(@NonNull FragmentManager fragmentManager, Lifecycle lifecycle) {
            super(fragmentManager, lifecycle);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Returns the prebuilt instance rather than a new one, so refreshHome and
            // resetViewPager act on the objects the pager shows.
            return fragmentList.get(position);
        }

        @Override
        public int getItemCount() {
            return fragmentList.size();
        }

    }

    public void initView() {
        binding.llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), CourseSearchActivity.class));
            }
        });

    }

    /**
     * Rebuilds the pages, adapter, listeners and mediator from scratch. Each call replaces the
     * tab-selected listeners but adds another page callback on the same views, so repeated calls
     * from onEvent stack page callbacks.
     */
    public void initViewPager() {
        // Clearing first keeps the list at exactly five pages; without it a rebuild would append
        // to the old pages.
        fragmentList.clear();
        homeFragment = HomeFragment.newInstance();
        fragmentList.add(homeFragment);
        homeCourseNewFragment = HomeCourseNewFragment.newInstance();
        fragmentList.add(homeCourseNewFragment);
        fragmentList.add(HomeLiveFragment.newInstance());
        fragmentList.add(HomeZTFragment.newInstance());
        fragmentList.add(HomeProfileFragment.newInstance());

        // A new adapter on each call drops the previous pages; the child fragment manager ties the
        // pages to this fragment.
        ViewAdapter viewAdapter = new ViewAdapter(getChildFragmentManager(), getLifecycle());
        binding.viewpager.setAdapter(viewAdapter);
        // Swiping is off, so the page changes only through tab selection or setCurrentItem.
        binding.viewpager.setUserInputEnabled(false);
        binding.viewpager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        binding.viewpager.setOffscreenPageLimit(1);
        binding.viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

            }
        });
        // Removes every tab-selected listener on the strip before adding the new one, so rebuilds
        // don't pile up text-size handlers.
        binding.xTabLayout.clearOnTabSelectedListeners();
        binding.xTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //position,从0开始
                int position = tab.getPosition();
                // The custom view is the one the mediator set, holding tvTab; selected text grows
                // to 19 and onTabUnselected sets it back to 15.
                View customView = tab.getCustomView();
                TextView textView = customView.findViewById(R.id.tvTab);
                textView.setTextSize(19);
                // The last tab opens a separate page and the previous tab is restored
                if (position == MAIN_TAB_TEXT.length - 1) {
                    Intent intent = new Intent(getActivity(), ProFileListActivity.class);
                    intent.putExtra("startPosition", 1);
                    intentActivity.launch(intent);

                    // After 50 ms the tab at mCurrentItem is selected again, which runs
                    // onTabSelected for it and onTabUnselected for tab 4. Example: from tab 2,
                    // tapping tab 4 opens the list screen and then reselects tab 2.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        binding.xTabLayout.selectTab(binding.xTabLayout.getTabAt(mCurrentItem));
                    }, 50);
                } else {
                    // Only page tabs update mCurrentItem, so it never holds the last index.
                    mCurrentItem = position;
                    binding.viewpager.setCurrentItem(position);
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                TextView textView = customView.findViewById(R.id.tvTab);
                ImageView imgTab = customView.findViewById(R.id.image);
                textView.setTextSize(15);

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // The mediator calls this once per adapter item at attach, so the five pages yield five
        // tabs, each with its own inflated custom view.
        new TabLayoutMediator(binding.xTabLayout, binding.viewpager, (tab, position) -> {
            View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.item_man_tab3, null);
            TextView tvTab = inflate.findViewById(R.id.tvTab);

            ImageView imgTab = inflate.findViewById(R.id.image);
            LogUtils.e("TAG_首页", "position=" + MAIN_TAB_TEXT[position]);
            tvTab.setText(MAIN_TAB_TEXT[position]);
            // ColorStateList takes the first matching state: a selected tab gets activeColor, and
            // the empty state set matches everything else, giving normalColor.
            int[][] states = new int[][]{new int[]{android.R.attr.state_selected},
                    new int[]{}};
            // Only index 3 shows its image; INVISIBLE on the others keeps the image's space so the
            // tab layouts stay alike.
            if (position == 3) {
                imgTab.setVisibility(View.VISIBLE);
            } else {
                imgTab.setVisibility(View.INVISIBLE);
            }
            int[] colors = new int[]{activeColor, normalColor};
            ColorStateList colorStateList = new ColorStateList(states, colors);
            tvTab.setTextColor(colorStateList);
            tab.setCustomView(inflate);

        }).attach();
    }

    /**
     * Selecting tab i runs the tab listener, which switches the page or, for i equal to 4, opens
     * the list screen; typeId then goes to the course page. Nothing happens before onCreateView
     * has set the binding.
     */
    public void resetViewPager(int i, String typeId) {
        if (binding != null) {
            binding.xTabLayout.getTabAt(i).select();
            homeCourseNewFragment.resetTab(typeId);
        }

    }

    /**
     * Same as the overload above but passes an index to the course page; homeCourseNewFragment is
     * set by the initViewPager call that follows binding creation.
     */
    public void resetViewPager(int tabIndex, int secondPosition) {
        if (binding != null) {
            binding.xTabLayout.getTabAt(tabIndex).select();
            homeCourseNewFragment.resetTab(secondPosition);
        }
    }

    /**
     * 执行继续学习的刷新
     */
    public void refreshHome() {
        // The guard covers calls made before initViewPager has built the pages.
        if (homeFragment != null) {
            homeFragment.refreshHome();
        }
    }

    /**
     * 初始化用户信息
     */
    public void initTopUserInfo() {
        // When signed out only the login button is changed; the other header views keep whatever
        // they last showed.
        if (isLogined()) {
            binding.tvLogin.setVisibility(View.GONE);
            // Multi-unit accounts get an arrow after the name and a clickable llChange that opens
            // the unit picker. setBounds is needed because setCompoundDrawables draws using the
            // bounds as given.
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
            Drawable dra = getResources().getDrawable(R.mipmap.home_top_change);
            dra.setBounds(0, 0, dra.getMinimumWidth(), dra.getMinimumHeight());
            binding.tvStudy.setCompoundDrawables(dra, null, null, null);
            binding.tvStudy.setCompoundDrawablePadding(DensityUtil.dp2px(getActivity(), 5));
            binding.ivLearnRecord.setOnClickListener(this);
            binding.tvStudy.setText("去学习");
            binding.tvStudy.setOnClickListener(this);
            UserInfo userInfo = accountManager.getUserInfo();
            LogUtils.e("TAG_首页", "userInfo=" + (userInfo != null));
            SharedPreferences sharedPreferences = PrfUtils.getSharePreferences();
            // companyType defaults to 1 when missing, so a user with no stored type takes the
            // personal avatar branch.
            int companyType = sharedPreferences.getInt("companyType", 1);
            String realName = sharedPreferences.getString("userName", "");
            String phone = sharedPreferences.getString("mobile", "");
            String nickName = sharedPreferences.getString("nickname", "");
            binding.tvPhone.setText(realName);
            //设置名称
            if (TextUtils.isEmpty(realName)) {
                binding.tvPhone.setText(TextUtils.isEmpty(nickName) ? phone : nickName);
            } else {
                binding.tvPhone.setText(realName);
            }

            if (companyType == 1) {//设置头像
                String profileImageUrl = sharedPreferences.getString("profileImageUrl", "");
                if (!TextUtils.isEmpty(profileImageUrl)) {
                    RequestOptions options = new RequestOptions().fitCenter().placeholder(R.drawable.icon_my_header_default).error(R.drawable.icon_my_header_default);
                    RequestOptions requestOptions = RequestOptions.circleCropTransform().priority(Priority.HIGH);
                    // Glide is bound to the application context, so the load is not tied to this
                    // fragment's lifecycle; the image is circle-cropped at high priority.
                    Glide.with(App.getInstance()).asBitmap().apply(requestOptions).load(profileImageUrl).into(binding.imgMyHeader);
                } else {
                    binding.imgMyHeader.setImageResource(R.drawable.icon_my_header_default);
                }
            } else {//设置公司图标
                binding.imgMyHeader.setImageResource(R.drawable.me_company);
            }
            //显示用户身份
            String userState = PrfUtils.getCompanyName();
            binding.tvUserState.setText(userState);
        } else {
            binding.tvLogin.setVisibility(View.VISIBLE);
            binding.tvLogin.setOnClickListener(this);
        }
    }

    @Override
    public void onEvent(Object event) {
        // event.equals is called on the event itself, so a null event throws; either name rebuilds
        // search, pages and header and reloads the record.
        if (event.equals("refreshCompany") || event.equals("refreshCAP")) {
            initView();
            initViewPager();
            initTopUserInfo();
            getLatestUserCourseRecord();
        }
    }

    @Override
    public void onClick(View v) {
        // One listener serves several views; an id with no case falls to default and does nothing.
        switch (v.getId()) {
            case R.id.iv_Learn_Record:
                startActivity(new Intent(getActivity(), LearnRecordActivity.class));
                break;
            case R.id.llChange:
                LogUtils.e("TAG_点击", "切换");
                changeCompany();
                break;
            case R.id.tvLogin:
                LogUtils.e("TAG_点击", "登录");
                ((MainNewActivity) getActivity()).startIntentActivity(0);
                break;
            case R.id.tvStudy:
                ((MainNewActivity) getActivity()).resetViewPager(1, 0);
                break;
            default:
                break;
        }
    }

    /**
     * The result comes back to the onAttach callback, which refreshes the header and record on
     * RESULT_OK.
     */
    private void changeCompany() {
        Intent intent = new Intent(getActivity(), CompanySelectNewActivity.class);
        intent.putExtra("isShowBack", true);
        intent.putExtra("changeCompany", true);
        intent.putExtra("startPosition", 0);
        intentActivity.launch(intent);

    }

    @Override
    public void initListener() {

    }
}
