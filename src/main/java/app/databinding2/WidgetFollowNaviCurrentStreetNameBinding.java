/*
 * Declares the binding contract for the current-street-name layout. The subclass holds the label
 * TextView, keeps the RoadNameViewModel in mGuidePointModel and rebinds the text when
 * bindGuidePointModel is called.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.guidance3.RoadNameViewModel;

public abstract class WidgetFollowNaviCurrentStreetNameBinding extends ViewDataBinding {
  public final TextView labelView;

  public RoadNameViewModel mGuidePointModel;

  public WidgetFollowNaviCurrentStreetNameBinding(Object _bindingComponent, View _root, TextView labelView) {
    super(_bindingComponent, _root, 1);
    this.labelView = labelView;
  }

  public abstract void bindGuidePointModel(RoadNameViewModel model);
}
