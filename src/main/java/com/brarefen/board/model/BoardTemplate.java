package com.brarefen.board.model;

import com.brarefen.board.widget.item.LayerItem;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * What the board opens with: a picture under the layers and drawn items.
 */
public class BoardTemplate implements Serializable {
    /** Drawable under the board, 0 for none. */
    public int imageResId;
    /** Items for the boards, by LayerItem.layerIndex (child index, after the picture); null for none. */
    public ArrayList<LayerItem> items;
}
