/*
 * Declares the binding contract for a free-word row: four views handed in by a subclass, and three
 * bindable values (a first click listener, an icon resource id and a second click listener). The
 * implementation turns each abstract setter into dirty bits and view updates.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class WidgetMapFreeWordBinding extends ViewDataBinding {
  public final ConstraintLayout container;

  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final TextView titleView;

  public View.OnClickListener mFirstClickListener;

  public int mIconRes;

  public View.OnClickListener mSecondClickListener;

  public WidgetMapFreeWordBinding(Object _bindingComponent, View _root, TextView titleView,
      ImageView leftIcon, ConstraintLayout container, ImageView rightIcon) {
    // Zero local observable slots, because none of the bound values is an observable field.
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
    this.leftIcon = leftIcon;
    this.container = container;
    this.rightIcon = rightIcon;
  }

  public abstract void setFirstClickListener(View.OnClickListener firstClickListener);

  public abstract void setIconRes(int iconRes);

  public abstract void setSecondClickListener(View.OnClickListener secondClickListener);
}
