/*
 * Shows its child only while the AppBarLayout is fully collapsed and hides it otherwise. INVISIBLE
 * keeps the child's layout space.
 */
package com.brivonix.sass.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class GradientBackgroundBehavior extends CoordinatorLayout.Behavior<View> {
    public GradientBackgroundBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        if (dependency instanceof AppBarLayout) {
            AppBarLayout appBarLayout = (AppBarLayout) dependency;
            int scrollRange = appBarLayout.getTotalScrollRange();
            // 0 when expanded and 1 when fully collapsed; e.g. y -300 with range 300 gives exactly
            // 1.
            float scale = Math.abs(appBarLayout.getY()) / scrollRange;
            if (scale==1.0f){
                child.setVisibility(View.VISIBLE);
            }else{
                child.setVisibility(View.INVISIBLE);
            }
            return true;
        }
        return false;
    }
}
