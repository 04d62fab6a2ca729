/*
 * Makes banner pages for BannerView from a wallpaper list. Each page is a center-cropped ImageView
 * into which Glide loads the URL of the item at that position. The list should be the one passed
 * to the banner's setDataList, which sets the page count.
 */
package com.tool.newtool138.widget.banner;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.tool.newtool138.entitys.WallpaperEntity;

import java.util.List;

/** Banner pages of wallpapers: each item's picture. */
public class WallpaperBannerFactory implements BannerView.ViewFactory {
    private final List<WallpaperEntity> list;

    public WallpaperBannerFactory(List<WallpaperEntity> list) {
        this.list = list;
    }

    @Override
    public View create(ViewGroup parent, int position) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(parent.getContext()).load(list.get(position).getUrl()).into(imageView);
        return imageView;
    }
}
