/*
 * Base type for the show-map fragment binding: it holds two included bindings and a
 * ShowMapViewModel variable. setModel is left to the generated subclass, and inflate goes through
 * DataBindingUtil.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.map.showmap.ShowMapViewModel;

public abstract class FragmentShowMapBinding extends ViewDataBinding {

    // views
    public final NavigationSummaryBinding mapView;
    public final TotalAppPromotePopupBinding mapContent;

    // variables
    public ShowMapViewModel model;

    public FragmentShowMapBinding(Object bindingComponent, View root, NavigationSummaryBinding mapView, TotalAppPromotePopupBinding mapContent) {
		// The 2 reserves two local observable slots in ViewDataBinding, which the subclass uses
		// for the two includes.
		super(bindingComponent, root, 2);
        this.mapView = mapView;
        this.mapContent = mapContent;

    }

    // variable setters
    public abstract void setModel(@Nullable ShowMapViewModel model);


    // variable fields
    public static final int modelFieldId = 0;

    /**
     * Inflates fragment_show_map and gives its binding. The layout's tag picks the binding class.
     */
    public static FragmentShowMapBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.fragment_show_map, root, attachToRoot);
    }
}
