/*
 * Declares the binding type for a remaining distance widget, with a value text view, a unit text
 * view and a RouteSpotItem model that implementations set through setModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.navigation.display.RouteSpotItem;

public abstract class WidgetRemainingDistanceViewBinding extends ViewDataBinding {

  public RouteSpotItem mModel;

  public final TextView valueView;

  public final TextView unitView;

  public WidgetRemainingDistanceViewBinding(Object _bindingComponent, View _root,
      TextView valueView, TextView unitView) {
    // One observable field slot is tracked, used for the model's distance.
    super(_bindingComponent, _root, 1);
    this.valueView = valueView;
    this.unitView = unitView;
  }

  public abstract void setModel(RouteSpotItem model);

}
