/*
 * Declares the single distance view and the guidePointInfo and enabled variables that an
 * implementation binds, leaving updateViews and setGuidePointInfo to subclasses.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.guidance3.RouteViewModel;
import com.sysazo.soldavio.view.navi.widget.GuidePointDistanceView;

public abstract class WidgetGuidePointDistanceViewBinding extends ViewDataBinding {

  public  RouteViewModel guidePointInfo;
  public  Boolean enabled;
  public final  GuidePointDistanceView distanceView;

  public WidgetGuidePointDistanceViewBinding(Object bindingComponent, View root
      , GuidePointDistanceView distanceView
) {
    // 8 is passed as the count of observable slots.
    super(bindingComponent, root, 8
);
    this.distanceView = distanceView;
  }
  public abstract void updateViews();
  public abstract void setGuidePointInfo(RouteViewModel GuidePointInfo);
}
