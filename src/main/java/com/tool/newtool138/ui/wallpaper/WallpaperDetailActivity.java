/*
 * Shows one picture over the whole screen. A FullScreenImageView on a black background is the
 * entire content view. Glide loads the "url" extra as a bitmap into a custom target that sets it
 * on the view when it is ready. Until then, or if loading fails, only black shows.
 */
package com.tool.newtool138.ui.wallpaper;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tool.newtool138.widget.view.FullScreenImageView;

/** The picture at extra "url", fitted to the whole screen. */
public class WallpaperDetailActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FullScreenImageView imageView = new FullScreenImageView(this);
        imageView.setBackgroundColor(Color.BLACK);
        setContentView(imageView);
        Glide.with(this).asBitmap().load(getIntent().getStringExtra("url")).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                imageView.setImageBitmap(resource);
            }

            // Leaves the last bitmap on the view when Glide clears the request.
            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }
}
