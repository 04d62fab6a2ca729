/*
 * Exposes typed references to thirteen views of the fra_main_03 layout, among them two
 * RecyclerViews and a search text view, together with one bindable click listener. The static
 * inflate and bind factories work on R.layout.fra_main_03. Overloads without a component argument
 * forward to deprecated overloads using DataBindingUtil's default component, and those call
 * ViewDataBinding's helpers. The view fields are assigned once by the protected constructor, which
 * the concrete subclass calls after mapping the views.
 */
package com.tool.newtool138.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dwgkt.qnwyzbnb.R;
import com.brarefen.common.widget.view.MediumBoldTextView;
import com.brarefen.common.widget.view.StatusBarView;

public abstract class FraMain03Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container5;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final MediumBoldTextView iv04;

  @NonNull
  public final View line1;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvNew;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final MediumBoldTextView tv03;

  @NonNull
  public final TextView tvMore01;

  @NonNull
  public final TextView tvMore02;

  @NonNull
  public final TextView tvSearch;

  /**
   * Holds the last listener given to the subclass setter; it is null until one is set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The subclass passes bindings array slots in exactly this parameter order; a mismatch would
   * cast the wrong view and fail.
   */
  protected FraMain03Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container5, Guideline guideline, MediumBoldTextView iv04, View line1,
      RecyclerView rv, RecyclerView rvNew, StatusBarView statusBarView, TextView tv01, TextView tv02,
      MediumBoldTextView tv03, TextView tvMore01, TextView tvMore02, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container5 = container5;
    this.guideline = guideline;
    this.iv04 = iv04;
    this.line1 = line1;
    this.rv = rv;
    this.rvNew = rvNew;
    this.statusBarView = statusBarView;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tvMore01 = tvMore01;
    this.tvMore02 = tvMore02;
    this.tvSearch = tvSearch;
  }

  /**
   * Implemented by the subclass so that storing the listener also flags it as dirty and schedules
   * a rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FraMain03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraMain03Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, leaving the returned root detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FraMain03Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraMain03Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Shared by both inflate overloads, which differ only in the parent and attach arguments.
    return ViewDataBinding.<FraMain03Binding>inflateInternal(inflater, R.layout.fra_main_03, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FraMain03Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FraMain03Binding>inflateInternal(inflater, R.layout.fra_main_03, null, false, component);
  }

  @Deprecated
  public static FraMain03Binding bind(@NonNull View view, @Nullable Object component) {
    // R.layout.fra_main_03 selects the binding class, which is why the cast to this type is
    // expected to succeed.
    return (FraMain03Binding)bind(component, view, R.layout.fra_main_03);
  }
}
