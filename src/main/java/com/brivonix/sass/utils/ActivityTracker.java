/*
 * Keeps a static, lock-guarded stack of weak references to activities. Other code uses it to find
 * the topmost live activity, to test whether an activity class is open, and to bring an existing
 * instance forward by finishing everything above it. Activities are pushed on register, popped by
 * markFinishing only when they are on top, and removed from any position by unregister. Cleared
 * references are pruned lazily. While bringToFront holds the isBringingToFront flag, register,
 * markFinishing and unregister return without touching the stack. The visible-activity slot is
 * separate and unsynchronized.
 */
package com.brivonix.sass.utils;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Stack;

public class ActivityTracker {
    private static final String TAG = "ActivityTracker";
    /**
     * Weak references let destroyed activities be collected even if unregister is never called.
     * The Stack object is also the lock for every method that reads or changes it.
     */
    private static final Stack<WeakReference<Activity>> stack = new Stack<>();
    /**
     * Set by setVisible and read by getVisible without the lock; it holds a strong reference until
     * it is replaced.
     */
    private static Activity currentVisible = null;
    private static boolean isBringingToFront = false;

    public static void register(Activity activity) {
        synchronized (stack) {
            if (isBringingToFront) return;

            stack.push(new WeakReference<>(activity));
            logStack("After register");
        }
    }

    public static void markFinishing(Activity activity) {
        synchronized (stack) {
            if (isBringingToFront) return;

            // 只处理栈顶的finishing标记
            if (!stack.isEmpty()) {
                // Only a match on top is popped. A finishing activity that sits lower stays until
                // unregister removes it.
                Activity top = getActivityFromRef(stack.peek());
                if (top == activity) {
                    stack.pop(); // 移除正在结束的Activity
                    logStack("After markFinishing (pop top)");
                }
            }
        }
    }

    public static void unregister(Activity activity) {
        synchronized (stack) {
            if (isBringingToFront) return;

            Iterator<WeakReference<Activity>> iterator = stack.iterator();
            while (iterator.hasNext()) {
                Activity a = getActivityFromRef(iterator.next());
                // Cleared references are dropped in the same pass, so the stack also shrinks for
                // activities that were collected without unregistering.
                if (a == activity || a == null) {
                    iterator.remove();
                }
            }
            logStack("After unregister");
        }
    }

    /**
     * Pops collected or finishing entries off the top until a live one is found. For [A,
     * B(finishing)] it removes B and returns A; for an empty or fully stale stack it returns null.
     */
    public static Activity getValidTop() {
        synchronized (stack) {
            while (!stack.isEmpty()) {
                Activity top = getActivityFromRef(stack.peek());
                if (top == null) {
                    stack.pop();
                } else if (top.isFinishing()) {
                    stack.pop();
                } else {
                    return top;
                }
            }
            return null;
        }
    }

    public static void setVisible(Activity activity) {
        currentVisible = activity;
    }

    public static Activity getVisible() {
        return currentVisible;
    }

    public static boolean containsActivity(Class<? extends Activity> activityClass) {
        synchronized (stack) {
            return findActivityInStack(activityClass) != null;
        }
    }

    public static boolean bringToFront(Class<? extends Activity> activityClass) {
        synchronized (stack) {
            if (isBringingToFront) {
                Log.d(TAG, "Already in bringToFront operation, skipping");
                return false;
            }

            isBringingToFront = true;
            try {
                Activity target = findActivityInStack(activityClass);
                if (target == null) {
                    Log.d(TAG, "Activity not found in stack: " + activityClass.getSimpleName());
                    return false;
                }

                Log.d(TAG, "Found activity in stack: " + activityClass.getSimpleName());

                // 检查是否已经在最顶部
                if (stack.size() > 0) {
                    Activity top = getActivityFromRef(stack.peek());
                    if (top == target && !target.isFinishing()) {
                        Log.d(TAG, "Target activity is already on top, no need to bring to front");
                        return true;
                    }
                }

                // 使用 Intent 启动目标 Activity，不要创建新实例
                Intent intent = new Intent(target, activityClass);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_SINGLE_TOP);
                target.startActivity(intent);

                // 关闭目标 Activity 顶部的所有 Activity
                boolean foundTarget = false;
                // Stack iterates from bottom to top, so entries after the target are the ones
                // above it. For [Main, List, Detail] with target List, Detail is finished and
                // removed while Main and List stay.
                Iterator<WeakReference<Activity>> iterator = stack.iterator();

                while (iterator.hasNext()) {
                    WeakReference<Activity> ref = iterator.next();
                    Activity activity = getActivityFromRef(ref);

                    if (activity == null) {
                        iterator.remove();
                        continue;
                    }

                    if (activity == target) {
                        foundTarget = true;
                    } else if (foundTarget) {
                        // 关闭目标 Activity 顶部的所有 Activity
                        if (!activity.isFinishing()) {
                            Log.d(TAG, "Finishing activity: " + activity.getClass().getSimpleName());
                            activity.finish();
                        }
                        iterator.remove();
                    }
                }
                logStack("After bringToFront");
            } finally {
                // The flag is cleared in finally, so an early return or an exception cannot leave
                // the other mutators disabled.
                isBringingToFront = false;
            }
            return true;
        }
    }

    /**
     * Returns the lowest matching instance, because iteration starts at the bottom. The class
     * comparison is exact, so subclasses do not match.
     */
    private static Activity findActivityInStack(Class<? extends Activity> activityClass) {
        synchronized (stack) {
            for (WeakReference<Activity> ref : stack) {
                Activity a = getActivityFromRef(ref);
                if (a != null && a.getClass().equals(activityClass)) {
                    return a;
                }
            }
            return null;
        }
    }

    private static Activity getActivityFromRef(WeakReference<Activity> ref) {
        return ref != null ? ref.get() : null;
    }

    private static void logStack(String action) {
        // Skips building the string unless DEBUG is loggable for the tag, which is off unless the
        // log level property is set.
        if (!Log.isLoggable(TAG, Log.DEBUG)) return;

        StringBuilder sb = new StringBuilder(action).append(": [");
        for (WeakReference<Activity> ref : stack) {
            Activity act = ref.get();
            if (act != null) {
                sb.append(act.getClass().getSimpleName())
                        .append(act.isFinishing() ? "(finishing)" : "")
                        .append(", ");
            } else {
                sb.append("null, ");
            }
        }
        if (!stack.isEmpty()) {
            // Trims the trailing ", " after the last entry.
            sb.setLength(sb.length() - 2);
        }
        sb.append("]");
        Log.d(TAG, sb.toString());
    }
}
