/*
 * Drives one first start in order. It checks the application created its database session, waits
 * for the welcome screen's config request, follows the skip intent into the main activity, accepts
 * the privacy agreement and then selects every tab. Each step depends on the state the previous
 * one left, so the steps cannot be reordered.
 */
package com.brivonix.sass;

import static com.brivonix.sass.ui.activity.Pages.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager2.widget.ViewPager2;

import com.brivonix.sass.ui.activity.MainNewActivity;
import com.brivonix.sass.ui.activity.WelcomeActivity;
import com.brivonix.sass.utils.PrfUtils;
import com.google.android.material.tabs.TabLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** The start as the manifest joins it: the application, the welcome screen, the main tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void welcomeLeadsToTheMainTabsAndTheAgreement() throws Exception {
        assertNotNull("App.onCreate ran through the stub application", App.getDaoSession());

        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Polls until the server's value is stored in preferences; idleUntil returns whether that
        // happened, and the assertion fails with this message if not.
        assertTrue("sys_zsb from the server", TestServer.idleUntil(() -> PrfUtils.getSys_zsb() == 1));
        tap(welcome.findViewById(R.id.tvSkip));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainNewActivity.class.getName(), next.getComponent().getClassName());

        MainNewActivity main = Robolectric.buildActivity(MainNewActivity.class, next).setup().get();
        // Runs pending main-looper work so the agreement dialog fragment has been added before it
        // is looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        DialogFragment agreement = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("lose");
        assertNotNull("privacy agreement shown on first run", agreement);
        tap(agreement.getDialog().findViewById(R.id.tv_agreement));
        // Tapping agree must set both stored flags.
        assertTrue(PrfUtils.getAgreementFlag());
        assertTrue(PrfUtils.isPrivacy());

        ArrayList<View> course = new ArrayList<>();
        // findViewsWithText appends to the list on each poll, so the condition turns true once any
        // view holding the course title exists.
        assertTrue("the home tab shows the server's courses", TestServer.idleUntil(() -> {
            main.getWindow().getDecorView().findViewsWithText(course, "增值税申报入门", View.FIND_VIEWS_WITH_TEXT);
            return !course.isEmpty();
        }));
        TabLayout tabs = main.findViewById(R.id.tab_Main);
        ViewPager2 pager = main.findViewById(R.id.viewpager);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            tabs.getTabAt(i).select();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            // Selecting a tab must move the pager to the same index; for example, the third tab
            // shows item 2.
            assertEquals(i, pager.getCurrentItem());
        }
    }
}
