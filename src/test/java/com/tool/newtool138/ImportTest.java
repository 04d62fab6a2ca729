/*
 * Checks the first-start content import that building MainActivity triggers, served by the
 * ContentServer held in the inherited server field. Each test polls for a visible outcome: the
 * "initData" flag in SPUtils, a toast, or list and tab counts. count() and tabs() give -1 while a
 * fragment or adapter is missing, so polling waits instead of failing.
 */
package com.tool.newtool138;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.dwgkt.qnwyzbnb.R;
import com.google.android.material.tabs.TabLayout;
import com.tool.newtool138.dao.DatabaseManager;
import com.tool.newtool138.ui.mime.main.MainActivity;

import example.resource.ContentServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Path;

@RunWith(RobolectricTestRunner.class)
public class ImportTest extends AppTestBase {
    private MainActivity main;

    private int count(int page, int listId) {
        Fragment fragment = main.getSupportFragmentManager().findFragmentByTag("f" + page);
        if (fragment == null || fragment.getView() == null) return -1;
        RecyclerView.Adapter<?> adapter = ((RecyclerView) fragment.getView().findViewById(listId)).getAdapter();
        return adapter == null ? -1 : adapter.getItemCount();
    }

    private int tabs() {
        Fragment fragment = main.getSupportFragmentManager().findFragmentByTag("f0");
        return fragment == null ? -1 : ((TabLayout) fragment.getView().findViewById(R.id.tabLayout)).getTabCount();
    }

    @Test
    public void firstStartImportsEveryListAndFillsTheTabs() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> SPUtils.getInstance().getBoolean("initData"));
        DatabaseManager db = DatabaseManager.getInstance(main);
        for (String classes : new String[]{"建筑图", "结构图", "平面图", "施工图", "效果图"}) {
            assertFalse(classes, db.getWallpaperEntityDao().queryByClasses(classes).isEmpty());
        }
        assertEquals(4, db.getArticleEntityDao().queryByKind("行业知识").size());
        assertEquals(3, db.getArticleEntityDao().queryByKind("图文教程").size());
        waitFor(() -> tabs() == 5 && count(1, R.id.rv) == 3 && count(2, R.id.rv) == 4);
    }

    @Test
    public void anotherCodeShowsItsMsgAndStopsTheChain() throws Exception {
        Path dir = Files.createTempDirectory("content");
        for (Path file : Files.newDirectoryStream(Path.of("stubs/content"))) {
            if (!file.getFileName().toString().startsWith("HBSKZKOQ")) Files.copy(file, dir.resolve(file.getFileName()));
        }
        server.stop();
        server = ContentServer.start(dir.toString());
        // Points the app at the restarted server, which listens on a new port.
        System.setProperty("resource.origin", server.origin());
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> toastText().startsWith("数据不存在"));
        // The flag stays unset and the knowledge articles imported before the failure stay stored,
        // while the tutorial kind gets none: the chain stops at the failing request.
        assertFalse(SPUtils.getInstance().getBoolean("initData"));
        assertEquals(4, DatabaseManager.getInstance(main).getArticleEntityDao().queryByKind("行业知识").size());
        assertTrue(DatabaseManager.getInstance(main).getArticleEntityDao().queryByKind("图文教程").isEmpty());
    }

    @Test
    public void laterStartsSkipTheImport() throws Exception {
        SPUtils.getInstance().put("initData", true);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With the flag already set nothing is fetched: the knowledge list attaches empty (0, not
        // -1), yet the page still shows 5 tabs.
        waitFor(() -> tabs() == 5 && count(2, R.id.rv) == 0);
        assertTrue(DatabaseManager.getInstance(main).getWallpaperEntityDao().queryNewest(5).isEmpty());
    }

    @Test
    public void serverDownEndsInOnError() throws Exception {
        server.stop();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A stopped server ends in a failure toast; the flag stays unset and the activity keeps
        // running.
        waitFor(() -> toastText().startsWith("请求失败"));
        assertFalse(SPUtils.getInstance().getBoolean("initData"));
        assertFalse(main.isFinishing());
    }
}
