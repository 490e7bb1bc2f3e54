/*
 * Walks the app from the welcome screen through the main tabs and a login, using Robolectric's
 * main-looper control to let asynchronous work finish between steps. Each screen goes through
 * show, which prints the visible texts of one view tree and renders another tree into a PNG. The
 * order matters: the welcome skip produces the intent that starts the main activity, and the login
 * must finish before the member tab is reselected.
 */
package com.brivonix.sass;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.brivonix.sass.ui.activity.LoginActivity;
import com.brivonix.sass.ui.activity.MainNewActivity;
import com.brivonix.sass.ui.activity.WelcomeActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The README's run command, not a test: Robolectric hosts the app as a device would. It starts the
 * stand-in server, lets the manifest's application start, opens the launcher activity and goes through
 * the first screens, printing what each shows and saving a screenshot of each under target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRun {
    @Test
    public void run() throws Exception {
        // Started first so the requests the screens make while opening get answers.
        TestServer.start();
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        settle();
        show("01-welcome", welcome.getWindow().getDecorView(), welcome.getWindow().getDecorView());
        welcome.findViewById(R.id.tvSkip).performClick();
        // The skip tap only records an activity start with the shadow application, so the main
        // activity is built by hand from that intent.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();

        MainNewActivity main = Robolectric.buildActivity(MainNewActivity.class, next).setup().get();
        settle();
        DialogFragment agreement = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("lose");
        // When no fragment carries the tag "lose", the agreement step is skipped.
        if (agreement != null) {
            show("02-agreement", agreement.getDialog().getWindow().getDecorView(), agreement.getDialog().getWindow().getDecorView());
            agreement.getDialog().findViewById(R.id.tv_agreement).performClick();
        }
        // The overlay-permission prompt is declined, as a user would.
        ArrayList<View> cancel = new ArrayList<>();
        main.getWindow().getDecorView().findViewsWithText(cancel, "取消", View.FIND_VIEWS_WITH_TEXT);
        for (View v : cancel) {
            v.performClick();
        }
        TabLayout tabs = main.findViewById(R.id.tab_Main);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            tabs.getTabAt(i).select();
            // Settling after each selection lets the page's requests finish before it is printed.
            settle();
            // Prints the selected tab's own page (the pager keeps all five alive); the screenshot is the window.
            View page = main.getSupportFragmentManager().findFragmentByTag("f" + i).getView();
            // Names run on after the welcome and agreement shots, so the first tab is saved as
            // 03-tab-1.
            show(String.format("%02d-tab-%d", i + 3, i + 1), page, main.getWindow().getDecorView());
        }

        // Signs in as a company member from the "me" tab's login page; the member tab then shows the company's area.
        LoginActivity login =
                Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.ed_01)).setText("13800000001");
        ((TextView) login.findViewById(R.id.ed_02)).setText("123456");
        ((CheckBox) login.findViewById(R.id.check_box_01)).setChecked(true);
        show("08-login", login.getWindow().getDecorView(), login.getWindow().getDecorView());
        login.findViewById(R.id.tv_login).performClick();
        // Waits until the login activity is finishing, then settles so the main activity's pages
        // update before the member tab is selected again.
        TestServer.idleUntil(login::isFinishing);
        settle();
        tabs.getTabAt(1).select();
        settle();
        show("09-tab-2-signed-in", main.getSupportFragmentManager().findFragmentByTag("f1").getView(), main.getWindow().getDecorView());
    }

    /** Lets the server's answers arrive and the screens update. */
    private static void settle() throws InterruptedException {
        // Each round advances the main-looper clock by 20 ms and also sleeps 20 ms of real time,
        // so answers posted from background threads can arrive. The 100 rounds give about 2 s of
        // each.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    private static void show(String name, View content, View root) throws Exception {
        List<String> texts = new ArrayList<>();
        collect(content, texts);
        System.out.println("== " + name + ": " + String.join(" | ", texts));
        // A view that has not been laid out has size 0, and createBitmap rejects zero sizes, so
        // each side is at least 1 px.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Relative to the working directory; mkdirs does nothing when the directory already
        // exists.
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void collect(View view, List<String> texts) {
        // Invisible or gone views are skipped together with their whole subtrees, so only texts a
        // user could see are printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out. Texts are gathered depth-first, in child order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
