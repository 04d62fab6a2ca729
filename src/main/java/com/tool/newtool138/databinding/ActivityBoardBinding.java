/*
 * Abstract binding for the board layout; it exposes no views beyond the root and binds no
 * variables.
 */
package com.tool.newtool138.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_board; the screen finds its fragment container by id.
 */
public abstract class ActivityBoardBinding extends ViewDataBinding {
  protected ActivityBoardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
