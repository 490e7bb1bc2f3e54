/*
 * Fragment and title share an index, and the fragment list, not the title array, sets the page
 * count. Only the current page's fragment is resumed.
 */
package com.brivonix.sass.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the player tabs: one fragment per title, the titles shown by the tab strip.
 */
public class TabPagerAdapter extends FragmentPagerAdapter {
    private final Context mContext;
    private final List<Fragment> mFragmentList;
    private final String[] mTitles;

    public TabPagerAdapter(Context context, FragmentManager fm, List<Fragment> fragmentList, String[] titles) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.mContext = context;
        this.mFragmentList = fragmentList;
        this.mTitles = titles;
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

    @Override
    public CharSequence getPageTitle(int position) {
        // A missing array or an index past its end gives null; with three fragments and two
        // titles, page 2 has no title.
        return mTitles != null && position < mTitles.length ? mTitles[position] : null;
    }
}
