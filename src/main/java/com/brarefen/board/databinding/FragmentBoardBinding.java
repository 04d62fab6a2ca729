/*
 * Holds direct references to the board layout's views so callers need no findViewById. Each field
 * is set once in the constructor and never changes. A subclass passes in the views it has already
 * found in the inflated layout, together with the binding component and the root.
 */
package com.brarefen.board.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.brarefen.board.widget.BoardView;

/**
 * Binding for R.layout.fragment_board.
 */
public abstract class FragmentBoardBinding extends ViewDataBinding {
  @NonNull
  public final BoardView boardView;

  @NonNull
  public final CheckBox cbEraser;

  @NonNull
  public final EditText etText;

  /**
   * The container that stacks the board's layers. BoardFragment snapshots it on save and watches
   * it for added BoardViews.
   */
  @NonNull
  public final FrameLayout flBoardLayer;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * The row of tool buttons. BoardFragment gives each of its direct children the same click
   * handler.
   */
  @NonNull
  public final LinearLayout llTools;

  @NonNull
  public final RadioGroup rgColor;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final SeekBar sbWidth;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The views are passed in the order the
   * fields are declared, not in layout order.
   */
  protected FragmentBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BoardView boardView, CheckBox cbEraser, EditText etText, FrameLayout flBoardLayer,
      LinearLayout llBottom, LinearLayout llTools, RadioGroup rgColor, RadioGroup rgType,
      SeekBar sbWidth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boardView = boardView;
    this.cbEraser = cbEraser;
    this.etText = etText;
    this.flBoardLayer = flBoardLayer;
    this.llBottom = llBottom;
    this.llTools = llTools;
    this.rgColor = rgColor;
    this.rgType = rgType;
    this.sbWidth = sbWidth;
  }
}
