/*
 * Narrows Material's callback to this class's own interface. autoRefresh is on, so the tabs are
 * rebuilt when the pager's adapter reports changes. attach needs the ViewPager2 to have its
 * adapter already, or Material throws. detach drops the links, after which attach may be called
 * again.
 */
package com.brivonix.sass.base;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Links a TabLayout to a ViewPager2 (one tab per page, kept in step both ways) through Material's
 * TabLayoutMediator; selecting a tab switches the page without the scroll animation.
 */
public class BaseTabLayoutMediator {

    public interface TabConfigurationStrategy {
        void onConfigureTab(@NonNull TabLayout.Tab tab, int position);
    }

    private final TabLayoutMediator mediator;

    public BaseTabLayoutMediator(@NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager,
                                 @NonNull TabConfigurationStrategy strategy) {
        mediator = new TabLayoutMediator(tabLayout, viewPager, true, false, strategy::onConfigureTab);
    }

    public void attach() {
        mediator.attach();
    }

    public void detach() {
        mediator.detach();
    }
}
