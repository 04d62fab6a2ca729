/*
 * A one-method callback that StickerView runs when its delete label is tapped.
 */
package com.brarefen.board.widget.sticker;

public interface OnDeleteListener {
    void onDelete();
}
