/*
 * Checks the local record of downloaded handouts that both PPTDownListActivity and
 * PPTDownLoadedListActivity query. After the course tree for dept 177 and record 101 loads, the
 * test writes a file under the account's download folder and records it with
 * sigleUpdatePPTDownEntity. queryPPTDownEntity must then find id 10111 only while the signed-in
 * mobile is current. queryLocalFile must drop the row once its file is gone.
 */
package com.brivonix.sass.ui.activity;

import static com.brivonix.sass.ui.activity.Pages.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.brivonix.sass.ApiConfig;
import com.brivonix.sass.App;
import com.brivonix.sass.R;
import com.brivonix.sass.TestServer;
import com.brivonix.sass.utils.PrfUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

/** A handout row written when its download completes is found again by account and id, on both download screens. */
@RunWith(RobolectricTestRunner.class)
public class PPTDownloadsTest {
    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void aDownloadedHandoutIsFoundByItsAccountAndId() throws Exception {
        BaseActivityTest.logIn();
        String mobile = PrfUtils.getMobile();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PPTDownListActivity.class)
                .putExtra("deptId", 177).putExtra("recordId", 101);
        PPTDownListActivity list = Robolectric.buildActivity(PPTDownListActivity.class, intent).setup().get();
        RecyclerView tree = list.findViewById(R.id.mTreeHeaderViewRecy);
        assertTrue("course tree from the server", TestServer.idleUntil(() -> tree.getChildCount() > 0));

        // What the single-file download listener does on completion.
        File pdf = new File(ApiConfig.LOCAL_DOWN_PATH + "/" + mobile + "/101/10111/3/lesson-10111.pdf");
        // Creates the missing folders, which Files.write does not do.
        pdf.getParentFile().mkdirs();
        Files.write(pdf.toPath(), new byte[]{'%'});
        list.sigleUpdatePPTDownEntity(10111, 3, "10111", 1, "https://media.example/lesson-10111.pdf", pdf.getName(), pdf.getPath(), -1);
        assertTrue(list.queryPPTDownEntity(10111));
        // 10112 was never recorded, so the query must not match it.
        assertFalse(list.queryPPTDownEntity(10112));

        tap(list.findViewById(R.id.tvQueryDownList));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PPTDownLoadedListActivity.class.getName(), next.getComponent().getClassName());
        PPTDownLoadedListActivity loaded = Robolectric.buildActivity(PPTDownLoadedListActivity.class, next).setup().get();
        assertTrue(loaded.queryPPTDownEntity(10111));
        // Switching the mobile makes the same id miss; the signed-in mobile is restored so the
        // later steps query as that account.
        PrfUtils.setMobile("13800000002");
        assertFalse("another account's download", loaded.queryPPTDownEntity(10111));
        PrfUtils.setMobile(mobile);

        // A row whose file has gone is dropped when opened.
        assertTrue(pdf.delete());
        loaded.queryLocalFile(10111);
        // The DAO from App.getDaoSession must then hold no rows at all.
        assertTrue(App.getDaoSession().getPPTDownEntityDao().loadAll().isEmpty());
    }
}
