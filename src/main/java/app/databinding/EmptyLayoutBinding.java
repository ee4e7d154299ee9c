package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for a layout with no bound views, variables or observable slots.
 */
public abstract class EmptyLayoutBinding extends ViewDataBinding {
  public static final int DEFAULT_INT = 0;

  public EmptyLayoutBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
