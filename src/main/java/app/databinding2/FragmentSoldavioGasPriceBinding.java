/*
 * Defines the binding type for the gas price map fragment layout. It holds seven nullable model
 * slots, fifteen final view and included-binding references filled once by the constructor, and
 * abstract setters that a concrete subclass implements. Callers get an instance from inflate and
 * then pass models in through the setters. The subclass stores each model in its public field and
 * rebinds the views from it.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.map.data.BackgroundModel;
import app.map.data.GasPriceViewModel;
import app.map.data.MapCompassViewModel;
import app.map.data.MapPartsViewModel;
import app.map.data.MapZoomControlViewModel;
import widget.WidgetCommonBalloonBindingImpl;
import gasprice.GasPriceMapViewModel;
import gasprice.GasStandViewModel;

public abstract class FragmentSoldavioGasPriceBinding extends ViewDataBinding {
    /**
     * Holds 0, which the static initializer assigns rather than the declaration.
     */
    public static final int NONE;

    /**
     * Each model slot is public and may stay null. The binding code in the Impl treats a null
     * model as absent and substitutes null or false for every value it would have read from it.
     */
    public @Nullable GasStandViewModel gasPriceMapViewModel2;
    public @Nullable GasPriceMapViewModel gasPriceMapViewModel;
    public @Nullable MapPartsViewModel mapPartsViewModel;
    public @Nullable MapCompassViewModel mapCompassViewModel;
    public @Nullable GasPriceViewModel gasPriceViewModel;
    public @Nullable BackgroundModel backgroundModel;
    public @Nullable MapZoomControlViewModel mapZoomControlViewModel;

    /**
     * Assigned once by the constructor and never changed. Included layouts are held as their own
     * binding types, so their inner views are reached through those bindings.
     */
    public final WidgetCurrentPositionFabBinding routeSearchLayout;
    public final FloatingActionButton fabButton;
    public final FrameLayout container;
    public final TripleTextBinding routeSearchResumeLayout;
    public final WidgetGasPriceLegendViewBinding background;
    public final WidgetCommonBalloonBindingImpl partsLayout;
    public final WidgetGasPriceViewBinding distanceGuideInfo;
    public final View statusBarView;
    public final ViewPager2 contentPager;
    public final FloatingActionButton fab;
    public final ImageView accessImageView;
    public final ImageView backImageView;
    public final WidgetMapCompassViewBinding footerAdSense;
    public final View borderView;
    public final WidgetZoomControllerViewBinding mapCompass;

    static {
        NONE = 0;
    }

    /**
     * Receives every view and child binding already resolved. In this document the caller is the
     * Impl's private constructor, which picks each argument out of the mapBindings array by index.
     */
    public FragmentSoldavioGasPriceBinding(@Nullable Object bindingComponent, @NonNull View root, WidgetCurrentPositionFabBinding routeSearchLayout, FloatingActionButton fabButton, FrameLayout container, TripleTextBinding routeSearchResumeLayout, WidgetGasPriceLegendViewBinding background,
                          WidgetCommonBalloonBindingImpl partsLayout, WidgetGasPriceViewBinding distanceGuideInfo, View statusBarView, ViewPager2 contentPager, FloatingActionButton fab,
                          ImageView accessImageView, ImageView backImageView, WidgetMapCompassViewBinding footerAdSense, View borderView, WidgetZoomControllerViewBinding mapCompass) {
        // The last argument is the number of observable local fields ViewDataBinding tracks. It
        // matches the ids 0 to 15 that the Impl's onFieldChange handles.
        super(bindingComponent, root, 16);
        this.routeSearchLayout = routeSearchLayout;
        this.fabButton = fabButton;
        this.container = container;
        this.routeSearchResumeLayout = routeSearchResumeLayout;
        this.background = background;
        this.partsLayout = partsLayout;
        this.distanceGuideInfo = distanceGuideInfo;
        this.statusBarView = statusBarView;
        this.contentPager = contentPager;
        this.fab = fab;
        this.accessImageView = accessImageView;
        this.backImageView = backImageView;
        this.footerAdSense = footerAdSense;
        this.borderView = borderView;
        this.mapCompass = mapCompass;
    }

    /**
     * In the Impl, each setter stores the model, marks one dirty bit, notifies property observers
     * and requests a rebind. Setters can therefore be called in any order, and repeated calls
     * simply mark the bit again.
     */
    public abstract void setBackgroundModel(@Nullable BackgroundModel model);

    public abstract void setMapZoomControlViewModel(@Nullable MapZoomControlViewModel viewModel);

    public abstract void setGasPriceViewModel(@Nullable GasPriceViewModel viewModel);

    public abstract void setGasPriceMapViewModel(@Nullable GasPriceMapViewModel viewModel);

    public abstract void setMapPartsViewModel(@Nullable MapPartsViewModel viewModel);

    /**
     * Despite its name, this setter takes a GasStandViewModel. setGasPriceViewModel is the one
     * that takes a GasPriceViewModel.
     */
    public abstract void setGasPriceViewModel2(@Nullable GasStandViewModel viewModel);

    public abstract void setMapCompassViewModel(@Nullable MapCompassViewModel viewModel);

    /**
     * Inflates fragment_soldavio_gas_price and gives its binding. The layout's tag picks the binding class.
     */
    public static FragmentSoldavioGasPriceBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The generic return of DataBindingUtil.inflate is cast to this type at the call site. If
        // the layout maps to another binding class, the call fails with ClassCastException.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.fragment_soldavio_gas_price, root, attachToRoot);
    }
}
