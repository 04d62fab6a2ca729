/*
 * Finds the board layout's views by id and hands them to FragmentBoardBinding. The static table
 * gives each view id a slot in the array that mapBindings fills. The private constructor then
 * casts each slot to the type of its field. Slot 0 holds the root, so the ids start at 1.
 */
package com.brarefen.board.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarefen.board.R;

public class FragmentBoardBindingImpl extends FragmentBoardBinding  {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are array slots 1 to 9. A view whose id is missing here is
        // not found, and if a slot number changes, the matching cast below must change with it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_board_layer, 1);
        sViewsWithIds.put(R.id.board_view, 2);
        sViewsWithIds.put(R.id.rg_type, 3);
        sViewsWithIds.put(R.id.cb_eraser, 4);
        sViewsWithIds.put(R.id.sb_width, 5);
        sViewsWithIds.put(R.id.et_text, 6);
        sViewsWithIds.put(R.id.rg_color, 7);
        sViewsWithIds.put(R.id.ll_tools, 8);
        sViewsWithIds.put(R.id.ll_bottom, 9);
    }

    public FragmentBoardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: slot 0 for the root plus the nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private FragmentBoardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.brarefen.board.widget.BoardView) bindings[2]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.SeekBar) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        // The root's tag was cleared just above; setRootTag then links the root back to this
        // binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // No variables or expressions are bound, so nothing is ever pending and executeBindings
        // has no work to do.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
