/*
 * Robolectric tests of the drawing board, with native graphics so drawn pixels can be read back.
 * Most tests build the board layout with board() and drive it through a BoardController. stroke()
 * supplies synthetic touches, and px() checks pixels in view snapshots. The fields b and
 * controller hold the current test's binding and controller, and board() replaces them.
 */
package com.brarefen.board;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.brarefen.board.Ilil.BoardController;
import com.brarefen.board.databinding.FragmentBoardBinding;
import com.brarefen.board.model.PaintModel;
import com.brarefen.board.utils.ViewHelper;
import com.brarefen.board.widget.BoardView;
import com.brarefen.board.widget.item.LayerItem;
import com.brarefen.board.widget.sticker.TextStickerView;
import com.tool.newtool138.ui.board.BoardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BoardTest {
    private FragmentBoardBinding b;
    private BoardController controller;

    @Test
    public void drawnStrokeIsSavedAndScreenCloses() throws Exception {
        // Uses the activity's own board. A diagonal from (20,20) to (100,100) is drawn, and save
        // must write exactly one PNG. Point (60,60) on the line must be black, (100,20) off the
        // line must be white, and the activity must be finishing.
        Activity activity = Robolectric.buildActivity(BoardActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        stroke(activity.findViewById(R.id.board_view), 20, 20, 100, 100);
        activity.findViewById(R.id.bt_save).performClick();
        File[] files = activity.getFilesDir().listFiles((dir, name) -> name.endsWith(".png"));
        assertEquals(1, files.length);
        Bitmap png = BitmapFactory.decodeStream(new FileInputStream(files[0]));
        assertEquals(Color.BLACK, png.getPixel(60, 60));
        assertEquals(Color.WHITE, png.getPixel(100, 20));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void undoClearAndEraser() {
        // Draws two horizontal lines at y 50 and 100; undo removes only the later one. An eraser
        // 30 wide sweeping down x=50 from y 20 to 80 clears the first line there but not at x=150.
        // The layer container still reads white there, so erased board pixels become transparent
        // rather than white. clearBoards then removes the rest.
        board();
        stroke(b.boardView, 10, 50, 200, 50);
        stroke(b.boardView, 10, 100, 200, 100);
        controller.undo();
        assertEquals(Color.BLACK, px(b.boardView, 50, 50));
        assertEquals(0, px(b.boardView, 50, 100));
        controller.setPaintModel(PaintModel.ERASER);
        controller.setEraserWidth(30);
        stroke(b.boardView, 50, 20, 50, 80);
        assertEquals(0, px(b.boardView, 50, 50));
        assertEquals(Color.BLACK, px(b.boardView, 150, 50));
        assertEquals(Color.WHITE, px(b.flBoardLayer, 50, 50));
        controller.clearBoards();
        assertEquals(0, px(b.boardView, 150, 50));
    }

    @Test
    public void layersAddSelectHide() {
        // addLayer gives two rows in the layers panel. A stroke on the container lands on the new
        // layer at child 1. Tapping row 0 selects boardView, so the next stroke goes there. The
        // second child of row 1 hides child 1, and the first bottom button makes the container
        // background transparent.
        board();
        addLayer();
        assertEquals(2, rows().getChildCount());
        stroke(b.flBoardLayer, 10, 50, 200, 50);
        assertEquals(Color.BLACK, px(b.flBoardLayer.getChildAt(1), 50, 50));
        rows().getChildAt(0).performClick();
        stroke(b.flBoardLayer, 10, 100, 200, 100);
        assertEquals(Color.BLACK, px(b.boardView, 50, 100));
        assertEquals(0, px(b.flBoardLayer.getChildAt(1), 50, 100));
        ((ViewGroup) rows().getChildAt(1)).getChildAt(1).performClick();
        assertEquals(View.INVISIBLE, b.flBoardLayer.getChildAt(1).getVisibility());
        b.llBottom.getChildAt(0).performClick();
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) b.flBoardLayer.getBackground()).getColor());
    }

    @Test
    public void stickerGoesAboveCurrentLayerAndDeletes() {
        // With boardView selected, the text sticker is inserted right above it at index 1, pushing
        // the added layer up. Idling runs anything posted to the main looper before the sticker's
        // views are clicked. Clicking the sticker's first child removes it, leaving two children
        // with the added BoardView back at index 1.
        board();
        addLayer();
        rows().getChildAt(0).performClick();
        controller.addTextSticker("hi", Color.RED);
        shadowOf(getMainLooper()).idle();
        ((TextStickerView) b.flBoardLayer.getChildAt(1)).getChildAt(0).performClick();
        assertEquals(2, b.flBoardLayer.getChildCount());
        assertTrue(b.flBoardLayer.getChildAt(1) instanceof BoardView);
    }

    @Test
    public void picturesGoUnderneathAndUndoKeepsToTheChosenLayer() {
        // A line is drawn on the selected boardView, then a picture from a file path and one from
        // a drawable are added. Both go beneath it, leaving boardView at index 2. The following
        // undo still removes the line from boardView.
        board();
        rows().getChildAt(0).performClick();
        stroke(b.flBoardLayer, 10, 50, 200, 50);
        controller.addImageLayer("stubs/content/red.png");
        controller.addImageResource(R.drawable.shape_bg_tab_normal);
        assertEquals(b.boardView, b.flBoardLayer.getChildAt(2));
        controller.undo();
        assertEquals(0, px(b.boardView, 50, 50));
    }

    @Test
    public void layerItemsGoToTheirBoards() {
        // Items are routed by layerIndex: 0 draws on boardView at y 50 and 1 draws on the added
        // layer at y 100. The item with -1 appears on the top layer neither at y 150 nor at y 50.
        board();
        addLayer();
        controller.setLayerItems(new ArrayList<>(Arrays.asList(line(0, 50), line(1, 100), line(-1, 150))));
        View top = b.flBoardLayer.getChildAt(1);
        assertEquals(Color.BLACK, px(b.boardView, 50, 50));
        assertEquals(0, px(b.boardView, 50, 100));
        assertEquals(Color.BLACK, px(top, 50, 100));
        assertEquals(0, px(top, 50, 50) | px(top, 50, 150));
    }

    /** The fragment's layout in an activity, with a controller and its layers panel. */
    private void board() {
        Activity activity = Robolectric.buildActivity(BoardActivity.class).setup().get();
        b = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.fragment_board, null, false);
        activity.setContentView(b.getRoot());
        shadowOf(getMainLooper()).idle();
        controller = new BoardController(activity, b);
        controller.initBottomPanel();
    }

    private void addLayer() {
        b.llBottom.getChildAt(1).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * The rows container is the first child of the third bottom-panel child. In these tests,
     * tapping row i selects container child i, and the row's second child toggles that layer's
     * visibility.
     */
    private ViewGroup rows() {
        return (ViewGroup) ((ViewGroup) b.llBottom.getChildAt(2)).getChildAt(0);
    }

    /**
     * A horizontal pen line from x 10 to 200 at height y, tagged with the given layer index.
     * Points are stored as flat x,y pairs.
     */
    private static LayerItem line(int layer, float y) {
        LayerItem item = new LayerItem(BoardView.TYPE_LINE, PaintModel.PEN, 8, 255);
        item.layerIndex = layer;
        item.points.addAll(Arrays.asList(10f, y, 200f, y));
        return item;
    }

    /**
     * Sends down, one move to the midpoint and up, all at time 0, through dispatchTouchEvent, so
     * the view's own touch handling records the stroke.
     */
    private static void stroke(View view, float x0, float y0, float x1, float y1) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x0, y0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, (x0 + x1) / 2, (y0 + y1) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x1, y1, 0));
    }

    /**
     * A value of 0 is a fully transparent pixel, meaning nothing was drawn there.
     */
    private static int px(View view, int x, int y) {
        return ViewHelper.snapshot(view).getPixel(x, y);
    }
}
