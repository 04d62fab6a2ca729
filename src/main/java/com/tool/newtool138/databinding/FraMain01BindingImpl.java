/*
 * Connects the fra_main_01 views to the abstract binding and applies the click listener to the
 * banner container frame. Construction maps the view tree into an eleven-slot array, hands the
 * slots to the parent constructor, clears view tags and calls invalidateAll. setOnClickListener
 * and invalidateAll set bits in mDirtyFlags under the object lock and then request a rebind.
 * executeBindings later takes and clears those bits and, if any are set, assigns the current
 * listener to flBannerContainer.
 */
package com.tool.newtool138.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dwgkt.qnwyzbnb.R;

public class FraMain01BindingImpl extends FraMain01Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root and slot 1 is
        // flBannerContainer, so neither appears here. The line1 id comes from another package's R
        // class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 2);
        sViewsWithIds.put(R.id.statusBarView, 3);
        sViewsWithIds.put(R.id.tv_01, 4);
        sViewsWithIds.put(R.id.tv_02, 5);
        sViewsWithIds.put(R.id.banner_view, 6);
        sViewsWithIds.put(R.id.container5, 7);
        sViewsWithIds.put(com.kwad.sdk.R.id.line1, 8);
        sViewsWithIds.put(R.id.tabLayout, 9);
        sViewsWithIds.put(R.id.view_pager, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FraMain01BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, slots 0 to 10, matching the highest index used
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FraMain01BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.tool.newtool138.widget.banner.BannerView) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.view.View) bindings[8]
            , (com.brarefen.common.widget.view.StatusBarView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            );
        // Clears the tag that marked this view during mapping, as is also done for the root below.
        this.flBannerContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x2, so the first executeBindings applies the listener even if it is still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also replaces the all-ones starting value of the
                // field.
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

    /**
     * Accepts only variable id 2, the same id that setOnClickListener reports; any other id
     * returns false to tell the caller the value was not used. A value of the wrong type fails the
     * cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Flag 0x1 marks the listener as changed. The field is written before the flag, so the
            // next executeBindings reads the new value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a setter that runs during
            // binding queues another pass and is not lost. For example, the flags are 0x2 after
            // construction, or 0x3 if setOnClickListener follows before binding runs; either value
            // passes the 0x3 test below.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        if ((dirtyFlags & 0x3L) != 0) {
            this.flBannerContainer.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
