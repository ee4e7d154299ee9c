/*
 * Abstract binding for the item_map_provider layout: it holds the container FrameLayout found at
 * inflation, and inflate lets DataBindingUtil choose the concrete binding class from the layout's
 * tag.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ItemMapProviderBinding extends ViewDataBinding {
  public final FrameLayout container;

  public ItemMapProviderBinding(Object _bindingComponent, View _root,
      FrameLayout container) {
    // Zero local observable fields, because this layout binds no expressions.
    super(_bindingComponent, _root, 0);
    this.container = container;
  }

    /**
     * Inflates item_map_provider and gives its binding. The layout's tag picks the binding class.
     */
    public static ItemMapProviderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.item_map_provider, root, attachToRoot);
    }
}
