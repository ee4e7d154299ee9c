/*
 * Declares the abstract binding for a small speed widget, exposing its label, its VelocityView and
 * a model slot. The 3 passed to the superclass is the number of observables the subclass
 * registers.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.guidance3.VelocityViewModel;

import com.sysazo.soldavio.view.navi.widget.VelocityView;

public abstract class WidgetMiniVelocityBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  @NonNull
  public final VelocityView velocityView;

  public VelocityViewModel model;

  public WidgetMiniVelocityBinding(Object _bindingComponent, View _root,
      TextView label, VelocityView velocityView) {
    super(_bindingComponent, _root, 3);
    this.label = label;
    this.velocityView = velocityView;
  }

  public abstract void setModel(@Nullable VelocityViewModel model);
}
