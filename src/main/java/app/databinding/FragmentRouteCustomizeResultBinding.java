/*
 * Abstract binding for the route customize result screen. It keeps the two buttons, the route
 * list, the bottom layout and the included toolbar binding taken from the inflated layout, plus
 * the view model, which a subclass stores through setViewModel and then rebinds from. inflate
 * hands the layout to DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.navitimedrive.presentation.routecustomize.result.RouteCustomizeResultViewModel;

/**
 * ルートカスタマイズ結果画面のバインドクラス
 */
@SuppressWarnings("unused")
public abstract class FragmentRouteCustomizeResultBinding extends ViewDataBinding {

    public static final int layoutId = 0;

    /**
     * Written by the subclass's setViewModel and read while rebinding and handling clicks; null
     * until then.
     */
    public RouteCustomizeResultViewModel viewModel;

    public final Button backButton;
    public final RecyclerView routeList;
    public final Button customizeButton;
    public final LinearLayout bottomLayout;

    public final ToolbarBinding toolbar;

    /**
     * Each view arrives already cast from the subclass's bindings array and is stored unchanged.
     */
    public FragmentRouteCustomizeResultBinding(
            final Object _bindingComponent,
            final View _root,
            final Button _backButton,
            final RecyclerView _routeList,
            final Button _customizeButton,
            final LinearLayout _bottomLayout,
            final ToolbarBinding _toolbar
    ) {
        // The 10 is the number of observable slots; the subclass's onFieldChange handles slots 0
        // to 9.
        super(_bindingComponent, _root, 10);
        backButton = _backButton;
        routeList = _routeList;
        customizeButton = _customizeButton;
        bottomLayout = _bottomLayout;

        toolbar = _toolbar;
    }

    /**
     * ViewModelを設定.
     *
     * @param _viewModel 設定するViewModel.
     */
    public abstract void setViewModel(
            final RouteCustomizeResultViewModel _viewModel
    );

    /**
     * Inflates fragment_route_customize_result and gives its binding. The layout's tag picks the binding class.
     */
    public static FragmentRouteCustomizeResultBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.fragment_route_customize_result, root, attachToRoot);
    }
}
