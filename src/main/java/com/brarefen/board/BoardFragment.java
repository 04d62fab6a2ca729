/*
 * Runs the drawing board screen. initView builds a BoardController over the binding and seeds it
 * from an optional BoardTemplate, and then bindEvent wires up the tool widgets. Widget events pass
 * through the inner BoardListener, which forwards them to the controller and keeps penWidth and
 * eraserWidth current. Those two fields also set the widths of every BoardView added to the layer
 * container later. The two content pickers and the save action all rely on controller, so they are
 * only valid after initView has run.
 */
package com.brarefen.board;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.SeekBar;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.brarefen.board.Ilil.BoardController;
import com.brarefen.board.callback.BoardListener;
import com.brarefen.board.databinding.FragmentBoardBinding;
import com.brarefen.board.model.BoardTemplate;
import com.brarefen.board.model.PaintModel;
import com.brarefen.board.utils.ViewHelper;
import com.brarefen.board.widget.BoardView;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.utils.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The drawing board: tool controls over a BoardController. Save writes the layers as a PNG to
 * the app's files and reports its path.
 */
public class BoardFragment extends BaseFragment<FragmentBoardBinding, BasePresenter> {
    private BoardController controller;
    /**
     * Told about each successful save. It may stay null, and then the file is still written but
     * nobody is informed.
     */
    private OnSaveListener listener;
    /**
     * The pen and eraser widths are kept apart, so toggling the eraser brings back each tool's own
     * width. Both start at 8, the same default that BoardView uses.
     */
    private int penWidth = 8;
    private int eraserWidth = 8;

    /**
     * The single route from widget events to the controller: the listeners set in bindEvent call
     * this object, not the controller directly.
     */
    private final BoardListener boardListener = new BoardListener() {
        @Override
        public void onDrawTypeChanged(int drawType) {
            controller.setDrawType(drawType);
        }

        @Override
        public void onPaintModelChanged(PaintModel paintModel, int paintWidth, int paintAlpha) {
            controller.setPaintModel(paintModel);
            // When the value differs, setProgress fires the slider listener. That sends the stored
            // width back through onWidthChanged, so the controller also receives the width for the
            // newly chosen tool.
            binding.sbWidth.setProgress(paintWidth);
        }

        @Override
        public void onWidthChanged(int width) {
            // The eraser checkbox decides which width the slider edits. For example, with the
            // eraser checked, sliding to 20 sets eraserWidth to 20 and leaves penWidth unchanged.
            if (binding.cbEraser.isChecked()) {
                eraserWidth = width;
                controller.setEraserWidth(width);
            } else {
                penWidth = width;
                controller.setPenWidth(width);
            }
        }
    };

