/*
 * Builds the layer panel's views in code and reports user actions through Callback, without
 * keeping any layer state of its own. show must be called once first: it creates the row container
 * that updateLayers refills from a list of LayerInfo. Each entry's index in that list is the layer
 * number reported back. Tapping a row, or rebuilding the rows, highlights the chosen row and calls
 * onLayerSelected, so the owner can keep the boards in step.
 */
package com.brarefen.board.widget.panel;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.brarefen.board.R;
import com.brarefen.board.model.LayerInfo;

import java.util.List;

/**
 * The layers panel: background on/off, add layer, and one row per layer (thumbnail and visibility
 * toggle; tap selects, the current one is marked).
 */
public class BottomPanel {
    public interface Callback {
        void onLayerVisibilityChanged(int layer, boolean visible);

        void onBackgroundVisibilityChanged(boolean showBackground);

        void onAddLayer();

        void onLayerSelected(int layer);
    }

    private final Context context;
    private final Callback callback;
    /**
     * Created by show; updateLayers relies on it already existing.
     */
    private LinearLayout layers;

    public BottomPanel(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void show(ViewGroup parent, boolean showBackground) {
        CheckBox background = new CheckBox(context);
        background.setText(R.string.board_background);
        background.setChecked(showBackground);
        // The checkbox is set to showBackground before its listener is attached, so the starting
        // state is not reported back.
        background.setOnCheckedChangeListener((v, checked) -> callback.onBackgroundVisibilityChanged(checked));
        Button add = new Button(context);
        add.setText(R.string.board_add_layer);
        add.setOnClickListener(v -> callback.onAddLayer());
        layers = new LinearLayout(context);
        HorizontalScrollView scroll = new HorizontalScrollView(context);
        scroll.addView(layers);
        parent.addView(background);
        parent.addView(add);
        parent.addView(scroll);
    }

    public void updateLayers(List<LayerInfo> list, int current, int backgroundColor) {
        // Rows are rebuilt from scratch each time, so the list must contain every layer, not only
        // the ones that changed.
        layers.removeAllViews();
        // The thumbnail edge is 48dp converted to pixels; for example, a density of 2.0 gives 96.
        int size = (int) (48 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < list.size(); i++) {
            // A per-row copy of i for the lambdas below, so each row reports its own index.
            int layer = i;
            LinearLayout row = new LinearLayout(context);
            row.setPadding(6, 6, 6, 6);
            ImageView thumb = new ImageView(context);
            // The background color fills in behind the transparent parts of the layer bitmap.
            thumb.setBackgroundColor(backgroundColor);
            thumb.setImageBitmap(list.get(i).bitmap);
            row.addView(thumb, size, size);
            CheckBox visible = new CheckBox(context);
            // setChecked runs before the listener is attached, so filling in a row reports no
            // visibility change.
            visible.setChecked(list.get(i).visible);
            visible.setOnCheckedChangeListener((v, checked) -> callback.onLayerVisibilityChanged(layer, checked));
            row.addView(visible);
            row.setOnClickListener(v -> select(layer));
            layers.addView(row);
        }
        // Every rebuild reports current through onLayerSelected again.
        select(current);
    }

    /** Marks the layer and reports it, so the boards follow the panel. */
    private void select(int layer) {
        for (int i = 0; i < layers.getChildCount(); i++) {
            // Every other row gets 0, a transparent color, which removes its highlight.
            layers.getChildAt(i).setBackgroundColor(i == layer ? 0xFF90CAF9 : 0);
        }
        callback.onLayerSelected(layer);
    }
}
