/*
 * Abstract binding for the my page. It exposes a switch and a cache text view and holds one
 * bindable listener field.
 */
package com.tool.newtool138.databinding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.fra_main_my. The click listener goes to each row of the page.
 */
public abstract class FraMainMyBinding extends ViewDataBinding {
  @NonNull
  public final Switch stGxh;

  @NonNull
  public final TextView tvCache;

  /**
   * Written only through setOnClickListener, which also marks the binding dirty so the rows get
   * the new value on the next rebind.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FraMainMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch stGxh, TextView tvCache) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stGxh = stGxh;
    this.tvCache = tvCache;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
