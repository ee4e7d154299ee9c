/*
 * Binds a row layout that shows one TextView and holds a RouteSpotItem for it. A concrete subclass
 * implements setStatusInfo, and inflate builds the binding through DataBindingUtil.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.navigation.display.RouteSpotItem;

public abstract class TextStatusBinding extends ViewDataBinding {

  public static final int NO_ID = 0;
  public  RouteSpotItem statusInfo;
  /**
   * Fixed when the binding is constructed, so it always refers to the row's own TextView.
   */
  public final  TextView textView;

  public TextStatusBinding(Object bindingComponent, View root
      , TextView textView
) {
    super(bindingComponent, root, 6
);
    this.textView = textView;
  }
  public abstract void setStatusInfo(RouteSpotItem StatusInfo);

    /**
     * Inflates row_goal_via_list and gives its binding. The layout's tag picks the binding class.
     */
    public static TextStatusBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the row is added to root at once; false only uses root for layout
        // params.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.row_goal_via_list, root, attachToRoot);
    }
}
