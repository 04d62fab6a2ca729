/*
 * An immutable pair passed to BottomPanel.updateLayers, one per layer in order. Its position in
 * the list becomes the layer number the panel reports back.
 */
package com.brarefen.board.model;

import android.graphics.Bitmap;

/**
 * One row of the layers panel: the layer's picture and whether it is shown.
 */
public class LayerInfo {
    public final Bitmap bitmap;
    public final boolean visible;

    public LayerInfo(Bitmap bitmap, boolean visible) {
        this.bitmap = bitmap;
        this.visible = visible;
    }
}
