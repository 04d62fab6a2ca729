/*
 * Turns a layout resource id into a new binding object over the given root view. Every call builds
 * a fresh binding and nothing is cached, so calling it twice for one view gives two separate
 * objects.
 */
package androidx.databinding;

import android.view.View;

import com.brarefen.board.databinding.FragmentBoardBindingImpl;
import com.dwgkt.qnwyzbnb.R;
import com.tool.newtool138.databinding.ActivityBoardBindingImpl;
import com.tool.newtool138.databinding.ActivityCalculator2BindingImpl;
import com.tool.newtool138.databinding.ActivityLauncherBindingImpl;
import com.tool.newtool138.databinding.ActivityMainBindingImpl;
import com.tool.newtool138.databinding.FraMain01BindingImpl;
import com.tool.newtool138.databinding.FraMain02BindingImpl;
import com.tool.newtool138.databinding.FraMain03BindingImpl;
import com.tool.newtool138.databinding.FraMainMyBindingImpl;

/**
 * Layout id -> the binding class generated for it.
 */
public class DataBinderMapperImpl {
  /**
   * layoutId must be one of the layouts listed below, taken from the imported R class. The view is
   * the already inflated root of that layout, and the chosen binding looks up its children.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    switch (layoutId) {
      case R.layout.activity_board:
        return new ActivityBoardBindingImpl(component, view);
      case R.layout.activity_calculator2:
        return new ActivityCalculator2BindingImpl(component, view);
      case R.layout.activity_launcher:
        return new ActivityLauncherBindingImpl(component, view);
      case R.layout.activity_main:
        return new ActivityMainBindingImpl(component, view);
      case R.layout.fra_main_01:
        return new FraMain01BindingImpl(component, view);
      case R.layout.fra_main_02:
        return new FraMain02BindingImpl(component, view);
      case R.layout.fra_main_03:
        return new FraMain03BindingImpl(component, view);
      case R.layout.fra_main_my:
        return new FraMainMyBindingImpl(component, view);
      case R.layout.fragment_board:
        return new FragmentBoardBindingImpl(component, view);
    }
    // An unknown layout id gives null instead of throwing, so callers have to check the result.
    return null;
  }
}
