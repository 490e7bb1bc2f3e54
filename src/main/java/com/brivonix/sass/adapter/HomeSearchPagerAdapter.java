/*
 * The fragments are the caller's own list, held by reference, not copied. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page in view reaches the resumed state and the
 * others stop at started. FragmentPagerAdapter keeps added fragments in the FragmentManager, so
 * getItem runs only for a position that has no fragment yet.
 */
package com.brivonix.sass.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the search results (courses, lives, topics); the tabs are the screen's own views.
 */
public class HomeSearchPagerAdapter extends FragmentPagerAdapter {
    private final Context mContext;
    private final List<Fragment> mFragmentList;

    public HomeSearchPagerAdapter(Context context, FragmentManager fm, List<Fragment> fragmentList) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.mContext = context;
        this.mFragmentList = fragmentList;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }
}
