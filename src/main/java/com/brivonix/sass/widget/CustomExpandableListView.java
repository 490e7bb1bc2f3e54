/*
 * An ExpandableListView whose height measure spec is replaced with a very large AT_MOST limit, so
 * it measures tall enough to show every group and child rather than scrolling.
 */
package com.brivonix.sass.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

public class CustomExpandableListView extends ExpandableListView {

  public CustomExpandableListView(Context context) {
    super(context);
  }

  // 以最大高度 AT_MOST 测量，使列表展开显示全部内容
  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Integer.MAX_VALUE >> 2 keeps the size inside the bits a MeasureSpec reserves for size,
    // because the top two bits hold the mode.
    int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
    super.onMeasure(widthMeasureSpec, expandSpec);
  }

  public CustomExpandableListView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CustomExpandableListView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

}
