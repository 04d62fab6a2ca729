/*
 * Holds typed references to ten views of the fra_main_01 layout and one bindable click listener,
 * and offers static factories that either inflate that layout or attach to a view tree that is
 * already inflated. Each factory without a component argument forwards to a deprecated overload
 * that takes one, passing DataBindingUtil's default component. That overload calls the shared
 * ViewDataBinding inflate or bind helper with R.layout.fra_main_01. The concrete subclass fills
 * the view fields through the protected constructor and decides which views receive the listener.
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
import androidx.viewpager2.widget.ViewPager2;

import com.dwgkt.qnwyzbnb.R;
import com.google.android.material.tabs.TabLayout;
import com.tool.newtool138.widget.banner.BannerView;
import com.brarefen.common.widget.view.StatusBarView;

public abstract class FraMain01Binding extends ViewDataBinding {
  @NonNull
  public final BannerView bannerView;

  @NonNull
  public final FrameLayout container5;

  @NonNull
  public final FrameLayout flBannerContainer;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View line1;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Written by the subclass setter and read back by getOnClickListener; it stays null until a
   * listener is set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Receives the views in the order the subclass takes them from its bindings array, and passes
   * the local field count to ViewDataBinding unchanged.
   */
  protected FraMain01Binding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerView bannerView, FrameLayout container5, FrameLayout flBannerContainer,
      Guideline guideline, View line1, StatusBarView statusBarView, TabLayout tabLayout,
      TextView tv01, TextView tv02, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.container5 = container5;
    this.flBannerContainer = flBannerContainer;
    this.guideline = guideline;
    this.line1 = line1;
    this.statusBarView = statusBarView;
    this.tabLayout = tabLayout;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.viewPager = viewPager;
  }

  /**
   * Abstract so that the subclass can mark the listener as changed and schedule a rebind, not just
   * store it.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FraMain01Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; when it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraMain01Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root view is detached and gets no layout parameters from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FraMain01Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraMain01Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraMain01Binding>inflateInternal(inflater, R.layout.fra_main_01, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FraMain01Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FraMain01Binding>inflateInternal(inflater, R.layout.fra_main_01, null, false, component);
  }

  @Deprecated
  public static FraMain01Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for view, which is what
    // lets the result be cast to this type.
    return (FraMain01Binding)bind(component, view, R.layout.fra_main_01);
  }
}
