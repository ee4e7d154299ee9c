/*
 * Abstract binding for the next-destination panel that holds a LinearLayout container and an
 * included WidgetGuidePointDistanceViewBinding, both assigned once by the constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutNextDestinationInfoBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final WidgetGuidePointDistanceViewBinding innerContent;

  public LayoutNextDestinationInfoBinding(Object _bindingComponent, View _root,
      WidgetGuidePointDistanceViewBinding innerContent, LinearLayout container) {
    // Reserves one observable slot, which the implementation treats as local id 0 for the included
    // distance binding.
    super(_bindingComponent, _root, 1);
    this.innerContent = innerContent;
    this.container = container;
  }
}
