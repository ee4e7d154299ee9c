/*
 * Abstract binding for the report fragment layout that holds the included toolbar binding and the
 * current view model. inflate returns the DataBindingUtil result for fragment_map_navi_report, and
 * FragmentMapNaviReportBindingImpl implements setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.report.MapNaviReportViewModel;

public abstract class FragmentMapNaviReportBinding extends ViewDataBinding {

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

    public FragmentMapNaviReportBinding(Object bindingComponent, View root_, ToolbarBinding toolbarBinding) {
        // One observable slot is reserved; the Impl subclass uses slot 0 to hear changes from the
        // toolbar binding.
        super(bindingComponent, root_, 1);
        this.toolbar = toolbarBinding;
    }

    /**
     * Set viewModel
     */
    public abstract void setViewModel(MapNaviReportViewModel viewModel);

    /**
     * Inflates fragment_map_navi_report and gives its binding. The layout's tag picks the binding class.
     */
    public static FragmentMapNaviReportBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.fragment_map_navi_report, root, attachToRoot);
    }
}
