/*
 * Behaves exactly like AppCompatImageView; only its type marks a view as a picture layer of the
 * board.
 */
package com.brarefen.board.widget;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A picture layer of the board.
 */
public class BoardImageView extends AppCompatImageView {
    public BoardImageView(Context context) {
        super(context);
    }
}
