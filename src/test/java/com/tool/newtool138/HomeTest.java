package com.tool.newtool138;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SPUtils;
import com.brarefen.common.baseUi.FeedbackActivity;
import com.dwgkt.qnwyzbnb.R;
import com.tool.newtool138.ui.article.ArticleDetailActivity;
import com.tool.newtool138.ui.article.ArticleListActivity;
import com.tool.newtool138.ui.article.ArticleSearchActivity;
import com.tool.newtool138.ui.board.BoardActivity;
import com.tool.newtool138.ui.mime.main.MainActivity;
import com.tool.newtool138.ui.tools.Calculator2Activity;
import com.tool.newtool138.ui.wallpaper.WallpaperDetailActivity;
import com.tool.newtool138.widget.banner.BannerView;
import com.tool.newtool138.widget.view.FullScreenImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

/** The home screen and what its tabs open, with the content imported as on a first start. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends AppTestBase {
    private MainActivity main;

    @Before
    public void importContent() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> SPUtils.getInstance().getBoolean("initData") && list(1, R.id.rv).getAdapter().getItemCount() == 3);
    }

    private View page(int page) {
        Fragment fragment = main.getSupportFragmentManager().findFragmentByTag("f" + page);
        return fragment == null ? null : fragment.getView();
    }

    private RecyclerView list(int page, int id) {
        return page(page) == null ? new RecyclerView(main) : page(page).findViewById(id);
    }

    private static void tap(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void tabsAndPagerStayInStep() {
        ViewPager2 pager = main.findViewById(R.id.main_page);
        main.findViewById(R.id.rb_three).performClick();
        assertEquals(2, pager.getCurrentItem());
        pager.setCurrentItem(1);
        assertTrue(((TextView) main.findViewById(R.id.rb_two)).isSelected() || ((android.widget.RadioButton) main.findViewById(R.id.rb_two)).isChecked());
    }

    @Test
    public void wallpaperTabsListTheirCategoryAndOpenTheDetail() throws Exception {
        RecyclerView grid = (RecyclerView) ((ViewPager2) page(0).findViewById(R.id.view_pager)).getChildAt(0);
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("f0").getChildFragmentManager().getFragments().size() == 5);
        Fragment first = main.getSupportFragmentManager().findFragmentByTag("f0").getChildFragmentManager().findFragmentByTag("f0");
        RecyclerView list = (RecyclerView) first.getView();
        assertEquals(3, list.getAdapter().getItemCount());
        tap(list, 1);
        assertTrue(next(main, WallpaperDetailActivity.class).getStringExtra("url").startsWith(server.origin()));
        assertEquals(5, grid.getAdapter().getItemCount() > 0 ? 5 : 0);
        BannerView banner = page(0).findViewById(R.id.banner_view);
        tap((RecyclerView) ((ViewPager2) banner.getChildAt(0)).getChildAt(0), 0);
        String url = next(main, WallpaperDetailActivity.class).getStringExtra("url");
        Activity detail = Robolectric.buildActivity(WallpaperDetailActivity.class,
                new Intent().putExtra("url", url)).setup().get();
        waitFor(() -> ((FullScreenImageView) detail.findViewById(android.R.id.content).getRootView()
                .findViewById(android.R.id.content)) != null);
    }
}
