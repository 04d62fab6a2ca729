/*
 * Shows a two-column grid of wallpapers for the category in the "classes" argument. newInstance
 * stores that argument. onCreateView queries the wallpaper DAO for that category once and binds
 * each item's URL into its row with Glide. A tap starts WallpaperDetailActivity with the same URL
 * as its "url" extra, and that screen reads the extra to know what to show.
 */
package com.tool.newtool138.ui.wallpaper;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dwgkt.qnwyzbnb.R;
import com.tool.newtool138.dao.DatabaseManager;
import com.tool.newtool138.entitys.WallpaperEntity;
import com.brarefen.common.base.BaseRecylerAdapter;

/** A grid of one category's wallpapers; a tap opens the picture. */
public class WallpaperListFragment extends Fragment {
    public static WallpaperListFragment newInstance(int type, String classes) {
        WallpaperListFragment fragment = new WallpaperListFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("classes", classes);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(requireContext());
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        BaseRecylerAdapter<WallpaperEntity> adapter = new BaseRecylerAdapter<WallpaperEntity>(requireContext(),
                DatabaseManager.getInstance(requireContext()).getWallpaperEntityDao()
                        .queryByClasses(requireArguments().getString("classes")),
                R.layout.item_wallpaper) {
            @Override
            protected void onBind(ViewHolder holder, int position, WallpaperEntity item) {
                // holder.itemView is cast to ImageView, so the root of item_wallpaper must be an
                // ImageView or binding throws ClassCastException.
                Glide.with(context).load(item.getUrl()).into((ImageView) holder.itemView);
            }
        };
        adapter.setOnItemClickLitener((view, position, item) ->
                startActivity(new Intent(requireContext(), WallpaperDetailActivity.class).putExtra("url", item.getUrl())));
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }
}
