/*
 * Declares the binding type for the event traffic dialog. It holds five child views supplied by a
 * subclass constructor and a nullable model reference, and leaves setModel to the subclass. The
 * subclass reads model both when rebinding views and when dispatching clicks. Assigning the field
 * directly skips the dirty bit and the rebind request that setModel adds.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.routesearch.result.eventcongestion.EventNameOutlineTextView;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.eventcongestion.EventTrafficChart;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.eventcongestion.EventTrafficDialogViewModel;

public abstract class DialogEventTrafficBinding extends ViewDataBinding {

    public final ImageView iconView;
    public final EventTrafficChart trafficChart;
    public final ImageView arrowView;
    public final FrameLayout chartContainer;
    public final EventNameOutlineTextView titleView;
    public EventTrafficDialogViewModel model;

    public DialogEventTrafficBinding(final Object bindingComponent, final View root, final ImageView iconView,
                                      final EventTrafficChart trafficChart, final ImageView arrowView,
                                      final FrameLayout chartContainer, final EventNameOutlineTextView titleView) {
        // Seven is the number of observable slots the subclass tracks: ids 0 to 6 in its
        // onFieldChange and updateRegistration calls.
        super(bindingComponent, root, 7);
        this.iconView = iconView;
        this.trafficChart = trafficChart;
        this.arrowView = arrowView;
        this.chartContainer = chartContainer;
        this.titleView = titleView;
    }

    public abstract void setModel(EventTrafficDialogViewModel model);
}
