/*
 * Holds typed references to fifteen views of the fra_main_02 layout, including a RecyclerView and
 * two LinearLayouts, plus one bindable click listener. The static factories inflate
 * R.layout.fra_main_02 or bind an existing view. Overloads without a component forward to
 * deprecated ones, supplying DataBindingUtil's default component, and those call the
 * ViewDataBinding inflate or bind helper. The subclass fills the fields through the protected
 * constructor and implements the listener setter, which controls which views receive the click
 * listener.
 */
package com.tool.newtool138.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dwgkt.qnwyzbnb.R;
import com.tool.newtool138.widget.banner.BannerView;
import com.brarefen.common.widget.view.MediumBoldTextView;
import com.brarefen.common.widget.view.StatusBarView;

public abstract class FraMain02Binding extends ViewDataBinding {
  @NonNull
  public final BannerView bannerView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout flBannerContainer;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final MediumBoldTextView iv04;

  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout ll01;

  @NonNull
  public final LinearLayout ll02;

  @NonNull
  public final RecyclerView rv;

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

  /**
   * Shared with the subclass, which writes it in its setter and reads it while binding;
   * getOnClickListener returns it as it is, possibly null.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The parameter order must match the order in which the subclass passes bindings array slots;
   * the local field count goes straight to ViewDataBinding.
   */
  protected FraMain02Binding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerView bannerView, FrameLayout container, FrameLayout flBannerContainer,
      Guideline guideline, MediumBoldTextView iv04, View line1, LinearLayout ll01, LinearLayout ll02,
      RecyclerView rv, StatusBarView statusBarView, TextView tv01, TextView tv02,
      MediumBoldTextView tv03, TextView tvMore01, TextView tvMore02) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.container = container;
    this.flBannerContainer = flBannerContainer;
    this.guideline = guideline;
    this.iv04 = iv04;
    this.line1 = line1;
    this.ll01 = ll01;
    this.ll02 = ll02;
    this.rv = rv;
    this.statusBarView = statusBarView;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tvMore01 = tvMore01;
    this.tvMore02 = tvMore02;
  }

  /**
   * Left abstract so the concrete class can record the change and request a rebind after storing
   * the listener.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FraMain02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root parent, if given, supplies layout parameters; the layout is added to it only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraMain02Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller is responsible for adding the
    // returned root to a view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FraMain02Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraMain02Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here, differing only in the root, attachToRoot and component they
    // pass.
    return ViewDataBinding.<FraMain02Binding>inflateInternal(inflater, R.layout.fra_main_02, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FraMain02Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FraMain02Binding>inflateInternal(inflater, R.layout.fra_main_02, null, false, component);
  }

  @Deprecated
  public static FraMain02Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on R.layout.fra_main_02 selecting this binding type for view.
    return (FraMain02Binding)bind(component, view, R.layout.fra_main_02);
  }
}
