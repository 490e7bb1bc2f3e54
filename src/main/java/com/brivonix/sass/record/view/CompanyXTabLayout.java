/*
 * Tab strip that changes the text colour of tabs whose custom view contains a text view with id
 * tab_layout_text: blue when selected, black when unselected. The label is rewritten from the
 * tab's text each time, and setTitle adds one tab per entry in the list.
 */
package com.brivonix.sass.record.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.brivonix.sass.R;

import java.util.ArrayList;
import java.util.List;

public class CompanyXTabLayout extends XTabLayout {

    private List<String> titles;

    public CompanyXTabLayout(Context context) {
        super(context);
        init();
    }

    public CompanyXTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CompanyXTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        titles = new ArrayList<>();

        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                // Only the text colour changes here; the background is left as it is.
                if (tab != null && tab.getCustomView() != null){
                    View view = tab.getCustomView();
                    TextView textView = view.findViewById(R.id.tab_layout_text);
                    textView.setTextColor(getResources().getColor(R.color.tab_blue));
                    textView.setText(tab.getText().toString());
                }
            }

            @Override
            public void onTabUnselected(Tab tab) {

                // Needs a custom view and non-null tab text, or nothing is restyled.
                if (tab != null && tab.getCustomView() != null){
                    View view = tab.getCustomView();
                    TextView textView = view.findViewById(R.id.tab_layout_text);
                    textView.setTextColor(getResources().getColor(R.color.tab_black));
                    textView.setText(tab.getText().toString());
                }
            }

            @Override
            public void onTabReselected(Tab tab) {

            }
        });



    }

    /**
     * Appends tabs on each call without clearing existing ones, and sets no text on them.
     */
    public void setTitle(List<String> titleList){
        titles = titleList;
        for (String title : titles) {
            addTab(newTab());
        }
    }
}
