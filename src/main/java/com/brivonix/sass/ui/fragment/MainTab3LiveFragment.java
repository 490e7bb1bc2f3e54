/*
 * Adds only its own factory; all of the live listing comes from HomeLiveFragment.
 */
package com.brivonix.sass.ui.fragment;

/**
 * 直播 page of the older tab-3 pager (MainTab3Fragment: home, courses, lives, topics): the public
 * live listing, the same page HomeTop8NewActivity shows for lives.
 */
public class MainTab3LiveFragment extends HomeLiveFragment {

    public static MainTab3LiveFragment newInstance() {
        return new MainTab3LiveFragment();
    }
}
