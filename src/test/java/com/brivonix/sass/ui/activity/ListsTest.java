package com.brivonix.sass.ui.activity;

import static com.brivonix.sass.ui.activity.Pages.started;
import static com.brivonix.sass.ui.activity.Pages.tab;
import static com.brivonix.sass.ui.activity.Pages.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivonix.sass.R;
import com.brivonix.sass.TestServer;
import com.brivonix.sass.gsy.PlaybackTest;
import com.brivonix.sass.record.PlayDetailActivity;
import com.lzx.starrysky.StarrySky;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** List pages reached from the app's own controls show the rows the server sends. */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {
    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    /** How many views under the root show the given text. */
    private static int shown(View root, String text) {
        ArrayList<View> views = new ArrayList<>();
        root.findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        views.removeIf(v -> !v.isShown());
        return views.size();
    }

    /** The first list row (a child holding the given id) of a list. */
    private static View row(ViewGroup list, int id) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(id) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void myOrdersListsTheTwoOrders() throws Exception {
        BaseActivityTest.logIn();
        MainNewActivity main = Robolectric.buildActivity(MainNewActivity.class).setup().get();
        tap(tab(main, 4).findViewById(R.id.me_order));
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class, started(MyOrderActivity.class)).setup().get();
        View page = orders.getWindow().getDecorView();
        RecyclerView list = orders.findViewById(R.id.rv_data);
        Set<String> seen = new HashSet<>();
        assertTrue("both orders listed", TestServer.idleUntil(() -> {
            for (String title : List.of("企业所得税汇算清缴", "新手财税入门专题")) {
                if (shown(page, title) == 1) {
                    seen.add(title);
                }
            }
            list.scrollBy(0, 100);
            return seen.size() == 2;
        }));
        assertEquals(1, shown(page, "我的订单"));
    }

    @Test
    public void theAudioCatalogueListsItsItemsAndOpensThePlayer() throws Exception {
        MainNewActivity main = Robolectric.buildActivity(MainNewActivity.class).setup().get();
        tap(tab(main, 0).findViewById(R.id.tv6));
        TjzzMoreActivity audio = Robolectric.buildActivity(TjzzMoreActivity.class, started(TjzzMoreActivity.class)).setup().get();
        RecyclerView list = audio.findViewById(R.id.rv_data);
        View[] first = new View[1];
        assertTrue("audio items listed", TestServer.idleUntil(() -> (first[0] = row(list, R.id.tv_tjzz_title)) != null));
        tap(first[0]);
        Intent play = shadowOf(audio).getNextStartedActivityForResult().intent;
        assertEquals(PlayDetailActivity.class.getName(), play.getComponent().getClassName());
        Robolectric.buildActivity(PlayDetailActivity.class, play).setup();
        String recordId = play.getStringExtra("recordId");
        assertTrue("the player loads that course's lessons", TestServer.idleUntil(() -> !StarrySky.with().getPlayList().isEmpty()
                && recordId.equals(StarrySky.with().getPlayList().get(0).getHeadData().get("recordId").replace("\"", ""))));
    }

    @Test
    public void audioPlayedInTheCatalogueCountsAsStudied() throws Exception {
        BaseActivityTest.logIn("13800000002");
        ShadowSettings.setCanDrawOverlays(true);
        MainNewActivity main = Robolectric.buildActivity(MainNewActivity.class).setup().get();
        View home = tab(main, 0);
        tap(home.findViewById(R.id.tv6));
        TjzzMoreActivity audio = Robolectric.buildActivity(TjzzMoreActivity.class, started(TjzzMoreActivity.class)).setup().get();
        RecyclerView list = audio.findViewById(R.id.rv_data);
        View[] first = new View[1];
        assertTrue("audio items listed", TestServer.idleUntil(() -> (first[0] = row(list, R.id.tv_tjzz_title)) != null));
        String title = first[0].<TextView>findViewById(R.id.tv_tjzz_title).getText().toString();
        tap(first[0].findViewById(R.id.iv_tjzz_play));
        assertTrue("playing", TestServer.idleUntil(() -> StarrySky.with().isPlaying()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // Leaving for the details reports the time listened.
        tap(first[0]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(home.findViewById(R.id.iv_Learn_Record));
        LearnRecordActivity records = Robolectric.buildActivity(LearnRecordActivity.class, started(LearnRecordActivity.class)).setup().get();
        View page = records.getWindow().getDecorView();
        assertTrue("the course is in the study record", TestServer.idleUntil(() -> shown(page, title) > 0));
    }

    @Test
    public void searchByKeywordListsCourseAndLiveResults() throws Exception {
        MainNewActivity main = Robolectric.buildActivity(MainNewActivity.class).setup().get();
        tap(tab(main, 0).findViewById(R.id.ll_search));
        CourseSearchActivity search = Robolectric.buildActivity(CourseSearchActivity.class, started(CourseSearchActivity.class)).setup().get();
        search.<EditText>findViewById(R.id.et_input).setText("发票");
        tap(search.findViewById(R.id.title_right));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        View page = search.getWindow().getDecorView();
        assertTrue("a course result", TestServer.idleUntil(() -> shown(page, "发票管理实务") > 0));
        ArrayList<View> result = new ArrayList<>();
        page.findViewsWithText(result, "发票管理实务", View.FIND_VIEWS_WITH_TEXT);
        View row = result.get(0);
        while (row.getId() != R.id.flcontainer) {
            row = (View) row.getParent();
        }
        tap(row);
        assertEquals(102, started(VodPlayerNewActivity.class).getIntExtra("recordId", 0));
        tap(search.findViewById(R.id.ll02));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue("a live result", TestServer.idleUntil(() -> shown(page, "发票新规解读") > 0));
    }

    @Test
    public void aFlashSaleItemsBuyOpensTheOrderPage() throws Exception {
        BaseActivityTest.logIn();
        PlaybackTest.bindPlayerService();
        MainNewActivity main = Robolectric.buildActivity(MainNewActivity.class).setup().get();
        tap(tab(main, 0).findViewById(R.id.tvTimeLimitAll));
        TimeLimitActivity sale = Robolectric.buildActivity(TimeLimitActivity.class, started(TimeLimitActivity.class)).setup().get();
        RecyclerView list = sale.findViewById(R.id.rv_flash_sale_list);
        View[] item = new View[1];
        assertTrue("sale items listed", TestServer.idleUntil(() -> (item[0] = row(list, R.id.btn_buy_now)) != null));
        tap(item[0].findViewById(R.id.btn_buy_now));
        VodPlayerNewActivity course = Robolectric.buildActivity(VodPlayerNewActivity.class, started(VodPlayerNewActivity.class)).setup().get();
        View[] buy = new View[1];
        assertTrue("the sale course offers buying", TestServer.idleUntil(() -> course.courseLesson != null
                && shown(course.getWindow().getDecorView(), "立即购买") > 0
                && (buy[0] = course.findViewById(R.id.tv_duihuan)).isShown()));
        tap(buy[0]);
        Robolectric.buildActivity(OrderConfirmActivity.class, started(OrderConfirmActivity.class)).setup();
    }
}
