package com.brivonix.sass.ui.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Root of the app's activity tree (FloatWindowActivity → BaseActivity → BaseSaasActivity). Base
 * screens keep it as their context type.
 */
public abstract class RxAppCompatActivity extends AppCompatActivity {
}
