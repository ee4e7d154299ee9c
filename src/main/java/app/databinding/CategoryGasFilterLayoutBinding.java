/*
 * Holds the eight filter-chip layouts and the indicator view that a data-bound filter row needs,
 * together with its view-model field. The views arrive through the constructor, and
 * CategoryGasFilterLayoutBindingImpl implements the abstract hooks that bind them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.category.result.CategoryGasStationFilterViewModel;

public abstract class CategoryGasFilterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View priceTypeIndicator;

  @NonNull
  public final ConstraintLayout areaLayout;

  @NonNull
  public final ConstraintLayout brandLayout;

  @NonNull
  public final ConstraintLayout detailConditionsLayout;

  @NonNull
  public final ConstraintLayout fullServiceLayout;

  @NonNull
  public final ConstraintLayout open24Layout;

  @NonNull
  public final ConstraintLayout selfServiceLayout;

  @NonNull
  public final ConstraintLayout sortTypeLayout;

  @NonNull
  public final ConstraintLayout priceTypeLayout;

  /**
   * Write this through setFilterViewModel, which also marks the bindings dirty; assigning the
   * field directly schedules no rebind.
   */
  public CategoryGasStationFilterViewModel mFilterViewModel;

  /**
   * Parameters are positional and their names differ from the fields: eighthLayout becomes
   * areaLayout, firstLayout becomes detailConditionsLayout and divider becomes priceTypeIndicator,
   * so callers must keep this order.
   */
  public CategoryGasFilterLayoutBinding(Object _bindingComponent, View _root,
      ConstraintLayout eighthLayout, ConstraintLayout fifthLayout,
      ConstraintLayout firstLayout, ConstraintLayout fourthLayout, ConstraintLayout secondLayout,
      ConstraintLayout seventhLayout, ConstraintLayout sixthLayout, ConstraintLayout thirdLayout,
      View divider) {
    // 15 is the number of observable slots the base binding tracks; the subclass registers ids 0
    // through 14.
    super(_bindingComponent, _root, 15);
    this.areaLayout = eighthLayout;
    this.brandLayout = fifthLayout;
    this.detailConditionsLayout = firstLayout;
    this.fullServiceLayout = fourthLayout;
    this.open24Layout = secondLayout;
    this.selfServiceLayout = seventhLayout;
    this.sortTypeLayout = sixthLayout;
    this.priceTypeLayout = thirdLayout;
    this.priceTypeIndicator = divider;
  }

  public abstract void setFilterViewModel(
      @Nullable CategoryGasStationFilterViewModel filterViewModel);

  public abstract void refreshAll();
}
