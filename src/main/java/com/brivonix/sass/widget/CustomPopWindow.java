/*
 * Wraps a PopupWindow around a content view that the builder supplies. create() fixes the view and
 * size, and the show methods return the same instance so calls can chain. getPopupWindow() exposes
 * the window for any settings this class does not make.
 */
package com.brivonix.sass.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A popup built from a layout or a view (PopupWindowBuilder), shown below an anchor; a tap
 * outside closes it.
 */
public class CustomPopWindow {
    private final PopupWindow mPopupWindow;
    private final View mContentView;

    private CustomPopWindow(View contentView, int width, int height) {
        mContentView = contentView;
        // Focusable: the popup takes input focus while it is shown.
        mPopupWindow = new PopupWindow(contentView, width, height, true);
        // With a background set and outside touch enabled, a tap outside dismisses the popup; a
        // transparent background keeps this invisible.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(true);
    }

    public CustomPopWindow showAsDropDown(View anchor) {
        mPopupWindow.showAsDropDown(anchor);
        return this;
    }

    public CustomPopWindow showAsDropDown(View anchor, int xOff, int yOff) {
        mPopupWindow.showAsDropDown(anchor, xOff, yOff);
        return this;
    }

    public View getContentView() {
        return mContentView;
    }

    public PopupWindow getPopupWindow() {
        return mPopupWindow;
    }

    public void dissmiss() {
        mPopupWindow.dismiss();
    }

    public static class PopupWindowBuilder {
        private final Context mContext;
        private View mContentView;
        /**
         * Both default to wrap content when size() is never called.
         */
        private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

        public PopupWindowBuilder(Context context) {
            mContext = context;
        }

        public PopupWindowBuilder setView(int layoutId) {
            // Inflated with no parent, so the layout's root size attributes are ignored and size()
            // decides instead.
            mContentView = LayoutInflater.from(mContext).inflate(layoutId, null);
            return this;
        }

        public PopupWindowBuilder setView(View view) {
            mContentView = view;
            return this;
        }

        public PopupWindowBuilder size(int width, int height) {
            mWidth = width;
            mHeight = height;
            return this;
        }

        public CustomPopWindow create() {
            return new CustomPopWindow(mContentView, mWidth, mHeight);
        }
    }
}
