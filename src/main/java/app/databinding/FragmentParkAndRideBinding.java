/*
 * Base binding for the park-and-ride fragment layout. It keeps final references to the layout's
 * views and to the bindings of the layouts it includes. It also exposes a viewModel variable that
 * a concrete subclass must wire through setViewModel. The static inflate inflates the layout
 * through DataBindingUtil, and the binding class recorded for that layout decides which subclass
 * is actually returned. Callers then set the view model and a lifecycle owner on the result.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.parkandride.ParkAndRideViewModel;

import widget.WidgetCommonBalloonBindingImpl;

public abstract class FragmentParkAndRideBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final View rootView;
    public final FrameLayout mapContainer;
    public final WidgetParkAndRideDetailViewBinding mapControls;
    public final WidgetParkAndRideDetailViewBinding topMapControls;
    public final WidgetParkAndRideBottomSheetBinding routeResultBottomSheet;
    public final CoordinatorLayout coordinator;
    public final WidgetParkAndRideBottomSheetClosedBinding parkingList;
    public final LayoutUnavailableEtcBinding summaryPanel;
    public final WidgetContentsVicsSquareBinding progressOverlay;
    public final ToolbarParkAndRideTransparentBinding errorPanel;
    public final WidgetCommonBalloonBindingImpl appBar;
    public final LinearLayout bottomPanel;

    /**
     * The view model most recently passed to setViewModel. It is null until a subclass stores one,
     * so subclass code that reads it has to check for null.
     */
    public ParkAndRideViewModel viewModel;

    /**
     * The first three arguments go straight to ViewDataBinding: the binding component, the root
     * view, and the count of observable local fields the subclass will register. Every remaining
     * argument is stored unchanged, so a subclass may pass null for views its layout lacks.
     */
    public FragmentParkAndRideBinding(final Object object, final View view, final int n, final View rootView, final FrameLayout mapContainer, final WidgetParkAndRideDetailViewBinding mapControls, final WidgetParkAndRideDetailViewBinding topMapControls, final WidgetParkAndRideBottomSheetBinding routeResultBottomSheet, final CoordinatorLayout coordinator, final WidgetParkAndRideBottomSheetClosedBinding parkingList, final LayoutUnavailableEtcBinding summaryPanel, final WidgetContentsVicsSquareBinding progressOverlay, final ToolbarParkAndRideTransparentBinding errorPanel, final WidgetCommonBalloonBindingImpl appBar, final LinearLayout bottomPanel) {
        super(object, view, n);
        this.rootView = rootView;
        this.mapContainer = mapContainer;
        this.mapControls = mapControls;
        this.topMapControls = topMapControls;
        this.routeResultBottomSheet = routeResultBottomSheet;
        this.coordinator = coordinator;
        this.parkingList = parkingList;
        this.summaryPanel = summaryPanel;
        this.progressOverlay = progressOverlay;
        this.errorPanel = errorPanel;
        this.appBar = appBar;
        this.bottomPanel = bottomPanel;
    }

    /**
     * Subclasses store the model and schedule a rebind so the views pick it up on the next binding
     * pass.
     */
    public abstract void setViewModel(final ParkAndRideViewModel viewModel);

    /**
     * Inflates fragment_park_and_ride and gives its binding. The layout's tag picks the binding class.
     */
    public static FragmentParkAndRideBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.fragment_park_and_ride, root, attachToRoot);
    }
}
