/*
 * Base activity that keeps the screen from turning off while its window is shown, and gives
 * subclasses empty defaults for event handling, data reloading and the root view.
 */
package com.brivonix.sass.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

public class VideoPlayerBaseActivity extends BaseSaasActivity {


    @Override
    public void onEvent(Object event) {

    }

    @Override
    public void ReloadData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected View getRoot() {
        return null;
    }
}
