package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Reserves one observable slot. innerContent is the included layout's binding, not a plain view.
 */
public abstract class LinearContainerBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final GuidePointDistanceBinding3 innerContent;

  public LinearContainerBinding(Object _bindingComponent, View _root,
      GuidePointDistanceBinding3 innerContent, LinearLayout container) {
    super(_bindingComponent, _root, 1);
    this.innerContent = innerContent;
    this.container = container;
  }
}
