/*
 * Concrete my-page binding that keeps the five tagged rows beside the switch and cache label and
 * copies one click listener onto every row. Dirty bits mark what changed: 0x1 the listener and 0x2
 * a full invalidate. executeBindings reads and clears them under the lock, then reapplies the
 * listener if either bit is set.
 */
package com.tool.newtool138.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dwgkt.qnwyzbnb.R;

public class FraMainMyBindingImpl extends FraMainMyBinding  {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 5 are the rows, found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.st_gxh, 6);
        sViewsWithIds.put(R.id.tv_cache, 7);
    }
    // views
    @NonNull
    private final View[] mboundViews = new View[5];

    public FraMainMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, the five rows, and the two id-mapped views at 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FraMainMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Switch) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        ((View) bindings[0]).setTag(null);
        // Copies slots 1 to 5 into indexes 0 to 4 of the row array and clears each row's tag.
        for (int i = 0; i < 5; i++) {
            mboundViews[i] = (View) bindings[i + 1];
            mboundViews[i].setTag(null);
        }
        setRootTag(root);
        // Leaves only the 0x2 bit set, so the first executeBindings applies the listener, still
        // null unless set, to every row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Example: set before the first rebind, the flags become 0x3; set after it, they
            // become 0x1. The 0x3 mask in executeBindings catches both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            for (View view : mboundViews) {
                view.setOnClickListener(mOnClickListener);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
