/*
 * Captures a view as it is currently laid out, as BoardFragment does before writing the PNG.
 */
package com.brarefen.board.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public class ViewHelper {
    /**
     * Draws the view into a new bitmap of its size (1x1 before layout).
     */
    public static Bitmap snapshot(View view) {
        // Both sizes are clamped to 1 because createBitmap rejects a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
