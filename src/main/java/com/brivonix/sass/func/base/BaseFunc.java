/*
 * Base for rows in a function list. A subclass supplies an icon, a string resource for the name,
 * an id and a click action, and initFuncView turns them into a row view. newInstance creates a
 * subclass by reflection, so each subclass needs a public constructor that takes one Activity.
 */
package com.brivonix.sass.func.base;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.brivonix.sass.databinding.ViewFuncBinding;

/**
 * One row of the "me" page's function lists. The row view carries getFuncId() as its id, which is
 * how MeFragment routes a click back to onclick().
 */
public abstract class BaseFunc {
    private final Activity activity;

    public BaseFunc(Activity activity) {
        this.activity = activity;
    }

    /**
     * Creates a func through its (Activity) constructor; null when that fails.
     */
    public static BaseFunc newInstance(Class<?> funcClass, Activity activity) {
        try {
            // Any failure, such as a missing constructor or a class that is not a BaseFunc, is
            // printed and turned into null, so callers must check the result.
            return (BaseFunc) funcClass.getConstructor(Activity.class).newInstance(activity);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public Activity getActivity() {
        return activity;
    }

    public abstract int getFuncIcon();

    public abstract int getFuncId();

    public abstract int getFuncName();

    public abstract void onclick();

    /**
     * Builds the row: icon, name, and a separator above it when an earlier row was added (addTop).
     */
    public View initFuncView(boolean addTop, Object... datasets) {
        ViewFuncBinding binding = ViewFuncBinding.inflate(LayoutInflater.from(activity));
        View view = binding.getRoot();
        // The row's view id is the func id, so a single click handler can tell rows apart by view
        // id.
        view.setId(getFuncId());
        binding.funcIcon.setImageResource(getFuncIcon());
        binding.funcName.setText(getFuncName());
        binding.funcSeparator.setVisibility(addTop ? View.VISIBLE : View.GONE);
        initCustomView(binding.funcCustom);
        return view;
    }

    /**
     * Room for a func's own extra views in the row.
     */
    protected void initCustomView(LinearLayout view) {
    }
}
