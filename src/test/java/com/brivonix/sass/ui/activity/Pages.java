/*
 * Helpers that let the screen tests drive the app through its own views under Robolectric: find
 * the page a tap started, open a tab of MainNewActivity, tap a view or a list row, and search a
 * view tree. Each tap runs the main looper before and after, so layout and posted work settle
 * before the next helper looks. started and tapRow poll through TestServer.idleUntil, so screens
 * filled by server answers can be awaited, and the caller builds the started page itself from the
 * returned intent.
 */
package com.brivonix.sass.ui.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brivonix.sass.R;
import com.brivonix.sass.TestServer;
import com.google.android.material.tabs.TabLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** How the screen tests move through the app as its user does: the started page, the main page's tabs, a view in a page. */
public final class Pages {
    private Pages() {
    }

    /** Waits for the page of the given class to be started, skipping the pages started before it. */
    static Intent started(Class<?> page) throws InterruptedException {
        // A one-slot array, since the lambda can only capture effectively final locals; it carries
        // the matching intent out of the poll.
        Intent[] next = new Intent[1];
        assertTrue(page.getSimpleName() + " opens", TestServer.idleUntil(() -> {
            // getNextStartedActivity takes intents off the started queue, so pages of other
            // classes met here are dropped for good; returning false lets the next poll see pages
            // started later.
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (page.getName().equals(i.getComponent().getClassName())) {
                    next[0] = i;
                    return true;
                }
            }
            return false;
        }));
        return next[0];
    }

    /** Selects a bottom tab of the main page and returns that tab's page. */
    static View tab(MainNewActivity main, int position) {
        ((TabLayout) main.findViewById(R.id.tab_Main)).getTabAt(position).select();
        // Runs the selection's posted work so the tab's fragment exists; its tag is "f" plus the
        // position, e.g. "f2" for position 2.
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentByTag("f" + position).getView();
    }

    /** A tab of the main page as the launcher opens it. */
    static View tab(int position) {
        // Builds a new MainNewActivity on every call, run through setup.
        return tab(Robolectric.buildActivity(MainNewActivity.class).setup().get(), position);
    }

    /** Taps a control as its user does: it must be shown, have a size and answer the tap. */
    public static void tap(View control) {
        // Idles first so the control is laid out; isShown needs it and all its ancestors visible,
        // and performClick returns false when no click listener is set.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(control + " is shown", control.isShown());
        assertTrue(control + " has a size", control.getWidth() > 0 && control.getHeight() > 0);
        assertTrue(control + " answers the tap", control.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for a list row that shows the text, scrolling through the list, and taps it. */
    public static void tapRow(RecyclerView list, String text) throws InterruptedException {
        ArrayList<View> views = new ArrayList<>();
        int[] position = {0};
        assertTrue("a row reads " + text, TestServer.idleUntil(() -> {
            list.findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
            if (views.isEmpty() && list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
                // Each poll with no match scrolls one position further, wrapping by the item
                // count: with 3 items the list visits 0, 1, 2, 0 and so on.
                list.scrollToPosition(position[0]++ % list.getAdapter().getItemCount());
            }
            return !views.isEmpty();
        }));
        View row = views.get(0);
        // The match is usually a text view inside the row; climbing to the list's direct child
        // taps the row view itself.
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        tap(row);
    }

    /** The first view of the given type in the tree. */
    static <T extends View> T find(View view, Class<T> type) {
        // Depth-first with the root checked first; returns null when nothing in the tree matches.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
