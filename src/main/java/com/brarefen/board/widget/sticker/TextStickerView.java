/*
 * Adds a text view at size 28 below the delete label; setText and setTextColor change only that
 * view.
 */
package com.brarefen.board.widget.sticker;

import android.content.Context;
import android.widget.TextView;

/**
 * A text over the board, dragged and deleted like StickerView.
 */
public class TextStickerView extends StickerView {
    private final TextView text;

    public TextStickerView(Context context) {
        super(context);
        text = new TextView(context);
        text.setTextSize(28);
        addView(text, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    public void setText(String text) {
        this.text.setText(text);
    }

    public void setTextColor(int color) {
        text.setTextColor(color);
    }
}
