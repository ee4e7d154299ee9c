/*
 * Declares the abstract binding for the navigation info panel. It holds four included child
 * bindings (arrival time, remaining distance, mini velocity and menu button), an icon and a label,
 * plus six variables whose setters the subclass implements. The subclass routes style's selected
 * spot to both side panels, mode's next road name to the label, state to the inner velocity
 * binding, detail to the footer, item to the panel view's listener, and the click listener to four
 * views.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.navigation.display.GoalViaListViewModel;
import app.guidance3.NavListener;
import app.guidance3.RoadNameViewModel;
import app.guidance3.VelocityViewModel;
import app.map.data.EtaModel;

public abstract class WidgetNavigationInfoViewBinding extends ViewDataBinding {
    public final WidgetArrivalTimeViewBinding leftPanel;
    public final WidgetDuringNaviMapMenuButtonViewBinding footer;
    public final ImageView icon;
    public final WidgetRemainingDistanceViewBinding rightPanel;
    public final TextView label;
    public final WidgetMiniVelocityBinding inner;
    public View.OnClickListener mClickListener;
    public RoadNameViewModel mMode;
    public VelocityViewModel mState;
    public GoalViaListViewModel mStyle;
    public EtaModel mDetail;
    public NavListener mItem;

    public WidgetNavigationInfoViewBinding(Object bindingComponent, View root, WidgetArrivalTimeViewBinding leftPanel, WidgetRemainingDistanceViewBinding rightPanel, ImageView icon, WidgetDuringNaviMapMenuButtonViewBinding footer, WidgetMiniVelocityBinding inner, TextView label) {
        // 6 is the number of local fields whose changes reach the subclass's onFieldChange.
        super(bindingComponent, root, 6);
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.icon = icon;
        this.footer = footer;
        this.inner = inner;
        this.label = label;
    }

    public abstract void setStyle(GoalViaListViewModel style);

    public abstract void setDetail(EtaModel detail);

    public abstract void setItem(NavListener item);

    public abstract void setMode(RoadNameViewModel mode);

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setState(VelocityViewModel state);
}
