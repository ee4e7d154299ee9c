/*
 * Declares the parking-around-goal selection binding's shared parts: three view references passed
 * in by the subclass constructor, a search and a select view model field that the subclass setters
 * fill, and an inflate helper that builds the binding from its layout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.parkingaroundgoal.select.SelectParkingAroundGoalViewModel;
import com.sysazo.local.navitimedrive.presentation.searcharoundparking.SearchAroundParkingViewModel;

/**
 * Base for a layout that can hold a search view model and a select view model, with guideContainer, carSpaceContainer
 * and an included pager.
 */
public abstract class FragmentSelectParkingAroundGoalBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  @NonNull
  public final LinearLayout carSpaceContainer;

  @NonNull
  public final LinearLayout guideContainer;

  /**
   * The included pager layout's binding. The subclass registers it as a contained binding and
   * passes it the search view model.
   */
  @NonNull
  public final LayoutAroundParkingViewPagerBinding pager;

  public SearchAroundParkingViewModel mSearchViewModel;

  public SelectParkingAroundGoalViewModel mSelectViewModel;

  public FragmentSelectParkingAroundGoalBinding(Object _bindingComponent, View _root,
      LinearLayout carSpaceContainer, LayoutAroundParkingViewPagerBinding pager, LinearLayout guideContainer) {
    // Reserves 8 observable slots, matching the eight cases of onFieldChange in the subclass.
    super(_bindingComponent, _root, 8);
    this.carSpaceContainer = carSpaceContainer;
    this.pager = pager;
    this.guideContainer = guideContainer;
  }

  public abstract void setSearchViewModel(@Nullable SearchAroundParkingViewModel searchViewModel);

  public abstract void setSelectViewModel(
      @Nullable SelectParkingAroundGoalViewModel selectViewModel);

    /**
     * Inflates fragment_select_parking_around_goal and gives its binding. The layout's tag picks the binding class.
     */
    public static FragmentSelectParkingAroundGoalBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The binding class returned is chosen from the layout's tag, so the result is the
        // concrete subclass for that layout.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.fragment_select_parking_around_goal, root, attachToRoot);
    }
}
