/*
 * Data-binding base for a layout with three text views, exposing them as fields and holding a
 * gas-price filter view model that concrete subclasses bind through setModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import gasprice.filter.GasPriceFilterViewModel;

public abstract class TripleTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  public GasPriceFilterViewModel model;

  public TripleTextBinding(Object _bindingComponent, View _root,
      TextView firstText, TextView secondText, TextView thirdText) {
    // The 3 tells ViewDataBinding how many observable local fields to track for change
    // notifications.
    super(_bindingComponent, _root, 3);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  public abstract void setModel(@Nullable GasPriceFilterViewModel model);
}
