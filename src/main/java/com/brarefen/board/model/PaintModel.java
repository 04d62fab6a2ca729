/*
 * Decides whether a stroke paints color or clears pixels in its BoardView.
 */
package com.brarefen.board.model;

public enum PaintModel {
    PEN, ERASER
}
