// Stand-in for the polyv floating window library (net.polyv.android.library.floating), which this
// registry does not serve. Shows one content view in a small window that floats over the screen
// and can be dragged: buildWindow makes it (a system overlay window, which needs the "draw over
// other apps" permission checked with Settings.canDrawOverlays, or a window of the given
// activity), setContentView fills it, show adds it to the WindowManager, hide takes it off (the
// content stays until destroy). Without the permission, show asks the no-permission listener and
// returns false. requestPermission opens the system settings page and reports the outcome when
// the activity comes back.
package net.polyv.android.library.floating;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import net.polyv.android.library.floating.enums.PLVFloatingEnums;
import net.polyv.android.library.floating.permission.FloatPermissionUtils;

public class PLVFloatWindowManager {

    public interface INoPermissionListener {
        void requestPermission();
    }

    private static PLVFloatWindowManager instance;

    private WindowManager windowManager;
    private WindowManager.LayoutParams params;
    private FloatLayout floatLayout;
    private View contentView;
    private boolean systemWindow;
    private boolean showing;
    private int width;
    private int height;
    private PLVFloatingEnums.ShowType showType = PLVFloatingEnums.ShowType.SHOW_ALWAYS;
    private INoPermissionListener noPermissionListener;

    public static synchronized PLVFloatWindowManager getInstance() {
        if (instance == null) {
            instance = new PLVFloatWindowManager();
        }
        return instance;
    }

    public void buildWindow(Activity activity, boolean isSystemWindow) {
        if (floatLayout != null) {
            hide();
            floatLayout.removeAllViews();
        }
        systemWindow = isSystemWindow;
        Context context = isSystemWindow ? activity.getApplicationContext() : activity;
        windowManager = isSystemWindow
                ? (WindowManager) context.getSystemService(Context.WINDOW_SERVICE) : activity.getWindowManager();
        floatLayout = new FloatLayout(context);
        params = new WindowManager.LayoutParams();
        params.type = isSystemWindow ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
        params.format = PixelFormat.TRANSLUCENT;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        params.gravity = Gravity.TOP | Gravity.START;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        params.width = width > 0 ? width : dm.widthPixels / 2;
        params.height = height > 0 ? height : dm.widthPixels * 9 / 32;
        params.x = Math.max(0, dm.widthPixels - params.width);
        params.y = dm.heightPixels / 2;
        if (contentView != null) {
            setContentView(contentView);
        }
    }

    public void setContentView(View view) {
        contentView = view;
        if (floatLayout == null || view == null) {
            return;
        }
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        floatLayout.removeAllViews();
        floatLayout.addView(view, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public View getContentView() {
        return contentView;
    }

    public void updateFloatSize(int width, int height) {
        this.width = width;
        this.height = height;
        applySize(width, height);
    }

    /** Resizes the window now without changing the size that getWidth/getHeight report. */
    public void updateFloatSizeByTemp(int width, int height) {
        applySize(width, height);
    }

    private void applySize(int width, int height) {
        if (params == null || width <= 0 || height <= 0) {
            return;
        }
        params.width = width;
        params.height = height;
        if (showing) {
            windowManager.updateViewLayout(floatLayout, params);
        }
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setShowType(PLVFloatingEnums.ShowType showType) {
        this.showType = showType;
    }

    public boolean show(Activity activity) {
        if (floatLayout == null) {
            return false;
        }
        if (systemWindow && !checkPermission(activity)) {
            if (noPermissionListener != null) {
                noPermissionListener.requestPermission();
            }
            return false;
        }
        if (!showing) {
            windowManager.addView(floatLayout, params);
            showing = true;
        }
        return true;
    }

    public void hide() {
        if (showing) {
            showing = false;
            windowManager.removeViewImmediate(floatLayout);
        }
    }

    public boolean isFloatingWindowShowing() {
        return showing;
    }

    public void destroy() {
        hide();
        if (floatLayout != null) {
            floatLayout.removeAllViews();
        }
        floatLayout = null;
        contentView = null;
        params = null;
        windowManager = null;
        noPermissionListener = null;
    }

    public void updateNoPermissionListener(INoPermissionListener listener) {
        noPermissionListener = listener;
    }

    public boolean checkPermission(Activity activity) {
        return Settings.canDrawOverlays(activity);
    }

    /**
     * With the permission already granted, reports true at once. Otherwise opens the system page
     * where the user grants it, and reports whether it is granted when the activity resumes.
     */
    public void requestPermission(final Activity activity, final FloatPermissionUtils.IPLVOverlayPermissionListener listener) {
        if (checkPermission(activity)) {
            if (listener != null) {
                listener.onResult(true);
            }
            return;
        }
        final Application app = activity.getApplication();
        Application.ActivityLifecycleCallbacks callbacks = new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity a) {
                if (a == activity) {
                    app.unregisterActivityLifecycleCallbacks(this);
                    if (listener != null) {
                        listener.onResult(checkPermission(a));
                    }
                }
            }

            @Override
            public void onActivityDestroyed(Activity a) {
                if (a == activity) {
                    app.unregisterActivityLifecycleCallbacks(this);
                }
            }

            @Override
            public void onActivityCreated(Activity a, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle outState) {
            }
        };
        app.registerActivityLifecycleCallbacks(callbacks);
        try {
            activity.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            app.unregisterActivityLifecycleCallbacks(callbacks);
            if (listener != null) {
                listener.onResult(false);
            }
        }
    }

    /** The window's root: a drag that starts on it moves the window. */
    private class FloatLayout extends FrameLayout {
        private final int touchSlop;
        private float downX;
        private float downY;
        private int startX;
        private int startY;
        private boolean dragging;

        FloatLayout(Context context) {
            super(context);
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent e) {
            return track(e) || super.onInterceptTouchEvent(e);
        }

        @Override
        public boolean onTouchEvent(MotionEvent e) {
            track(e);
            return true;
        }

        private boolean track(MotionEvent e) {
            if (params == null) {
                return false;
            }
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = e.getRawX();
                    downY = e.getRawY();
                    startX = params.x;
                    startY = params.y;
                    dragging = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dx = e.getRawX() - downX;
                    float dy = e.getRawY() - downY;
                    if (!dragging && Math.hypot(dx, dy) > touchSlop) {
                        dragging = true;
                    }
                    if (dragging && showing) {
                        params.x = startX + (int) dx;
                        params.y = startY + (int) dy;
                        windowManager.updateViewLayout(this, params);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    boolean was = dragging;
                    dragging = false;
                    return was;
            }
            return dragging;
        }
    }
}
