/*
 * Abstract base for popup windows that holds a LayoutInflater and an optional click listener for
 * subclasses. The constructors dispatch to the initView overloads. The context-only overload
 * fetches the inflater from the Context's system services, and subclasses implement the overload
 * that takes a resource id. The three-argument overload runs both and then stores the listener.
 */
package com.brivonix.sass.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

public abstract class BasePopwindow extends PopupWindow {
    LayoutInflater layoutInflater;
    private View.OnClickListener clickListener;
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    //初始化
    abstract void initView(Context context, int resourceId);

    public BasePopwindow(Context context){
        initView(context);
    }

    public BasePopwindow(Context context,int resourceId){
        // This calls the subclass implementation from the superclass constructor, so subclass
        // field initializers have not run yet at this point.
        initView(context,resourceId);
    }

    public BasePopwindow(Context context,View.OnClickListener clickListener){
        initView(context);
    }
     public void initView(Context context){
        layoutInflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

     }
    public void initView(Context context, int resourceId, View.OnClickListener clickListener){
        initView(context);
        initView(context,resourceId);
        this.clickListener =clickListener;
    }


}
