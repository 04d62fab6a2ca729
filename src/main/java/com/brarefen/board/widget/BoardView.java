/*
 * Records touches as LayerItems and replays the whole list on every draw, so no drawing is stored
 * as pixels and undo just drops the last item. Each ACTION_DOWN starts a new item with the current
 * draw type, paint model and matching width, and later events add points to it. onDraw renders all
 * items into an offscreen layer, where eraser items clear pixels. Several BoardViews can share one
 * parent; selection decides which one takes a new stroke. Changing the draw type or a width only
 * affects items started after the change.
 */
package com.brarefen.board.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.brarefen.board.model.PaintModel;
import com.brarefen.board.widget.item.LayerItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A drawing layer: touch draws items of the current draw type with the pen, or rubs out this
 * layer's items with the eraser.
 */
public class BoardView extends View {
    public static final int TYPE_PATH = 0;
    public static final int TYPE_LINE = 1;
    public static final int TYPE_RECT = 2;
    public static final int TYPE_OVAL = 3;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint();
    /**
     * The transfer mode for eraser items, which makes them paint transparent pixels instead of
     * color.
     */
    private final PorterDuffXfermode clear = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
    /**
     * Items in drawing order; undo removes from the end. setItems stores the caller's list as it
     * is, so the caller and this view share one list.
     */
    private ArrayList<LayerItem> items = new ArrayList<>();
    /**
     * The item receiving points from the current gesture. It is already in items, so its points
     * appear on screen as they arrive.
     */
    private LayerItem current;
    private int drawType = TYPE_PATH;
    private PaintModel paintModel = PaintModel.PEN;
    private int paintWidth = 8;
    private int eraserWidth = 8;

    public BoardView(Context context) {
        this(context, null);
    }

    public BoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        markPaint.setStyle(Paint.Style.STROKE);
        markPaint.setStrokeWidth(4);
        markPaint.setColor(0xFF1E88E5);
    }

    public int getDrawType() {
        return drawType;
    }

    public void setDrawType(int drawType) {
        this.drawType = drawType;
    }

    public PaintModel getPaintModel() {
        return paintModel;
    }

    public void setPaintModel(PaintModel paintModel) {
        this.paintModel = paintModel;
    }

    public void setPaintWidth(int paintWidth) {
        this.paintWidth = paintWidth;
    }

    public void setEraserWidth(int eraserWidth) {
        this.eraserWidth = eraserWidth;
    }

    /**
     * Removes the most recent item, whatever its paint model, so undoing an eraser stroke brings
     * back what it erased. An empty list does nothing.
     */
    public void undo() {
        if (!items.isEmpty()) {
            items.remove(items.size() - 1);
            invalidate();
        }
    }

    public void clear() {
        items.clear();
        invalidate();
    }

    /**
     * null becomes an empty list, so items is never null.
     */
    public void setItems(ArrayList<LayerItem> items) {
        this.items = items == null ? new ArrayList<>() : items;
        invalidate();
    }

    /** The selected layer takes the touches and shows a frame. */
    public void setLayerSelected(boolean selected) {
        setSelected(selected);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the down event decides whether this view takes the gesture. Returning false there
        // means the rest of that gesture is not delivered to this view.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // An unselected board lets the touch through to a selected one below.
            if (!isSelected() && otherSelected()) {
                return false;
            }
            // The width is fixed into the item at touch-down. For example, eraser mode with
            // eraserWidth 24 gives an item of width 24, even if the slider moves during the
            // stroke.
            current = new LayerItem(drawType, paintModel, paintModel == PaintModel.ERASER ? eraserWidth : paintWidth, 255);
            items.add(current);
        }
        // Every event, including the down event, adds one x,y pair. So points always has an even
        // length, and its first pair is where the touch began.
        current.points.add(event.getX());
        current.points.add(event.getY());
        invalidate();
        return true;
    }

    /**
     * Checks all BoardView children of the parent, this view included. It only runs when this view
     * is unselected, so true means another board is selected. If no board is selected, the topmost
     * board under the finger takes the touch.
     */
    private boolean otherSelected() {
        ViewGroup parent = (ViewGroup) getParent();
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (parent.getChildAt(i) instanceof BoardView && parent.getChildAt(i).isSelected()) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Own layer, so the eraser clears only this board's items.
        int count = canvas.saveLayer(null, null);
        // Items are drawn in order, so an eraser item clears only what came before it in this
        // view. Items drawn after it paint over the cleared area again.
        for (LayerItem item : items) {
            drawItem(canvas, item);
        }
        // Restoring the layer composites it onto the canvas, and cleared pixels show whatever lies
        // beneath this view.
        canvas.restoreToCount(count);
        // The frame is drawn after the restore, so the eraser can never clear it. It is inset by 2
        // so that its 4-pixel stroke stays inside the view.
        if (isSelected()) {
            canvas.drawRect(2, 2, getWidth() - 2, getHeight() - 2, markPaint);
        }
    }

    private void drawItem(Canvas canvas, LayerItem item) {
        List<Float> p = item.points;
        // An item needs at least one x,y pair. With only one pair, line, rectangle and oval shrink
        // to a point, and the path is just a moveTo.
        if (p.size() < 2) {
            return;
        }
        paint.setAlpha(item.alpha);
        paint.setStrokeWidth(item.width);
        // null resets the transfer mode, because the same Paint is reused for every item.
        paint.setXfermode(item.paintModel == PaintModel.ERASER ? clear : null);
        // Line, rectangle and oval read only the first and last pairs. For example, points
        // 10,50,…,40,20 give x0=10, y0=50, x1=40 and y1=20.
        float x0 = p.get(0), y0 = p.get(1), x1 = p.get(p.size() - 2), y1 = p.get(p.size() - 1);
        RectF rect = new RectF(x0, y0, x1, y1);
        // sort() swaps edges so that left is at most right and top at most bottom. The example
        // above becomes left 10, top 20, right 40, bottom 50, so dragging up or to the left still
        // gives a proper shape.
        rect.sort();
        if (item.drawType == TYPE_LINE) {
            canvas.drawLine(x0, y0, x1, y1, paint);
        } else if (item.drawType == TYPE_RECT) {
            canvas.drawRect(rect, paint);
        } else if (item.drawType == TYPE_OVAL) {
            canvas.drawOval(rect, paint);
        } else {
            // TYPE_PATH, like any unknown type, joins all points with straight segments in the
            // order they were touched.
            Path path = new Path();
            path.moveTo(x0, y0);
            for (int i = 2; i < p.size(); i += 2) {
                path.lineTo(p.get(i), p.get(i + 1));
            }
            canvas.drawPath(path, paint);
        }
    }
}
