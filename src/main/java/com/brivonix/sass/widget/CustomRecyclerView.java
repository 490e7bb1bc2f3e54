/*
 * A RecyclerView that measures its height against a very large AT_MOST limit instead of the
 * parent's spec, so it grows to fit all of its items.
 */
package com.brivonix.sass.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class CustomRecyclerView extends RecyclerView {
  public CustomRecyclerView(Context context) {
    super(context);
  }

  // 以最大高度 AT_MOST 测量，使列表展开显示全部内容
  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // The shift by 2 gives 536870911, which fits in the size bits without touching the two mode
    // bits.
    int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
    super.onMeasure(widthMeasureSpec, expandSpec);
  }

  public CustomRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CustomRecyclerView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }
}
