/*
 * Drives MainActivity under Robolectric after its first-start content import, checking each pager
 * page and the activities its taps start. The @Before method polls until the tutorial and
 * knowledge lists show their imported counts, so each test starts with data loaded. page() finds a
 * page by the tag ViewPager2's FragmentStateAdapter gives it, "f" plus its item id, here equal to
 * its position. tap() clicks a row without the list being laid out.
 */
package com.tool.newtool138;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SPUtils;
import com.brarefen.common.baseUi.AboutActivity;
import com.brarefen.common.baseUi.FeedbackActivity;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.dwgkt.qnwyzbnb.R;
import com.tool.newtool138.dao.DatabaseManager;
import com.tool.newtool138.entitys.WallpaperEntity;
import com.tool.newtool138.ui.article.ArticleDetailActivity;
import com.tool.newtool138.ui.article.ArticleListActivity;
import com.tool.newtool138.ui.article.ArticleSearchActivity;
import com.tool.newtool138.ui.board.BoardActivity;
import com.tool.newtool138.ui.mime.main.MainActivity;
import com.tool.newtool138.ui.tools.Calculator2Activity;
import com.tool.newtool138.ui.wallpaper.WallpaperDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

/** The home screen and what its tabs open, with the content imported as on a first start. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTest extends AppTestBase {
    private MainActivity main;

    @Before
    public void importContent() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // count() gives -1 until a list has an adapter, so this waits for both adapters and their
        // imported rows: 4 on the knowledge page (2) and 3 on the tutorial page (1).
        waitFor(() -> count(page(2), R.id.rv) == 4 && count(page(1), R.id.rv) == 3);
    }

    private View page(int page) {
        return main.getSupportFragmentManager().findFragmentByTag("f" + page).getView();
    }

    /**
     * Giving -1 for a missing adapter keeps a list that is not yet attached apart from an empty
     * one, which gives 0.
     */
    private static int count(View page, int listId) {
        RecyclerView list = page.findViewById(listId);
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** Taps the item at position as the list shows it. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static void tap(RecyclerView list, int position) {
        // Creates and binds a holder outside the RecyclerView, so the item's click listener fires
        // without layout if the adapter sets it while creating or binding; the position follows
        // the adapter's order.
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        holder.itemView.performClick();
    }

    private static RecyclerView bannerPages(View page) {
        // Relies on banner_view's first child being a ViewPager2; that pager's first child is its
        // inner RecyclerView, whose item count is the number of banner pages.
        return (RecyclerView) ((ViewPager2) ((ViewGroup) page.findViewById(R.id.banner_view)).getChildAt(0)).getChildAt(0);
    }

    @Test
    public void tabsAndPagerStayInStep() {
        ViewPager2 pager = main.findViewById(R.id.main_page);
        // Checks both directions: the third tab button moves the pager to index 2, and paging to 1
        // checks the second button.
        main.findViewById(R.id.rb_three).performClick();
        assertEquals(2, pager.getCurrentItem());
        pager.setCurrentItem(1);
        assertTrue(((CompoundButton) main.findViewById(R.id.rb_two)).isChecked());
    }

    @Test
    public void wallpaperTabsListTheirCategoryAndShowThePicture() throws Exception {
        Fragment tabs = main.getSupportFragmentManager().findFragmentByTag("f0");
        // The wallpaper page nests its own pager, whose first category fragment appears under "f0"
        // in the child manager once created; its view is the list itself.
        waitFor(() -> tabs.getChildFragmentManager().findFragmentByTag("f0") != null);
        RecyclerView list = (RecyclerView) tabs.getChildFragmentManager().findFragmentByTag("f0").getView();
        // Row 1 must open the second wallpaper the database returns for that category, so the list
        // keeps the database order.
        WallpaperEntity second = DatabaseManager.getInstance(main).getWallpaperEntityDao().queryByClasses("建筑图").get(1);
        assertEquals(3, list.getAdapter().getItemCount());
        tap(list, 1);
        assertEquals(second.getUrl(), next(main, WallpaperDetailActivity.class).getStringExtra("url"));
        assertEquals(5, bannerPages(page(0)).getAdapter().getItemCount());
        tap(bannerPages(page(0)), 0);

        Activity detail = follow(main, WallpaperDetailActivity.class);
        View image = ((ViewGroup) detail.findViewById(android.R.id.content)).getChildAt(0);
        // The picture arrives asynchronously, so poll for a BitmapDrawable; the size checks
        // require the bitmap to match the view's laid-out size exactly.
        waitFor(() -> ((android.widget.ImageView) image).getDrawable() instanceof BitmapDrawable);
        BitmapDrawable shown = (BitmapDrawable) ((android.widget.ImageView) image).getDrawable();
        assertEquals(image.getWidth(), shown.getBitmap().getWidth());
        assertEquals(image.getHeight(), shown.getBitmap().getHeight());
    }

    @Test
    public void tutorialsTabOpensArticlesListsAndTools() {
        View page = page(1);
        assertEquals(3, bannerPages(page).getAdapter().getItemCount());
        tap(page.findViewById(R.id.rv), 0);
        Activity detail = follow(main, ArticleDetailActivity.class);
        assertFalse(((TextView) detail.findViewById(R.id.tv_content)).getText().toString().isEmpty());
        page.findViewById(R.id.tv_more_02).performClick();
        // The more link opens the list with this title and the 3 stored tutorial articles.
        Activity list = follow(main, ArticleListActivity.class);
        assertEquals("查看更多", ((TextView) list.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(3, count(list.findViewById(android.R.id.content), R.id.rv));
        page.findViewById(R.id.ll_01).performClick();
        next(main, BoardActivity.class);
        page.findViewById(R.id.ll_02).performClick();
        next(main, Calculator2Activity.class);
    }

    @Test
    public void knowledgeTabListsAndSearches() {
        View page = page(2);
        assertEquals(4, count(page, R.id.rv_new));
        page.findViewById(R.id.tv_more_01).performClick();
        Intent more = next(main, ArticleListActivity.class);
        assertEquals("行业知识", more.getStringExtra("kind"));
        assertEquals(1, more.getIntExtra("type", 0));
        page.findViewById(R.id.tv_search).performClick();
        Activity search = follow(main, ArticleSearchActivity.class);
        // An empty keyword gives the prompt toast; the keyword set next matches 2 of the stored
        // articles.
        search.findViewById(R.id.tv_search).performClick();
        assertEquals("请输入搜索关键词", toastText());
        ((EditText) search.findViewById(R.id.et_keyword)).setText("平面");
        search.findViewById(R.id.tv_search).performClick();
        assertEquals(2, count(search.findViewById(android.R.id.content), R.id.rv));
    }

    @Test
    public void mineTabClearsCacheAndKeepsTheSwitch() throws Exception {
        // The 307200-byte file exists before a fresh MainActivity is built, so the mine page
        // counts it; "300KB" shows the page divides by 1024 (307200 / 1024 = 300).
        Files.write(new File(main.getCacheDir(), "page.tmp").toPath(), new byte[300 * 1024]);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> page(3) != null);
        View page = page(3);
        assertEquals("300KB", ((TextView) page.findViewById(R.id.tv_cache)).getText().toString());
        page.findViewById(R.id.ll_mine_clear).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs what the confirm click posted to the main looper before the cache and the label are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, main.getCacheDir().list().length);
        assertEquals("0KB", ((TextView) page.findViewById(R.id.tv_cache)).getText().toString());

        ((CompoundButton) page.findViewById(R.id.st_gxh)).setChecked(false);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> page(3) != null);
        assertFalse(((CompoundButton) page(3).findViewById(R.id.st_gxh)).isChecked());

        page(3).findViewById(R.id.ll_mine_yinsi).performClick();
        assertEquals("privacy", next(main, UserPrivacyOrAgreementActivity.class).getStringExtra("type"));
        page(3).findViewById(R.id.ll_mine_about_us).performClick();
        assertTrue(text(follow(main, AboutActivity.class).getWindow().getDecorView()).contains("1.0"));
        page(3).findViewById(R.id.ll_mine_message).performClick();
        Activity feedback = follow(main, FeedbackActivity.class);
        // An empty submit keeps the page open; with text it starts an intent carrying a SENDTO
        // mail intent with the typed text under EXTRA_INTENT, then finishes.
        feedback.findViewById(R.id.tv_submit).performClick();
        assertFalse(feedback.isFinishing());
        ((EditText) feedback.findViewById(R.id.et_content)).setText("图纸打不开");
        feedback.findViewById(R.id.tv_submit).performClick();
        Intent mail = shadowOf(feedback).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("图纸打不开", mail.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(feedback.isFinishing());
    }
}
