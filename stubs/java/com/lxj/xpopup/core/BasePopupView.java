// Stand-in for XPopup's BasePopupView (com.lxj.xpopup.core). A popup is a full-size layer added to its
// activity's content view: a dim background (unless hasShadowBg(false)) holding the subclass's
// getImplLayoutId() layout, sized by getPopupWidth/getMaxWidth/getMaxHeight and placed by the subclass.
// onCreate runs once, when the popup is first shown. A tap on the background or the back key dismisses
// it when the builder allows. No animations. As a LifecycleOwner it is resumed while shown, stopped when
// dismissed and destroyed when dismissed with isDestroyOnDismiss(true).
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lxj.xpopup.util.XPopupUtils;

public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
    public PopupInfo popupInfo;
    /** The window the popup lives in; {@code dialog.dismiss()} closes the popup. */
    public final PopupDialog dialog = new PopupDialog();
    protected final Handler handler = new Handler(Looper.getMainLooper());
    private boolean created;
    private LifecycleRegistry lifecycle = new LifecycleRegistry(this);

    public BasePopupView(@NonNull Context context) {
        super(context);
        setClickable(true);
        setFocusableInTouchMode(true);
        setOnClickListener(v -> {
            if (info().dismissOnTouchOutside) dismiss();
        });
    }

    protected abstract int getImplLayoutId();

    /** Called once, after the layout of getImplLayoutId() is in place, so findViewById finds its views. */
    protected void onCreate() {
    }

    /** Upper bound of the content width in pixels; 0 means none. */
    protected int getMaxWidth() {
        return info().maxWidth;
    }

    /** Upper bound of the content height in pixels; 0 means none. */
    protected int getMaxHeight() {
        return info().maxHeight;
    }

    /** Exact content width in pixels; 0 lets the content size itself up to getMaxWidth(). */
    protected int getPopupWidth() {
        return 0;
    }

    /** How the content sits in the full-size layer; subclasses change it. */
    protected FrameLayout.LayoutParams contentLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    PopupInfo info() {
        if (popupInfo == null) popupInfo = new PopupInfo();
        return popupInfo;
    }

    public BasePopupView show() {
        if (getParent() != null) return this;
        Activity activity = XPopupUtils.activityOf(getContext());
        if (activity == null || activity.isFinishing()) {
            Log.w("XPopup", "no live activity to show " + getClass().getName() + " in");
            return this;
        }
        ViewGroup host = activity.findViewById(android.R.id.content);
        if (host == null) host = (ViewGroup) activity.getWindow().getDecorView();
        setBackgroundColor(info().hasShadowBg ? 0x80000000 : 0);
        boolean first = !created;
        if (first) {
            ContentFrame frame = new ContentFrame(getContext());
            frame.setClickable(true);
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), frame, true);
            addView(frame, contentLayoutParams());
            created = true;
        }
        host.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        requestFocus();
        if (first) {
            if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) lifecycle = new LifecycleRegistry(this);
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            onCreate();
        }
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        return this;
    }

    public void dismiss() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent == null) return;
        parent.removeView(this);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        if (info().isDestroyOnDismiss) {
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
            removeAllViews();
            created = false;
        }
    }

    /** True while the popup is not on screen (also before the first show). */
    public boolean isDismiss() {
        return getParent() == null;
    }

    public void delayDismiss(long delay) {
        handler.postDelayed(this::dismiss, delay);
    }

    /** Dismisses after delay ms, then runs after. */
    public void delayDismissWith(long delay, Runnable after) {
        handler.postDelayed(() -> {
            dismiss();
            if (after != null) after.run();
        }, delay);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP && info().dismissOnBackPressed) dismiss();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Offers only dismiss(), while XPopup's dialog field is a real Dialog window with the rest of
     * the Dialog methods.
     */
    public class PopupDialog {
        public void dismiss() {
            BasePopupView.this.dismiss();
        }
    }

    /** Holds the impl layout and applies the popup's width and height limits when measuring it. */
    private class ContentFrame extends FrameLayout {
        ContentFrame(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthSpec, int heightSpec) {
            int exact = getPopupWidth(), maxW = getMaxWidth(), maxH = getMaxHeight();
            if (exact > 0) widthSpec = MeasureSpec.makeMeasureSpec(limit(exact, widthSpec), MeasureSpec.EXACTLY);
            else if (maxW > 0) widthSpec = MeasureSpec.makeMeasureSpec(limit(maxW, widthSpec), MeasureSpec.AT_MOST);
            if (maxH > 0) heightSpec = MeasureSpec.makeMeasureSpec(limit(maxH, heightSpec), MeasureSpec.AT_MOST);
            super.onMeasure(widthSpec, heightSpec);
        }

        private int limit(int size, int spec) {
            return MeasureSpec.getMode(spec) == MeasureSpec.UNSPECIFIED ? size : Math.min(size, MeasureSpec.getSize(spec));
        }
    }
}
