package com.tool.newtool138.widget.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view that defers display. setImageBitmap stores the bitmap and asks for a layout, and a
 * scaled copy is shown at that layout, once the view size is known.
 */
public class FullScreenImageView extends AppCompatImageView {
    public static final String TAG = FullScreenImageView.class.getSimpleName();

    private boolean mLock;

    private Bitmap mBitmap;

    public FullScreenImageView(Context context) {
        this(context, null);
    }

    public FullScreenImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FullScreenImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // mLock makes the scaling run once per setImageBitmap call rather than on every layout
        // pass.
        if (mBitmap != null && mLock) {
            mLock = false;
            float width = getWidth();
            float height = getHeight();
            float imageWidth = mBitmap.getWidth();
            float imageHeight = mBitmap.getHeight();
            // Example: a 1920×1080 bitmap in a 1080×1920 view gives sx 0.5625 and sy about 1.78,
            // so the copy is 1080×1920.
            float sx = width / imageWidth;
            float sy = height / imageHeight;
            Matrix matrix = new Matrix();
            matrix.postScale(sx, sy);
            Bitmap bitmap = Bitmap.createBitmap(mBitmap, 0, 0, mBitmap.getWidth(), mBitmap.getHeight(), matrix, true);
            // Goes to the superclass, because this class's setImageBitmap would store the bitmap
            // again and re-arm mLock.
            super.setImageBitmap(bitmap);
        }
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
        mLock = true;
        requestLayout();
    }
}
