/*
 * Tab strip that restyles tabs whose custom view contains a text view with id tab_layout_text. The
 * selected tab gets a blue stroke background and blue text, and the unselected tab a black stroke
 * and black text. Both have their label rewritten from the tab's own text. setTitle stores the
 * list and adds one tab per entry.
 */
package com.brivonix.sass.record.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.brivonix.sass.R;
import com.brivonix.sass.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class BaseXTabLayout extends XTabLayout {

    private List<String> titles;

    public BaseXTabLayout(Context context) {
        super(context);
        init();
    }

    public BaseXTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BaseXTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Starts as an empty list so the field is not null before setTitle is called.
        titles = new ArrayList<>();

        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                // Tabs without a custom view are skipped; tab.getText() must be non-null here, or
                // toString throws.
                if (tab != null && tab.getCustomView() != null){
                    View view = tab.getCustomView();
                    TextView textView = view.findViewById(R.id.tab_layout_text);
                    textView.setBackgroundResource(R.drawable.shape_blue_stroke_20);
                    textView.setTextColor(getResources().getColor(R.color.tab_blue));
                    textView.setText(tab.getText().toString());
                }
            }

            @Override
            public void onTabUnselected(Tab tab) {

                if (tab != null && tab.getCustomView() != null){
                    LogUtils.e("TAG_XTabLayout", "onTabUnselected=" + tab.getText().toString());
                    View view = tab.getCustomView();
                    TextView textView = view.findViewById(R.id.tab_layout_text);
                    textView.setBackgroundResource(R.drawable.shape_black_stroke_20);
                    textView.setTextColor(getResources().getColor(R.color.tab_black));
                    textView.setText(tab.getText().toString());
                }
            }

            // Selecting the current tab again changes nothing.
            @Override
            public void onTabReselected(Tab tab) {

            }
        });



    }

    /**
     * Adds one plain tab per title without writing the titles or custom views onto those tabs, so
     * styling applies only to tabs that get a custom view some other way; a second call appends
     * more tabs rather than replacing them.
     */
    public void setTitle(List<String> titleList){
        titles = titleList;
        for (String title : titles) {
            addTab(newTab());
        }
    }
}
