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

/**
 * Binding for the route customize top screen; subclasses supply the observable slot count, which
 * is passed through unchanged.
 */
public abstract class RouteCustomizeTopBinding extends ViewDataBinding {
  public final RadioButton firstRadioButton;

  public final ProgressBar progressBar;

  public final RadioGroup radioGroup;

  public final FrameLayout frameLayout;

  public final RecyclerView recyclerView;

  public final LinearLayout linearLayout;

  /**
   * Typed as the base binding, so layout-specific setters on this include need a cast.
   */
  public final ViewDataBinding includedBinding;

  public final RadioButton secondRadioButton;

  public final RadioButton thirdRadioButton;

  public final RouteSummaryItemBinding9 includedPanel;

  public final FrameLayout footerContainer;

  public RouteCustomizeTopViewModel mViewModel;

  /**
   * The three radio buttons arrive in separate positions; swapping two same-typed arguments still
   * compiles but binds the wrong view.
   */
  public RouteCustomizeTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton firstRadioButton, ProgressBar progressBar, RadioGroup radioGroup,
      FrameLayout frameLayout, RecyclerView recyclerView, LinearLayout linearLayout,
      ViewDataBinding includedBinding, RadioButton secondRadioButton, RadioButton thirdRadioButton,
      RouteSummaryItemBinding9 includedPanel, FrameLayout footerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstRadioButton = firstRadioButton;
    this.progressBar = progressBar;
    this.radioGroup = radioGroup;
    this.frameLayout = frameLayout;
    this.recyclerView = recyclerView;
    this.linearLayout = linearLayout;
    this.includedBinding = includedBinding;
    this.secondRadioButton = secondRadioButton;
    this.thirdRadioButton = thirdRadioButton;
    this.includedPanel = includedPanel;
    this.footerContainer = footerContainer;
  }

  public abstract void setViewModel(RouteCustomizeTopViewModel viewModel);

  public static final int NO_SELECTION = 0;

    /**
     * Inflates fragment_route_customize_top and gives its binding. The layout's tag picks the binding class.
     */
    public static RouteCustomizeTopBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.fragment_route_customize_top, root, attachToRoot);
    }

    public RouteCustomizeTopViewModel getViewModel() {
        return mViewModel;
    }
}