    /**
     * The launchers are registered as field initializers because registration must happen before
     * the fragment is created; onClickCallback launches them later. A null uri means the pick was
     * cancelled, and then nothing is added.
     */
    private final ActivityResultLauncher<String> pickSticker = registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
        if (uri != null) {
            // Try-with-resources closes the stream after decoding. Only an IOException from
            // opening or closing shows the failure toast.
            try (InputStream in = mContext.getContentResolver().openInputStream(uri)) {
                controller.addStickerBitmap(BitmapFactory.decodeStream(in));
            } catch (IOException e) {
                ToastUtils.showShort(getString(R.string.board_failed));
            }
        }
    });

    private final ActivityResultLauncher<String> pickLayer = registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
        if (uri != null) {
            // Only the uri string is passed on; loading the picture is left to the controller.
            controller.addImageLayer(uri.toString());
        }
    });

    /**
     * args may carry a BoardTemplate under the key "template", which initView reads back.
     */
    public static BoardFragment newInstance(Bundle args) {
        BoardFragment fragment = new BoardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(OnSaveListener listener) {
        this.listener = listener;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_board;
    }

    @Override
    public void initView() {
        // Created here and not at field time because mContext and binding are only set in
        // BaseFragment.onCreateView, just before initView runs.
        controller = new BoardController(mContext, binding);
        // If the arguments or the key are missing, the result is null, and the board starts with
        // no template picture or items.
        BoardTemplate template = getArguments() == null ? null : (BoardTemplate) getArguments().getSerializable("template");
        if (template != null) {
            // An imageResId of 0 means there is no picture, so a resource is added only when one
            // is set.
            if (template.imageResId != 0) {
                controller.addImageResource(template.imageResId);
            }
            // This runs even when items is null; the controller decides how to handle that case.
            controller.setLayerItems(template.items);
        }
        // After the first layout, so the panel's thumbnails have a size.
        binding.flBoardLayer.post(controller::initBottomPanel);
    }

    @Override
    public void bindEvent() {
        // The draw type is the checked button's position among rgType's children. That position
        // matches BoardView's TYPE_ values 0 to 3 only while the buttons stay in that order; for
        // example, the third child gives 2, a rectangle.
        binding.rgType.setOnCheckedChangeListener((group, id) -> boardListener.onDrawTypeChanged(group.indexOfChild(group.findViewById(id))));
        // Toggling the eraser switches the paint model and restores that tool's last width. The
        // alpha is always 255, which is fully opaque.
        binding.cbEraser.setOnCheckedChangeListener((v, eraser) -> boardListener.onPaintModelChanged(
                eraser ? PaintModel.ERASER : PaintModel.PEN, eraser ? eraserWidth : penWidth, 255));
        binding.sbWidth.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is clamped to at least 1, so a slider at 0 still gives a width of 1 and
                // never 0.
                boardListener.onWidthChanged(Math.max(progress, 1));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Layers added later start with the chosen widths.
        binding.flBoardLayer.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                // Only drawing layers receive widths here. Stickers and picture layers added to
                // the same container are skipped.
                if (child instanceof BoardView) {
                    ((BoardView) child).setPaintWidth(penWidth);
                    ((BoardView) child).setEraserWidth(eraserWidth);
                }
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
        // Every direct child of llTools shares one click handler, which dispatches on view id. A
        // child whose id has no case does nothing.
        for (int i = 0; i < binding.llTools.getChildCount(); i++) {
            binding.llTools.getChildAt(i).setOnClickListener(this::onClickCallback);
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.bt_text:
                // Input made only of whitespace counts as empty and is refused with a toast.
                String text = binding.etText.getText().toString().trim();
                if (text.isEmpty()) {
                    ToastUtils.showShort(getString(R.string.board_text_empty));
                } else {
                    // Takes the sticker color from the text color of the checked color button, so
                    // one button is expected to be checked.
                    RadioButton color = binding.rgColor.findViewById(binding.rgColor.getCheckedRadioButtonId());
                    controller.addTextSticker(text, color.getCurrentTextColor());
                    // The field is cleared only after a sticker was added. On empty input the text
                    // stays as it is.
                    binding.etText.setText(null);
                }
                break;
            case R.id.bt_sticker:
                pickSticker.launch("image/*");
                break;
            case R.id.bt_image:
                pickLayer.launch("image/*");
                break;
            case R.id.bt_undo:
                controller.undo();
                break;
            case R.id.bt_clear:
                controller.clearBoards();
                break;
            case R.id.bt_save:
                save();
                break;
        }
    }

    /**
     * Writes a PNG named board_<current millis>.png into the app's private files directory, then
     * passes its path to the listener.
     */
    private void save() {
        // No selection marks or delete controls in the picture.
        for (int i = 0; i < binding.flBoardLayer.getChildCount(); i++) {
            // setSelected(false) hides BoardView's frame and StickerView's delete label so they
            // are not drawn into the snapshot. The selection is not restored afterwards.
            binding.flBoardLayer.getChildAt(i).setSelected(false);
        }
        File file = new File(mContext.getFilesDir(), "board_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect. The image size follows
            // the container's current on-screen size.
            ViewHelper.snapshot(binding.flBoardLayer).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            ToastUtils.showShort(getString(R.string.board_failed));
            // Returning here means the listener is never called after a failed write.
            return;
        }
        if (listener != null) {
            listener.onSave(file.getPath());
        }
    }

    /**
     * Receives the saved file's path inside getFilesDir, which is an absolute path.
     */
    public interface OnSaveListener {
        void onSave(String path);
    }
}
