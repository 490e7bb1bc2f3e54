// Stand-in for XTabLayout (com.androidkun:XTabLayout), which this registry does not serve.
// A horizontally scrolling row of tabs; only the members the app calls. Selection follows the
// usual tab rules: the first tab added is selected unless another is added selected, selecting
// another tab tells every listener onTabUnselected then onTabSelected, and selecting the current
// tab again tells onTabReselected. Listeners added later hear nothing of earlier selections.
package com.androidkun.xtablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class XTabLayout extends HorizontalScrollView {

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    private final LinearLayout strip;
    private final List<Tab> tabs = new ArrayList<>();
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private Tab selectedTab;

    public XTabLayout(Context context) {
        this(context, null);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        strip = new LinearLayout(context);
        strip.setOrientation(LinearLayout.HORIZONTAL);
        addView(strip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /** Tabs share the width equally when all fit at the widest one's width; otherwise they scroll. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setTabsFill(false);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = strip.getChildCount();
        if (count == 0 || MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            return;
        }
        int widest = 0;
        for (int i = 0; i < count; i++) {
            widest = Math.max(widest, strip.getChildAt(i).getMeasuredWidth());
        }
        if (widest * count <= getMeasuredWidth() - getPaddingLeft() - getPaddingRight()) {
            setTabsFill(true);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    private void setTabsFill(boolean fill) {
        for (int i = 0; i < strip.getChildCount(); i++) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) strip.getChildAt(i).getLayoutParams();
            lp.width = fill ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.weight = fill ? 1 : 0;
        }
    }

    public Tab newTab() {
        return new Tab(this);
    }

    public void addTab(Tab tab) {
        addTab(tab, tabs.isEmpty());
    }

    public void addTab(Tab tab, boolean setSelected) {
        if (tab.parent != this) {
            throw new IllegalArgumentException("Tab belongs to a different XTabLayout.");
        }
        tab.position = tabs.size();
        tabs.add(tab);
        strip.addView(tab.view, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (setSelected) {
            selectTab(tab);
        }
    }

    public Tab getTabAt(int index) {
        return index < 0 || index >= tabs.size() ? null : tabs.get(index);
    }

    public int getTabCount() {
        return tabs.size();
    }

    public void removeAllTabs() {
        for (Tab tab : tabs) {
            tab.position = -1;
        }
        strip.removeAllViews();
        tabs.clear();
        selectedTab = null;
    }

    /** One tab per page of the pager's adapter, titled by it; a tab click and a page change select each other. */
    public void setupWithViewPager(final androidx.viewpager.widget.ViewPager pager) {
        removeAllTabs();
        androidx.viewpager.widget.PagerAdapter adapter = pager.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            addTab(newTab().setText(adapter.getPageTitle(i)));
        }
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                pager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(Tab tab) {
            }

            @Override
            public void onTabReselected(Tab tab) {
            }
        });
        pager.addOnPageChangeListener(new androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                Tab tab = getTabAt(position);
                if (tab != null) {
                    tab.select();
                }
            }
        });
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    void selectTab(Tab tab) {
        // Copied so that a listener may add or remove listeners while being told.
        List<OnTabSelectedListener> told = new ArrayList<>(listeners);
        if (selectedTab == tab) {
            if (tab != null) {
                for (OnTabSelectedListener l : told) {
                    l.onTabReselected(tab);
                }
            }
            return;
        }
        Tab old = selectedTab;
        selectedTab = tab;
        if (old != null) {
            old.view.setSelected(false);
            for (OnTabSelectedListener l : told) {
                l.onTabUnselected(old);
            }
        }
        if (tab != null) {
            tab.view.setSelected(true);
            scrollToTab(tab);
            for (OnTabSelectedListener l : told) {
                l.onTabSelected(tab);
            }
        }
    }

    private void scrollToTab(final Tab tab) {
        post(new Runnable() {
            @Override
            public void run() {
                View v = tab.view;
                if (v.getParent() == strip) {
                    smoothScrollTo(Math.max(0, v.getLeft() - (getWidth() - v.getWidth()) / 2), 0);
                }
            }
        });
    }

    public static final class Tab {
        final XTabLayout parent;
        final FrameLayout view;
        private final TextView textView;
        private CharSequence text;
        private View customView;
        private Object tag;
        int position = -1;

        Tab(final XTabLayout parent) {
            this.parent = parent;
            Context context = parent.getContext();
            view = new FrameLayout(context);
            view.setClickable(true);
            int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
            view.setPadding(pad, 0, pad, 0);
            textView = new TextView(context);
            textView.setGravity(Gravity.CENTER);
            textView.setSingleLine(true);
            view.addView(textView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select();
                }
            });
        }

        public Tab setText(CharSequence text) {
            this.text = text;
            textView.setText(text);
            return this;
        }

        public Tab setText(int resId) {
            return setText(parent.getResources().getText(resId));
        }

        public CharSequence getText() {
            return text;
        }

        /** Inflates the layout into the tab; it then shows instead of the plain text. */
        public Tab setCustomView(int layoutResId) {
            View v = LayoutInflater.from(view.getContext()).inflate(layoutResId, view, false);
            if (customView != null) {
                view.removeView(customView);
            }
            customView = v;
            textView.setVisibility(View.GONE);
            view.setPadding(0, 0, 0, 0);
            view.addView(v);
            return this;
        }

        public View getCustomView() {
            return customView;
        }

        public Tab setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        public Object getTag() {
            return tag;
        }

        public int getPosition() {
            return position;
        }

        public void select() {
            if (position >= 0) {
                parent.selectTab(this);
            }
        }
    }
}
