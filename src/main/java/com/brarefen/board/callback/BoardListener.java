/*
 * Abstract board callback: subclasses must handle draw type and width changes, while paint model
 * changes default to doing nothing.
 */
package com.brarefen.board.callback;

import com.brarefen.board.model.PaintModel;

public abstract class BoardListener {
    public abstract void onDrawTypeChanged(int drawType);

    /**
     * 画笔模式改变时回调
     */
    public void onPaintModelChanged(PaintModel paintModel, int paintWidth, int paintAlpha) {
    }

    public abstract void onWidthChanged(int width);
}
