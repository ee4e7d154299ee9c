/*
 * Abstract base of the map fragment binding; it passes zero observable local fields to
 * ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentSoldavioMapBinding extends ViewDataBinding {

  public static final int NO_LAYOUT = 0;

  public FragmentSoldavioMapBinding(Object bindingComponent, View root) {
    super(bindingComponent, root, 0);
  }

}
