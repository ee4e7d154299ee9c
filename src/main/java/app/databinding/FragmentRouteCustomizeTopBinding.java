/*
 * Declares the binding for the route-customize top fragment. Public fields hold the bound views
 * and two included bindings. The constructor stores them in parameter order, and the concrete
 * subclass implements setViewModel and all of the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.navitimedrive.presentation.routecustomize.top.RouteCustomizeTopViewModel;

public abstract class FragmentRouteCustomizeTopBinding extends ViewDataBinding {
  public final RadioButton excludeRoadButton;

  public final ProgressBar loadingProgress;

  public final RadioGroup modeGroup;

  public final FrameLayout header;

  public final RecyclerView routeDetailList;

  public final LinearLayout routeSummaryContainer;

  /**
   * Typed as the generic ViewDataBinding, so the subclass must cast it to ItemRouteSummaryBinding
   * before it can set that binding's view model.
   */
  public final ViewDataBinding routeSummary;

  public final RadioButton specifyIcButton;

  public final RadioButton specifyRoadButton;

  public final ItemRouteDetailSummaryBinding detailSummary;

  public final FrameLayout toolbar;

  /**
   * Holds the last model passed to setViewModel, and may be null. The click and radio callbacks
   * read it at the moment they fire, not when the listeners were built.
   */
  public RouteCustomizeTopViewModel mViewModel;

  /**
   * Stores each argument in the field at the same position. The subclass passes them by index from
   * its mapped bindings array, so reordering these parameters means reordering those indices too.
   */
  public FragmentRouteCustomizeTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton firstRadioButton, ProgressBar progressBar, RadioGroup radioGroup,
      FrameLayout frameLayout, RecyclerView recyclerView, LinearLayout linearLayout,
      ViewDataBinding includedBinding, RadioButton secondRadioButton, RadioButton thirdRadioButton,
      ItemRouteDetailSummaryBinding includedPanel, FrameLayout footerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.excludeRoadButton = firstRadioButton;
    this.loadingProgress = progressBar;
    this.modeGroup = radioGroup;
    this.header = frameLayout;
    this.routeDetailList = recyclerView;
    this.routeSummaryContainer = linearLayout;
    this.routeSummary = includedBinding;
    this.specifyIcButton = secondRadioButton;
    this.specifyRoadButton = thirdRadioButton;
    this.detailSummary = includedPanel;
    this.toolbar = footerContainer;
  }

  public abstract void setViewModel(RouteCustomizeTopViewModel viewModel);

  public static final int NO_SELECTION = 0;

    /**
     * Inflates fragment_route_customize_top and gives its binding. The layout's tag picks the binding class.
     */
    public static FragmentRouteCustomizeTopBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.fragment_route_customize_top, root, attachToRoot);
    }

    /**
     * Returns the stored model as is. It is null until setViewModel is first called, because the
     * constructor never assigns it.
     */
    public RouteCustomizeTopViewModel getViewModel() {
        return mViewModel;
    }
}
