package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.parkandride.routecomparetable.ParkAndRideCompareViewModel;
import com.sysazo.local.navitimedrive.presentation.webview.layout.WebViewLayout;

/**
 * Binding base for the park-and-ride compare screen. Its toolbar slot holds a
 * ToolbarParkAndRideCompareBinding rather than a ToolbarBinding.
 */
public abstract class FragmentParkAndRideCompareBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    /**
     * Layout param ツールバー
     */
    public final ToolbarParkAndRideCompareBinding toolbar;

    /**
     * Web表示の描画領域
     */
    public final WebViewLayout webView;

    /**
     * ViewModel
     */
    public ParkAndRideCompareViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public FragmentParkAndRideCompareBinding(Object bindingComponent, View root_,
                                        ToolbarParkAndRideCompareBinding parkAndRideCompare,
                                        WebViewLayout webViewLayout) {
        // One observable field slot, so a subclass can only register field id 0.
        super(bindingComponent, root_, 1);
        this.toolbar = parkAndRideCompare;
        this.webView = webViewLayout;
    }

    /**
     * Set viewModel
     */
    public abstract void setViewModel(ParkAndRideCompareViewModel viewModel);

    /**
     * Inflates fragment_park_and_ride_compare and gives its binding. The layout's tag picks the binding class.
     */
    public static FragmentParkAndRideCompareBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.fragment_park_and_ride_compare, root, attachToRoot);
    }
}
