/*
 * Declares the detour-route suggestion binding: one DetourRouteViewModel variable with an abstract
 * setter, and the layout views the implementation passes up, stored as final fields. The
 * superclass is given six observable field slots, which the implementation fills with six of the
 * model's observables.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import app.guidance3.DetourRouteViewModel;
import com.sysazo.soldavio.view.navi.widget.DetourRouteSuggestView;

public abstract class WidgetDetourRouteBinding extends ViewDataBinding {

  public  DetourRouteViewModel detourInfo;
  public final  View headerView;
  public final  LinearLayout listLayout;
  public final  FrameLayout leftLayout;
  public final  FrameLayout rightLayout;
  public final  View dividerView;
  public final  ProgressBar progressBar;
  public final  DetourRouteSuggestView suggestView;

  /**
   * Each view argument is stored exactly as passed. The implementation passes null for listLayout,
   * so that field is null.
   */
  public WidgetDetourRouteBinding(Object bindingComponent, View root
      , View headerView
      , LinearLayout listLayout
      , FrameLayout leftLayout
      , FrameLayout rightLayout
      , View dividerView
      , ProgressBar progressBar
      , DetourRouteSuggestView suggestView
) {
    // 6 is the number of local observable slots that updateRegistration may use, ids 0 through 5.
    super(bindingComponent, root, 6
);
    this.headerView = headerView;
    this.listLayout = listLayout;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.dividerView = dividerView;
    this.progressBar = progressBar;
    this.suggestView = suggestView;
  }
  public abstract void setDetourInfo(DetourRouteViewModel DetourInfo);
}
