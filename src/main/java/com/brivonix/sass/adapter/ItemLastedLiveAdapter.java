/*
 * Adds nothing of its own; behaviour and binding all come from HomeNewLiveAdapter.
 */
package com.brivonix.sass.adapter;

import android.app.Activity;

/**
 * The latest-live row of the old home page: the same cards as {@link HomeNewLiveAdapter}.
 */
public class ItemLastedLiveAdapter extends HomeNewLiveAdapter {

    public ItemLastedLiveAdapter(Activity activity) {
        super(activity);
    }
}
