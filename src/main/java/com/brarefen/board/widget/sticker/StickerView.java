/*
 * A vertical LinearLayout whose first child is a delete label and whose later children hold the
 * content, such as the image from setBitmap or the text in TextStickerView. A new sticker starts
 * selected, and setSelected shows or hides the delete label. Dragging moves the whole view through
 * translation, so its layout position never changes.
 */
package com.brarefen.board.widget.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarefen.board.R;

/**
 * A picture over the board: dragged by touch, with a delete control above it while selected.
 */
public class StickerView extends LinearLayout {
    private final TextView delete;
    /**
     * Raw screen coordinates of the previous event, used to turn each move into an offset.
     */
    private float lastX, lastY;

    public StickerView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        delete = new TextView(context);
        delete.setText(R.string.board_delete);
        delete.setTextColor(Color.WHITE);
        delete.setBackgroundColor(Color.RED);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.END;
        addView(delete, lp);
        // This runs after delete is assigned because the overridden setSelected uses it, so a new
        // sticker shows its delete label.
        setSelected(true);
    }

    public void setBitmap(Bitmap bitmap) {
        ImageView image = new ImageView(getContext());
        image.setAdjustViewBounds(true);
        // Limits the shown image to 400 by 400 pixels, and adjustViewBounds keeps the aspect
        // ratio. For example, an 800x200 bitmap is shown as 400x100.
        image.setMaxWidth(400);
        image.setMaxHeight(400);
        image.setImageBitmap(bitmap);
        addView(image, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    public void setDeleteListener(OnDeleteListener listener) {
        delete.setOnClickListener(v -> listener.onDelete());
    }

    /** Unselected (as when saved) hides the delete control but keeps its place. */
    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // INVISIBLE instead of GONE keeps the label's space, so the content does not shift when
        // the selection changes.
        delete.setVisibility(selected ? VISIBLE : INVISIBLE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // Raw coordinates are used because moving the view would shift its local coordinates
            // under the finger. For example, a previous raw x of 100 and a current one of 130 add
            // 30 to translationX.
            setTranslationX(getTranslationX() + event.getRawX() - lastX);
            setTranslationY(getTranslationY() + event.getRawY() - lastY);
        }
        // Every event, including the down event, stores its position, so the first move is
        // measured from the touch-down point.
        lastX = event.getRawX();
        lastY = event.getRawY();
        return true;
    }
}
