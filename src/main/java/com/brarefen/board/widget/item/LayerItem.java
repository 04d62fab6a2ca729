/*
 * Serializable so a BoardTemplate can carry items in a Bundle. Everything except layerIndex and
 * the contents of points is fixed at construction.
 */
package com.brarefen.board.widget.item;

import com.brarefen.board.model.PaintModel;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One drawn item: its draw type, paint and the touched points (x, y pairs). Line, rectangle and
 * oval use the first and last point.
 */
public class LayerItem implements Serializable {
    /** Child index of the board it belongs to (see BoardController.setLayerItems). */
    public int layerIndex;
    public final int drawType;
    public final PaintModel paintModel;
    public final int width;
    public final int alpha;
    /**
     * Boxed floats in the coordinates of the owning BoardView. The list reference is final, but
     * BoardView keeps adding to it during the gesture.
     */
    public final ArrayList<Float> points = new ArrayList<>();

    public LayerItem(int drawType, PaintModel paintModel, int width, int alpha) {
        this.drawType = drawType;
        this.paintModel = paintModel;
        this.width = width;
        this.alpha = alpha;
    }
}
