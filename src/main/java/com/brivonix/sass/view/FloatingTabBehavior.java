/*
 * Places a floating tab view just below an AppBarLayout as it scrolls, and pins it at status-bar
 * height plus 55 dp once the bar is fully collapsed. Only in that pinned state does it show and
 * size the shared gradientBackground view behind it.
 */
package com.brivonix.sass.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.brivonix.sass.R;
import com.brivonix.sass.utils.LogUtils;
import com.lcodecore.tkrefreshlayout.utils.DensityUtil;

public class FloatingTabBehavior extends CoordinatorLayout.Behavior<View> {
    Context context;
    private int statusBarHeight = 0;
    private View gradientBackground;

    public FloatingTabBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // If the dimension is missing, the pin offset stays 0 and the tab pins at the very top.
        // E.g. a 24 dp status bar at density 3 gives 72 + 165 = 237 px.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId) + DensityUtil.dp2px(context, 55);
        }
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
            // The bar's y goes negative as it scrolls up, so this fraction runs from 0 when
            // expanded to 1 when fully collapsed; e.g. y -400 with range 400 gives 1.
            float scale1 = Math.abs(appBarLayout.getY()) / scrollRange; // 确保为正数
            if (gradientBackground == null) {
                // Looked up once in the parent and then cached.
                gradientBackground = parent.findViewById(R.id.gradientBackground);
            }

            // 计算新的Y坐标
            float newY = dependency.getBottom() + DensityUtil.dp2px(context, 10);

            LogUtils.e("TAG_位置", "statusBarHeight=" + statusBarHeight + "；Bottom=" + dependency.getBottom());
            // Fully collapsed: the gradient is stretched from the top to cover the pin offset, the
            // tab height and 10 dp.
            if (scale1 == 1f) {
                child.setY(statusBarHeight);
                LogUtils.e("TAG_位置", "gradientBackground=" + (gradientBackground == null));
                if (gradientBackground != null) {
                    gradientBackground.setVisibility(View.VISIBLE);
                    gradientBackground.setY(0);
                    gradientBackground.getLayoutParams().height = statusBarHeight + child.getHeight() + DensityUtil.dp2px(context, 10);
                    gradientBackground.requestLayout();
                }
            } else {
                // Keeps the tab from rising above the pin line while the bar is still collapsing.
                if (newY < statusBarHeight) {
                    child.setY(statusBarHeight);
                } else {
                    child.setY(newY); // 同步位置
                }

                if (gradientBackground != null) {
                    gradientBackground.setVisibility(View.INVISIBLE);
                }
            }

            // True tells CoordinatorLayout that the child's position changed.
            return true;
        }
        return false;
    }
}
