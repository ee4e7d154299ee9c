package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.report.MapNaviReportViewModel;

/**
 * Abstract binding for the map navi report layout. The subclass stores the view model and writes
 * the views.
 */
public abstract class MapNaviReportBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    /**
     * Layout param Toolbar binding
     */
    public final ToolbarBinding toolbar;

    /**
     * ViewModel
     */
    public MapNaviReportViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public MapNaviReportBinding(Object bindingComponent, View root_, ToolbarBinding toolbarBinding) {
        // One observable field slot, so a subclass can only register field id 0.
        super(bindingComponent, root_, 1);
        this.toolbar = toolbarBinding;
    }

    /**
     * Set viewModel
     */
    public abstract void setViewModel(MapNaviReportViewModel viewModel);
}
