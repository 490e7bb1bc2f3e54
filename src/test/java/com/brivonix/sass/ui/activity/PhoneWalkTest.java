/*
 * Walks the app from WelcomeActivity through skip, the agreement dialog and a sign-in, then each
 * of five tabs. It taps every shown control that has a click listener and builds each activity
 * those taps start. usable gathers the controls by recursion through visible views. It asserts
 * that each has a nonzero size and that its centre lies within the root, unless scrolls finds a
 * scrolling ancestor below the root. Sign-in and tab contents depend on network answers from the
 * server started in the @BeforeClass method, delivered on the main looper through idleUntil and
 * settle.
 */
package com.brivonix.sass.ui.activity;

import static com.brivonix.sass.ui.activity.Pages.started;
import static com.brivonix.sass.ui.activity.Pages.tab;
import static com.brivonix.sass.ui.activity.Pages.tap;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brivonix.sass.R;
import com.brivonix.sass.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/** The app on a phone of 360 by 740 dp, walked by touch from its first screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class PhoneWalkTest {
    @BeforeClass
    public static void server() throws Exception {
        // Returns at once if the server is already running in this JVM.
        TestServer.start();
    }

    /**
     * Welcome, agreement, sign-in, the five tabs and every page that a control of a tab opens: each control
     * shown has a size and lies in the window or in a scrolling parent, and answers its touch.
     */
    @Test
    public void everyControlWithinThreeTouchesOfTheStartHasASizeAndAPlace() throws Exception {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        usable(welcome.getWindow().getDecorView());
        tap(welcome.findViewById(R.id.tvSkip));
        // Robolectric records started activities instead of launching them, so each next activity
        // is built here from an intent.
        MainNewActivity main = Robolectric.buildActivity(MainNewActivity.class, started(MainNewActivity.class)).setup().get();
        // The agreement dialog is found by its fragment tag; getDialog must already be non-null
        // after setup.
        DialogFragment agreement = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("lose");
        usable(agreement.getDialog().getWindow().getDecorView());
        tap(agreement.getDialog().findViewById(R.id.tv_agreement));

        tap(tab(main, 0).findViewById(R.id.tvLogin));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, started(LoginActivity.class)).setup().get();
        usable(login.getWindow().getDecorView());
        login.login.ed01.setText("13800000001");
        login.login.ed02.setText("123456");
        login.login.checkBox01.setChecked(true);
        tap(login.login.tvLogin);
        // Fails unless the login activity finishes within idleUntil's twenty seconds.
        assertTrue("signed in", TestServer.idleUntil(login::isFinishing));

        for (int i = 0; i < 5; i++) {
            View page = tab(main, i);
            settle();
            for (View control : usable(page)) {
                // The list was gathered before any taps, so isShown re-checks each control. Text
                // fields and check boxes without click listeners are skipped.
                if (!control.isShown() || !control.hasOnClickListeners()) {
                    continue; // typed into, not tapped, or hidden by an earlier touch
                }
                tap(control);
                // Takes every intent the tap started until the queue returns null. Intents without
                // a component are dropped, and the others are built, settled and checked.
                for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                    if (next.getComponent() != null) {
                        Activity opened = Robolectric.buildActivity(
                                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                        settle();
                        usable(opened.getWindow().getDecorView());
                    }
                }
            }
        }
    }

    /** Lets the server's answers fill the page. */
    private static void settle() throws InterruptedException {
        // The condition only watches the clock, so this idles the looper for about 500 ms and
        // always succeeds.
        long end = System.currentTimeMillis() + 500;
        TestServer.idleUntil(() -> System.currentTimeMillis() > end);
    }

    /** Checks every control that the page shows and returns them. */
    private static List<View> usable(View root) {
        // Runs pending main-looper work first so sizes and positions are current.
        shadowOf(Looper.getMainLooper()).idle();
        List<View> controls = new ArrayList<>();
        controls(root, controls);
        for (View v : controls) {
            String name = v + " in " + v.getContext().getClass().getSimpleName();
            assertTrue(name + " has a size", v.getWidth() > 0 && v.getHeight() > 0);
            int[] at = new int[2];
            v.getLocationInWindow(at);
            // The test uses the centre point. For example, a 100 by 40 view at x 300 in a 360 wide
            // root has centre x 350 and passes, while at x 320 its centre is 370 and fails.
            // Rect.contains excludes the right and bottom edges.
            assertTrue(name + " lies in the window", scrolls(root, v)
                    || new Rect(0, 0, root.getWidth(), root.getHeight()).contains(at[0] + v.getWidth() / 2, at[1] + v.getHeight() / 2));
        }
        return controls;
    }

    private static void controls(View v, List<View> out) {
        // A view that is not VISIBLE hides its whole subtree.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // A parent is added before its children, so a clickable group and its clickable children
        // both appear, in depth-first order.
        if (v.hasOnClickListeners() || v instanceof EditText || v instanceof CompoundButton) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                controls(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    private static boolean scrolls(View root, View v) {
        // Stops at the root or at the first parent that is not a View. The root itself never
        // counts as a scroller.
        for (Object p = v.getParent(); p instanceof View && p != root; p = ((View) p).getParent()) {
            if (p instanceof ScrollView || p instanceof NestedScrollView || p instanceof HorizontalScrollView
                    || p instanceof RecyclerView || p instanceof AbsListView || p instanceof ViewPager) {
                return true;
            }
        }
        return false;
    }
}
