package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.category.result.CategoryGasStationFilterViewModel;

/**
 * Base for a filter layout with eight row containers and a divider, bound to one filter view
 * model.
 */
public abstract class CategoryGasStationFilterBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout eighthLayout;

  @NonNull
  public final ConstraintLayout fifthLayout;

  @NonNull
  public final ConstraintLayout firstLayout;

  @NonNull
  public final ConstraintLayout fourthLayout;

  @NonNull
  public final ConstraintLayout secondLayout;

  @NonNull
  public final ConstraintLayout seventhLayout;

  @NonNull
  public final ConstraintLayout sixthLayout;

  @NonNull
  public final ConstraintLayout thirdLayout;

  public CategoryGasStationFilterViewModel mFilterViewModel;

  /**
   * Arguments come in a different order from the fields (eighth, fifth, first, fourth, second,
   * seventh, sixth, third). All share one type, so a swapped argument still compiles.
   */
  public CategoryGasStationFilterBinding(Object _bindingComponent, View _root,
      ConstraintLayout eighthLayout, ConstraintLayout fifthLayout,
      ConstraintLayout firstLayout, ConstraintLayout fourthLayout, ConstraintLayout secondLayout,
      ConstraintLayout seventhLayout, ConstraintLayout sixthLayout, ConstraintLayout thirdLayout,
      View divider) {
    // 15 local observable slots are reserved for the subclass's field ids.
    super(_bindingComponent, _root, 15);
    this.eighthLayout = eighthLayout;
    this.fifthLayout = fifthLayout;
    this.firstLayout = firstLayout;
    this.fourthLayout = fourthLayout;
    this.secondLayout = secondLayout;
    this.seventhLayout = seventhLayout;
    this.sixthLayout = sixthLayout;
    this.thirdLayout = thirdLayout;
    this.divider = divider;
  }

  public abstract void setFilterViewModel(
      @Nullable CategoryGasStationFilterViewModel filterViewModel);

  public abstract void refreshAll();
}
