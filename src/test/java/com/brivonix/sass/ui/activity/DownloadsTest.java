/*
 * Two flows against the server. In the first, a document package opened from the home tab is
 * downloaded, recorded in the database and opened in the PDF viewer. In the second, a handout
 * opened from the player's third tab is downloaded, then a picture handout, and both are listed as
 * downloaded. The app doesn't open pages here: each step taps, takes the started intent with
 * Pages.started and builds that activity itself. downloaded and row both poll through
 * TestServer.idleUntil, so each wait ends within 20 s.
 */
package com.brivonix.sass.ui.activity;

import static com.brivonix.sass.ui.activity.Pages.started;
import static com.brivonix.sass.ui.activity.Pages.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivonix.sass.App;
import com.brivonix.sass.R;
import com.brivonix.sass.TestServer;
import com.brivonix.sass.green.sql.PPTDownEntity;
import com.brivonix.sass.green.sql.ProfileManageEntity;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.tabs.TabLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Downloads through FileDownloader (a document, a handout), and the downloaded PDF opened in the viewer. */
@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {
    /**
     * The server must be running before the home tab loads its lists.
     */
    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    /** Waits for a download's end: FileDownloader hands its news to the main thread a few milliseconds apart. */
    private static boolean downloaded(BooleanSupplier done) throws InterruptedException {
        // Each idleUntil pass advances the looper clock by 100 ms before checking, so delayed
        // main-thread messages run as well as pending ones.
        return TestServer.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return done.getAsBoolean();
        });
    }

    /** The home tab of a fresh main page. */
    private static View home() {
        // A fresh page is built each time; idle lets the tab fragments attach before the first one
        // is looked up by its f0 tag.
        MainNewActivity main = Robolectric.buildActivity(MainNewActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentByTag("f0").getView();
    }

    /** The first row of the list that shows the given text, once it is there. */
    private static View row(RecyclerView list, String text) throws InterruptedException {
        // A one-element array carries the match out of the lambda; the loop stops at the first row
        // whose views include the text.
        View[] found = new View[1];
        assertTrue("a row showing " + text, TestServer.idleUntil(() -> {
            for (int i = 0; i < list.getChildCount() && found[0] == null; i++) {
                ArrayList<View> views = new ArrayList<>();
                list.getChildAt(i).findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
                // Rows are checked again on every pass, because the list fills only after the
                // server answers.
                found[0] = views.isEmpty() ? null : list.getChildAt(i);
            }
            return found[0] != null;
        }));
        return found[0];
    }

    @Test
    public void aDocumentIsDownloadedAndOpensWithItsPages() throws Exception {
        BaseActivityTest.logIn();
        // The home tab's profile list must show the package before it is tapped.
        tap(row(home().findViewById(R.id.rcProfile), "2026增值税政策汇编"));
        ProFileManageActivity documents = Robolectric.buildActivity(ProFileManageActivity.class,
                started(ProFileManageActivity.class)).setup().get();
        RecyclerView files = documents.findViewById(R.id.rc_profile_manage);
        // Two files are listed; the second one, at index 1, is the one downloaded.
        assertTrue("the package's files", TestServer.idleUntil(() -> files.getChildCount() == 2));
        TextView state = files.getChildAt(1).findViewById(R.id.tv_state);
        assertEquals("下载", state.getText().toString());
        tap(state);

        List<ProfileManageEntity> saved = new ArrayList<>();
        // addAll returns true only once the table has rows, so the wait ends on the first saved
        // record.
        assertTrue("the download's record", downloaded(() -> saved.addAll(App.getDaoSession().getProfileManageEntityDao().loadAll())));
        // 5012 is the resource id that the downloaded file must be recorded with.
        assertEquals(5012, saved.get(0).getResId());
        assertTrue(new File(saved.get(0).getFilePath()).isFile());
        // The row's label changes once the download is recorded; the view is looked up again on
        // each pass.
        assertTrue("the row shows it downloaded", TestServer.idleUntil(() -> "查看".contentEquals(
                files.getChildAt(1).<TextView>findViewById(R.id.tv_state).getText())));

        tap(files.getChildAt(1).findViewById(R.id.tv_state));
        ProFilePdfActivity viewer = Robolectric.buildActivity(ProFilePdfActivity.class, started(ProFilePdfActivity.class)).setup().get();
        PDFView pdf = viewer.findViewById(R.id.pdf_view);
        // Three pages and a landscape last page are checked against the downloaded PDF's own
        // content.
        assertTrue("the PDF's own three pages", TestServer.idleUntil(() -> pdf.getPageCount() == 3));
        // Page indexes start at zero, so 2 is the third and last page.
        pdf.jumpTo(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pdf.getCurrentPage());
        assertTrue("its last page is landscape", pdf.getPageSize(2).getWidth() > pdf.getPageSize(2).getHeight());
    }

    @Test
    public void aHandoutIsDownloadedAndListedAsDownloaded() throws Exception {
        BaseActivityTest.logIn();
        tap(row(home().findViewById(R.id.rc_Course_Good), "增值税申报入门"));
        VodPlayerNewActivity course = Robolectric.buildActivity(VodPlayerNewActivity.class, started(VodPlayerNewActivity.class)).setup().get();
        assertTrue("course info", TestServer.idleUntil(() -> course.courseLesson != null));
        ((TabLayout) course.findViewById(R.id.tablayout)).getTabAt(2).select();
        // Tab 2 holds the handout fragment; idle lets it attach before its download button is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        tap(course.getCoursePPTFragmentRecycle().getView().findViewById(R.id.tv_down));
        PPTDownListActivity handouts = Robolectric.buildActivity(PPTDownListActivity.class, started(PPTDownListActivity.class)).setup().get();

        RecyclerView tree = handouts.findViewById(R.id.mTreeHeaderViewRecy);
        // The chapter row must be tapped to expand it before a lesson's download row can be found.
        tap(row(tree, "第一章"));
        View lesson = row(tree, "下载");
        tap(lesson.findViewById(R.id.tvDown));
        List<PPTDownEntity> saved = new ArrayList<>();
        // Same wait as for the document: the first PPTDownEntity saved ends it.
        assertTrue("the download's record", downloaded(() -> saved.addAll(App.getDaoSession().getPPTDownEntityDao().loadAll())));
        assertTrue(new File(saved.get(0).getFilePath()).isFile());
        // A lesson whose handout is pictures, not a PDF.
        tap(row(tree, "常见错误").findViewById(R.id.tvDown));
        // The picture handout is checked through the page's own query for 10112 rather than
        // through the table.
        assertTrue("the pictures' record", downloaded(() -> handouts.queryPPTDownEntity(10112)));

        tap(handouts.findViewById(R.id.tvQueryDownList));
        PPTDownLoadedListActivity downloaded = Robolectric.buildActivity(PPTDownLoadedListActivity.class,
                started(PPTDownLoadedListActivity.class)).setup().get();
        // The downloaded list must find the first handout by its pkID.
        assertTrue(downloaded.queryPPTDownEntity((int) saved.get(0).getPkID()));
        RecyclerView list = downloaded.findViewById(R.id.mTreeHeaderViewRecy);
        tap(row(list, "第一章"));
        // row asserts on its own, so finding a row showing 已下载 after expanding the chapter is the
        // check.
        row(list, "已下载");
    }
}
