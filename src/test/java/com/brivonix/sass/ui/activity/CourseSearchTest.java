/*
 * Drives CourseSearchActivity: it waits for the hot list to show once the server answers, then
 * submits three searches. The saved history is read straight from the database, and is then
 * cleared through the confirm popup. history orders the saved searches by id, highest first, so
 * the newest insert comes first.
 */
package com.brivonix.sass.ui.activity;

import static com.brivonix.sass.ui.activity.Pages.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.brivonix.sass.App;
import com.brivonix.sass.R;
import com.brivonix.sass.TestServer;
import com.brivonix.sass.green.SearchFlowEntityDao;
import com.brivonix.sass.green.sql.SearchFlowEntity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Search: the hot list from the server, the history kept newest first, and "clear" through its popup. */
@RunWith(RobolectricTestRunner.class)
public class CourseSearchTest {
    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    /**
     * Reads the table directly rather than the page, so the check doesn't depend on how the list
     * draws.
     */
    private static List<String> history() {
        List<String> titles = new ArrayList<>();
        for (SearchFlowEntity e : App.getDaoSession().getSearchFlowEntityDao().queryBuilder()
                .orderDesc(SearchFlowEntityDao.Properties.Id).build().list()) {
            titles.add(e.getTitle());
        }
        return titles;
    }

    @Test
    public void historyIsNewestFirstAndClearEmptiesIt() throws Exception {
        CourseSearchActivity activity = Robolectric.buildActivity(CourseSearchActivity.class).setup().get();
        View hot = activity.binding.llHotRecord;
        assertTrue("hot searches from the server (Ion)", TestServer.idleUntil(() -> hot.getVisibility() == View.VISIBLE));

        // Searching the same title twice with another in between must leave two entries, with the
        // repeated title first: a repeat ends up newest instead of duplicated.
        for (String title : new String[]{"税法", "会计", "税法"}) {
            activity.binding.title.etInput.setText(title);
            tap(activity.binding.title.titleRight);
            // 300 ms lets each submission's posted work run before the next text is set.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        }
        assertEquals(List.of("税法", "会计"), history());

        // Clearing the box brings the history back.
        tap(activity.binding.title.llClear);
        // ivClearRecord opens a popup; idle lets it show before its confirm view is looked up.
        tap(activity.binding.ivClearRecord);
        shadowOf(Looper.getMainLooper()).idle();
        // The popup's view is looked up through the window's decor view rather than the activity's
        // content.
        View commit = activity.getWindow().getDecorView().findViewById(R.id.tvCommitDialog);
        tap(commit);
        shadowOf(Looper.getMainLooper()).idle();
        // After the confirm, the table must be empty and the history section gone.
        assertTrue(history().isEmpty());
        assertEquals(View.GONE, activity.binding.llRecord.getVisibility());
    }
}
