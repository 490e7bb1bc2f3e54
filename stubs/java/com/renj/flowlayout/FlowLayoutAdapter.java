// Stand-in for renj FlowLayout (com.renj.flowlayout), which this registry does not serve: the
// adapter that supplies the FlowLayout's item views.
package com.renj.flowlayout;

import android.content.Context;
import android.view.View;

public abstract class FlowLayoutAdapter {

    public abstract int getItemCount();

    public abstract Object getItem(int position);

    protected abstract View createView(Context context, FlowLayout parent, int position);
}
