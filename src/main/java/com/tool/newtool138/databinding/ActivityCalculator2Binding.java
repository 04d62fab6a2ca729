/*
 * Abstract binding for the calculator layout, exposing the key grid and the display text view.
 */
package com.tool.newtool138.databinding;

import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_calculator2.
 */
public abstract class ActivityCalculator2Binding extends ViewDataBinding {
  @NonNull
  public final GridLayout glKeys;

  @NonNull
  public final TextView tvDisplay;

  /**
   * Views are assigned once here, in the order the Impl passes them.
   */
  protected ActivityCalculator2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      GridLayout glKeys, TextView tvDisplay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glKeys = glKeys;
    this.tvDisplay = tvDisplay;
  }
}
