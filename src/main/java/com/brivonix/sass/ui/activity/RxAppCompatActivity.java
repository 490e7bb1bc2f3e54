package com.brivonix.sass.ui.activity;

import com.brivonix.sass.ui.activity.base.NewBaseActivity;

/**
 * Root of the floating-window screens (FloatWindowActivity → BaseActivity → BaseSaasActivity).
 * Their shared members (loading popup, expiry popup, list helpers, the "continue learning" record,
 * ActivityTracker bookkeeping) are those of NewBaseActivity, which it joins.
 */
public abstract class RxAppCompatActivity extends NewBaseActivity {
}
