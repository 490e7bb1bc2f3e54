/*
 * Empty activity with no layout or behaviour of its own.
 */
package com.brivonix.sass.ui.activity;

import android.app.Activity;

public class PPTDownLoadedNextActivity extends Activity {}
