/*
 * Manages the stack of child views inside flBoardLayer as board layers: drawing BoardViews, image
 * views and stickers. currentLayer holds a child index, or -1 when none has been chosen, and the
 * add, delete and panel paths keep it pointing at a child. Drawing settings are broadcast to every
 * BoardView child. Image layers are inserted at the bottom, and stickers go just above the current
 * layer. Several steps wait for the next global layout, so setup runs once the new view is
 * measured. initBottomPanel must run before onAddLayer can fire, because that callback refreshes
 * bottomPanel.
 */
package com.brarefen.board.Ilil;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.brarefen.board.R;
import com.brarefen.board.databinding.FragmentBoardBinding;
import com.brarefen.board.model.LayerInfo;
import com.brarefen.board.model.PaintModel;
import com.brarefen.board.utils.ViewHelper;
import com.brarefen.board.widget.BoardImageView;
import com.brarefen.board.widget.BoardView;
import com.brarefen.board.widget.item.LayerItem;
import com.brarefen.board.widget.panel.BottomPanel;
import com.brarefen.board.widget.sticker.OnDeleteListener;
import com.brarefen.board.widget.sticker.StickerView;
import com.brarefen.board.widget.sticker.TextStickerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理画板的图层
 */
public class BoardController {
    private Context context;
    private FragmentBoardBinding binding;
    private BottomPanel bottomPanel;
    public boolean showBackground = true;
    public int backgroundColor = Color.WHITE;
    /**
     * Index into flBoardLayer's children; -1 means none chosen yet, and collectLayers or
     * selectTopLayer then resolve it to the top child.
     */
    private int currentLayer = -1;

    public BoardController(Context context, FragmentBoardBinding binding) {
        this.context = context;
        this.binding = binding;
    }

    /**
     * Adds a full-size drawing layer on top and makes it current; the new board copies its draw
     * type and paint model from binding.boardView.
     */
    private void addBoard() {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        BoardView boardView = new BoardView(context);
        // The settings are copied only at the next global layout, and the listener then removes
        // itself so it runs once.
        binding.flBoardLayer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                boardView.setDrawType(binding.boardView.getDrawType());
                boardView.setPaintModel(binding.boardView.getPaintModel());
                binding.flBoardLayer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        binding.flBoardLayer.addView(boardView, lp);
        // With two existing children, the new board lands at index 2 and currentLayer becomes 2.
        currentLayer = binding.flBoardLayer.getChildCount() - 1;
    }

