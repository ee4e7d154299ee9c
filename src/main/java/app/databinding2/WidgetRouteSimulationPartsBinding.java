/*
 * Declares the common shape of the route-simulation controls binding: nine view references and
 * four bound variables, each with an abstract setter. Subclass constructors pass in the views
 * taken from their mapBindings slots. The setters store the variables for executeBindings to read.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.ViewDataBinding;

import app.guidance3.RoadNameViewModel;
import app.guidance3.SimulationViewModel;
import app.navigation.display.GoalViaListViewModel;

public abstract class WidgetRouteSimulationPartsBinding extends ViewDataBinding {

    public final TextView startLabel;

    public final ImageView startIcon;

    public final LinearLayout controlLayout;

    public final TextView centerLabel;

    public final ImageView leftButton;

    public final ImageView rightButton;

    public final AppCompatSeekBar seekBar;

    public final ImageView endIcon;

    /**
     * May be null, because WidgetRouteSimulationPartsBindingImpl passes null here and writes its
     * speed text to a view of its own.
     */
    public final TextView endLabel;

    /**
     * clickModel and routeModel are read in the subclasses' executeBindings. stateModel is also
     * used by their click and seek-bar callbacks.
     */
    public RoadNameViewModel clickModel;

    public SimulationViewModel stateModel;

    public GoalViaListViewModel routeModel;

    public android.view.View.OnClickListener clickListener;

    public abstract void setClickListener(android.view.View.OnClickListener onClickListener);

    public abstract void setClickModel(RoadNameViewModel roadNameViewModel);

    public abstract void setRouteModel(GoalViaListViewModel routeSpotViewModel2);

    public abstract void setStateModel(SimulationViewModel simulationViewModel);

    public WidgetRouteSimulationPartsBinding(Object obj, View view, TextView textView, ImageView imageView, LinearLayout linearLayout, TextView textView2, ImageView imageView2, ImageView imageView3, AppCompatSeekBar appCompatSeekBar, ImageView imageView4, TextView textView3) {
        // The 7 reserves seven observable slots, matching indices 0 to 6 used by the subclasses'
        // updateRegistration and onFieldChange.
        super(obj, view, 7);
        this.startLabel = textView;
        this.startIcon = imageView;
        this.controlLayout = linearLayout;
        this.centerLabel = textView2;
        this.leftButton = imageView2;
        this.rightButton = imageView3;
        this.seekBar = appCompatSeekBar;
        this.endIcon = imageView4;
        this.endLabel = textView3;
    }
}
