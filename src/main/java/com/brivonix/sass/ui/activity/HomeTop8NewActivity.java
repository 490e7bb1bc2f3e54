/*
 * Shows one home-section fragment, picked by the int "type" extra, under the title from the
 * "title" extra, and opens course search from the search bar. isHasLeftButton reads type and
 * linkValue from the intent and switches which container is visible. initFragment then uses those
 * fields, so it depends on that call coming first; if it did not, both fields would stay 0 and the
 * course fragment would get resetTab(0). Baidu page statistics for the page are started in
 * onResume and ended in onPause.
 */
package com.brivonix.sass.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.baidu.mobstat.StatService;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.brivonix.sass.R;
import com.brivonix.sass.databinding.ActivityHomeCourseNewBinding;
import com.brivonix.sass.http.ResponseCallback;
import com.brivonix.sass.ui.fragment.HomeCourseNewFragment;
import com.brivonix.sass.ui.fragment.HomeLiveFragment;
import com.brivonix.sass.ui.fragment.HomeProfileFragment;
import com.brivonix.sass.ui.fragment.HomeZTFragment;

public class HomeTop8NewActivity extends BaseSaasActivity implements View.OnClickListener, ResponseCallback {
    ActivityHomeCourseNewBinding binding;
    /**
     * Set only in isHasLeftButton: 0 to 3 pick a fragment, and 5 switches the layout only.
     */
    int type;
    /**
     * Tab to preselect in the course fragment; -1 when the extra is absent.
     */
    int linkValue;
    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_LINK_VALUE = "linkValue";
    public static final String EXTRA_LINK_VALUE_STR = "linkValueStr";
    public static final String EXTRA_TITLE = "title";


    /**
     * No type extra, so type defaults to 0 and the course fragment opens on tab linkValue, without
     * a title.
     */
    public static void start(Context c, int linkValue) {
        Intent starter = new Intent(c, HomeTop8NewActivity.class);
        starter.putExtra(EXTRA_LINK_VALUE, linkValue);
        c.startActivity(starter);
    }

    /**
     * Without a linkValue extra it reads as -1, so no int tab reset happens.
     */
    public static void start(Context c, int type, String title) {
        Intent starter = new Intent(c, HomeTop8NewActivity.class);
        starter.putExtra(EXTRA_TYPE, type);
        starter.putExtra(EXTRA_TITLE, title);
        c.startActivity(starter);
    }

    public static void start(Context c, int type, int linkValue, String title) {
        Intent starter = new Intent(c, HomeTop8NewActivity.class);
        starter.putExtra(EXTRA_TYPE, type);
        starter.putExtra(EXTRA_LINK_VALUE, linkValue);
        starter.putExtra(EXTRA_TITLE, title);
        c.startActivity(starter);
    }

    /**
     * Opens with type 0, linkValue -1 and a null title.
     */
    public static void start(Context c) {
        Intent starter = new Intent(c, HomeTop8NewActivity.class);
        c.startActivity(starter);
    }

    @Override
    protected View getRoot() {
        binding = ActivityHomeCourseNewBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initViews() {
        super.initViews();
        initView();
        initFragment();
    }

    private void initView() {
        binding.titleContainer.titleleft.setOnClickListener(v -> finish());
    }

    @Override
    public String getTitleString() {
        // Returns null when started without a title.
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        Log.e("TAG_", "title=" + title);
        return title;
    }
    @Override
    public int getTitleColorID() {
        return R.color.black_title;
    }

    @Override
    public boolean isHasLeftButton() {
        // The defaults are type 0 and linkValue -1. Type 3 and any other unlisted type leave both
        // containers' visibility unchanged.
        type = getIntent().getIntExtra(EXTRA_TYPE, 0);
        linkValue = getIntent().getIntExtra(EXTRA_LINK_VALUE, -1);
        Log.e("TAG_", "type=" + type + "；linkValue=" + linkValue);
        switch (type){
            case 0:
            case 1:
            case 2:
                binding.ll.setVisibility(View.VISIBLE);
                binding.sl.setVisibility(View.GONE);
                break;
            case 5:
                binding.ll.setVisibility(View.GONE);
                binding.sl.setVisibility(View.VISIBLE);
                break;
        }
        return true;
    }

    @Override
    public int getLeftBtnResID() {
        return R.drawable.icon_back_black;
    }

    @Override
    public int getLeftResID() {
        return R.drawable.icon_back_black;
    }

    private void initFragment() {
        Log.e("TAG_", "type=" + type + "；linkValue=" + linkValue);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        String linkValueStr = getIntent().getStringExtra(EXTRA_LINK_VALUE_STR);
        // A type outside 0 to 3, such as 5, commits an empty transaction, so the container stays
        // empty.
        switch (type){
            case 0:
                HomeCourseNewFragment homeCourseNewFragment = HomeCourseNewFragment.newInstance();
                // Both resets can run; the string form from linkValueStr is applied after the int
                // form.
                if(linkValue != -1){
                    homeCourseNewFragment.resetTab(linkValue);
                }
                if(linkValueStr != null){
                    homeCourseNewFragment.resetTab(linkValueStr);
                }
                ft.replace(R.id.fragment_container, homeCourseNewFragment);
                break;
            case 1:
                ft.replace(R.id.fragment_container, HomeLiveFragment.newInstance());
                break;
            case 2:
                ft.replace(R.id.fragment_container, HomeZTFragment.newInstance());
                break;
            case 3:
                ft.replace(R.id.fragment_container, HomeProfileFragment.newInstance());
                break;
        }

        ft.commit();
        binding.llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HomeTop8NewActivity.this, CourseSearchActivity.class));
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Same page label as onPause, so each start is paired with an end.
        StatService.onPageStart(this, "课程");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPageEnd(this,"课程");
    }

    @Override
    public void ReloadData() {

    }

    @Override
    public void onCompleted(String tag, JsonArray jsAry) {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onCompleted(String tag, JsonObject jsObj) {

    }

    @Override
    public void onEvent(Object event) {

    }
}