    /**
     * Highlights only the BoardView at index layer; if layer points at a sticker or image, no
     * board ends up selected.
     */
    private void selectLayer(int layer) {
        int childCount = binding.flBoardLayer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = binding.flBoardLayer.getChildAt(i);
            if (child instanceof BoardView) {
                ((BoardView) child).setLayerSelected(layer == i);
            }
        }
    }

    /**
     * Builds the panel's layer list in child order: a snapshot of each child plus whether it is
     * VISIBLE.
     */
    private List<LayerInfo> collectLayers() {
        List<LayerInfo> list = new ArrayList<>();
        int childCount = binding.flBoardLayer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View layerView = binding.flBoardLayer.getChildAt(i);
            list.add(new LayerInfo(ViewHelper.snapshot(layerView), layerView.getVisibility() == View.VISIBLE));
        }
        // Resolves an unset current layer to the top child, e.g. 3 children give 2; with no
        // children it stays -1.
        if (currentLayer < 0) {
            currentLayer = childCount - 1;
        }
        return list;
    }

    /**
     * Sets the same model on every BoardView child, skipping image and sticker layers.
     */
    public void setPaintModel(PaintModel paintModel) {
        int childCount = binding.flBoardLayer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = binding.flBoardLayer.getChildAt(i);
            if (child instanceof BoardView) {
                ((BoardView) child).setPaintModel(paintModel);
            }
        }
    }

    /**
     * Broadcast to every BoardView child, like setPaintModel.
     */
    public void setDrawType(int drawType) {
        int childCount = binding.flBoardLayer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = binding.flBoardLayer.getChildAt(i);
            if (child instanceof BoardView) {
                ((BoardView) child).setDrawType(drawType);
            }
        }
    }

    /**
     * Image layers go at index 0, beneath every other layer. This shifts the index of every
     * existing child up by one, and the current layer's with it. Glide loads the image
     * asynchronously.
     */
    public void addImageLayer(String imageFile) {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        BoardImageView imageView = new BoardImageView(context);
        Glide.with(context).load(imageFile).into(imageView);
        binding.flBoardLayer.addView(imageView, 0, lp);
        // An unset index of -1 is left as is, so it still means none chosen rather than pointing
        // at the new image.
        if (currentLayer >= 0) {
            currentLayer++;
        }
    }

    /**
     * Applies the pen width to every BoardView child.
     */
    public void setPenWidth(int penWidth) {
        int childCount = binding.flBoardLayer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = binding.flBoardLayer.getChildAt(i);
            if (child instanceof BoardView) {
                ((BoardView) child).setPaintWidth(penWidth);
            }
        }
    }

    /**
     * Inserts the sticker directly above the current layer and makes it current; the bitmap is
     * handed over only after the next layout.
     */
    public void addStickerBitmap(Bitmap stickerBitmap) {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        StickerView stickerView = new StickerView(context);
        stickerView.setDeleteListener(new OnDeleteListener() {
            @Override
            public void onDelete() {
                // After removal, the top child becomes current and is highlighted, since the
                // sticker's index no longer exists.
                binding.flBoardLayer.removeView(stickerView);
                selectTopLayer();
                selectLayer(currentLayer);
            }
        });
        binding.flBoardLayer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                stickerView.setBitmap(stickerBitmap);
                selectLayer(currentLayer);
                binding.flBoardLayer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        // The pre-increment picks the slot and updates currentLayer in one step: current 1 of 3
        // children puts the sticker at 2, and the old child 2 moves to 3; current -1 puts it at 0.
        binding.flBoardLayer.addView(stickerView, ++currentLayer, lp);
    }

    public void undo() {
        int childCount = binding.flBoardLayer.getChildCount();
        // An unset or out-of-range index, including -1, falls back to binding.boardView; a current
        // sticker or image layer makes undo do nothing.
        if (currentLayer < 0 || currentLayer >= childCount) {
            binding.boardView.undo();
        } else {
            View child = binding.flBoardLayer.getChildAt(currentLayer);
            if (child instanceof BoardView) {
                ((BoardView) child).undo();
            }
        }
    }

    /**
     * Distributes items to boards by their layerIndex, which is matched against child position;
     * items with a negative index are dropped.
     */
    public void setLayerItems(ArrayList<LayerItem> layerItems) {
        if (layerItems == null) {
            return;
        }
        ArrayMap<Integer, ArrayList<LayerItem>> arrayMap = new ArrayMap<>();
        for (LayerItem item : layerItems) {
            if (item.layerIndex >= 0) {
                if (arrayMap.get(item.layerIndex) == null) {
                    arrayMap.put(item.layerIndex, new ArrayList<LayerItem>());
                }
                arrayMap.get(item.layerIndex).add(item);
            }
        }
        // Every BoardView receives the list for its own index, or null if none matched: items with
        // indices 0, 0 and 2 give child 0 two items, child 2 one and child 1 null.
        int childCount = binding.flBoardLayer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = binding.flBoardLayer.getChildAt(i);
            if (child instanceof BoardView) {
                ((BoardView) child).setItems(arrayMap.get(i));
            }
        }
    }

    /**
     * Same insertion and delete handling as addStickerBitmap; color and text are applied after the
     * next layout.
     */
    public void addTextSticker(String text, @ColorInt int color) {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        TextStickerView stickerView = new TextStickerView(context);
        stickerView.setDeleteListener(new OnDeleteListener() {
            @Override
            public void onDelete() {
                binding.flBoardLayer.removeView(stickerView);
                selectTopLayer();
                selectLayer(currentLayer);
            }
        });
        binding.flBoardLayer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                stickerView.setTextColor(color);
                stickerView.setText(text);
                selectLayer(currentLayer);
                binding.flBoardLayer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        binding.flBoardLayer.addView(stickerView, ++currentLayer, lp);
    }

    public void selectTopLayer() {
        // On an empty container this yields -1.
        currentLayer = binding.flBoardLayer.getChildCount() - 1;
    }

    public void clearBoards() {
        int childCount = binding.flBoardLayer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = binding.flBoardLayer.getChildAt(i);
            if (child instanceof BoardView) {
                ((BoardView) child).clear();
            }
        }
    }

    /**
     * Each child gets its toString as its plain tag and its current index under tag_first; later
     * insertions at index 0 do not update these indices.
     */
    public void tagLayers() {
        int childCount = binding.flBoardLayer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View layer = binding.flBoardLayer.getChildAt(i);
            layer.setTag(layer.toString());
            layer.setTag(R.id.tag_first, i);
        }
    }

    /**
     * Shows the layer panel under llBottom and wires its callbacks to the layer stack; it must run
     * before any panel callback, because onAddLayer uses bottomPanel.
     */
    public void initBottomPanel() {
        bottomPanel = new BottomPanel(context, new BottomPanel.Callback() {
            @Override
            public void onLayerVisibilityChanged(int layer, boolean visible) {
                // INVISIBLE rather than GONE keeps the layer's place in the frame; layer must be a
                // valid child index.
                binding.flBoardLayer.getChildAt(layer).setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void onBackgroundVisibilityChanged(boolean showBackground) {
                BoardController.this.showBackground = showBackground;
                // Hiding the background paints the container transparent, while backgroundColor
                // itself is kept for when it is shown again.
                binding.flBoardLayer.setBackgroundColor(BoardController.this.showBackground ? backgroundColor : Color.TRANSPARENT);
            }

            @Override
            public void onAddLayer() {
                // This listener is registered before addBoard, so the panel refresh waits for the
                // layout that includes the new board; by then addBoard has already moved
                // currentLayer to it.
                binding.flBoardLayer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Java evaluates arguments left to right, so collectLayers can set an
                        // unset currentLayer before its value is read.
                        bottomPanel.updateLayers(collectLayers(), currentLayer, backgroundColor);
                        binding.flBoardLayer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
                addBoard();
            }

            @Override
            public void onLayerSelected(int layer) {
                // The panel's index is stored directly as a child index, so panel order must match
                // child order as built by collectLayers.
                currentLayer = layer;
                selectLayer(currentLayer);
            }
        });
        bottomPanel.show(binding.llBottom, showBackground);
        // collectLayers runs before currentLayer is read, so an unset index is passed as the top
        // child, not -1.
        bottomPanel.updateLayers(collectLayers(), currentLayer, backgroundColor);
    }

    /**
     * Same as addImageLayer, but the drawable is set synchronously from a resource instead of
     * being loaded by Glide.
     */
    public void addImageResource(int imageResId) {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        AppCompatImageView imageView = new BoardImageView(context);
        imageView.setImageResource(imageResId);
        binding.flBoardLayer.addView(imageView, 0, lp);
        if (currentLayer >= 0) {
            currentLayer++;
        }
    }

    /**
     * Applies the eraser width to every BoardView child.
     */
    public void setEraserWidth(int eraserWidth) {
        int childCount = binding.flBoardLayer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = binding.flBoardLayer.getChildAt(i);
            if (child instanceof BoardView) {
                ((BoardView) child).setEraserWidth(eraserWidth);
            }
        }
    }
}
