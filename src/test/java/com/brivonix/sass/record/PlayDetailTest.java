/*
 * Opens the main page, then PlayDetailActivity for record 201, and drives StarrySky through that
 * page's buttons. The playlist must fill from the server, with the first song current and paused.
 * Play and pause must move and then freeze the position as the main looper's clock advances, and
 * next must move to the second song. Tab 2 must then show the second song's two pictures instead
 * of the PDF, and picking a course in tab 3 must start its lesson near zero.
 */
package com.brivonix.sass.record;

import static com.brivonix.sass.ui.activity.Pages.tap;
import static com.brivonix.sass.ui.activity.Pages.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.androidkun.xtablayout.XTabLayout;
import com.brivonix.sass.R;
import com.brivonix.sass.TestServer;
import com.brivonix.sass.ui.activity.MainNewActivity;
import com.lzx.starrysky.StarrySky;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** An audio course: the lessons from the server become StarrySky's playlist; play, pause and next. */
@RunWith(RobolectricTestRunner.class)
public class PlayDetailTest {
    /**
     * The server must be running before the pages ask for lessons.
     */
    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void lessonsBecomeThePlaylistAndPlayPausesAndSkips() throws Exception {
        // The app starts on the main page, which makes the floating window that playback reports through.
        Robolectric.buildActivity(MainNewActivity.class).setup();
        // The record id goes in as a string extra here, unlike the integer extras the video player
        // is given.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayDetailActivity.class).putExtra("recordId", "201");
        PlayDetailActivity activity = Robolectric.buildActivity(PlayDetailActivity.class, intent).setup().get();
        // StarrySky is read through with(); at least two songs are required so that next has
        // somewhere to go.
        assertTrue("lessons from the server", TestServer.idleUntil(() -> StarrySky.with().getPlayList().size() > 1));
        String first = StarrySky.with().getPlayList().get(0).getSongId();
        assertEquals(first, StarrySky.with().getNowPlayingSongId());
        assertFalse("loaded paused", StarrySky.with().isPlaying());

        tap(activity.findViewById(R.id.btnPlayState));
        assertTrue(StarrySky.with().isPlaying());
        // 30 s of looper time while playing must put the position at 30 000 ms, plus or minus 1 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(30_000, StarrySky.with().getPlayingPosition(), 1_000);
        tap(activity.findViewById(R.id.btnPlayState));
        assertTrue(StarrySky.with().isPaused());
        // 10 more seconds while paused must leave the position where it was.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(30_000, StarrySky.with().getPlayingPosition(), 1_000);

        tap(activity.findViewById(R.id.btnNextSong));
        // One second lets the switch to the next song run on the main thread.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(StarrySky.with().getPlayList().get(1).getSongId(), StarrySky.with().getNowPlayingSongId());

        // 课件 follows the song: the second lesson's handout is two pictures, the first lesson's a PDF.
        activity.<XTabLayout>findViewById(R.id.xTablayout).getTabAt(2).select();
        // Polled rather than checked once, because the list is shown and filled only after the
        // looper has run further.
        assertTrue("the second lesson's pictures", TestServer.idleUntil(() -> activity.findViewById(R.id.rcPPT).isShown()
                && ((RecyclerView) activity.findViewById(R.id.rcPPT)).getAdapter().getItemCount() == 2));
        assertFalse("the first lesson's PDF is gone", activity.findViewById(R.id.remote_pdf_root).isShown());

        // A 相关 course opens at its own saved position (none yet), not where the outgoing song was.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        // The 20 s advanced just above move the outgoing song to a later position, which the
        // related course must not take over.
        activity.<XTabLayout>findViewById(R.id.xTablayout).getTabAt(3).select();
        // tapRow finds the row in the related list by its visible title.
        tapRow(activity.findViewById(R.id.rcRelated), "汇算清缴问答");
        // 20301 is the song id that the related course's lesson must have.
        assertTrue("the related course's lesson", TestServer.idleUntil(() -> "20301".equals(StarrySky.with().getNowPlayingSongId())));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // After one second the position must be within 1 s of 1 000 ms, that is between 0 and 2
        // 000. Starting from the outgoing song's position would land far outside that range.
        assertEquals(1_000, StarrySky.with().getPlayingPosition(), 1_000);
    }
}
