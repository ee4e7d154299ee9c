/*
 * Abstract base for the around-area item binding, holding the included address-weather widget
 * binding as content and the item's view model. The super call reserves four observable slots,
 * which the subclass uses for three view model fields and content.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding2.WidgetAddressWeatherBinding;
import com.sysazo.local.navitimedrive.presentation.map.mapmenu.item.MapMenuAroundAreaItemViewModel;

public abstract class ItemMapMenuAroundAreaBinding extends ViewDataBinding {

    public final WidgetAddressWeatherBinding content;
    public MapMenuAroundAreaItemViewModel viewModel;

    public ItemMapMenuAroundAreaBinding(Object _bindingComponent, View _root,
            WidgetAddressWeatherBinding content) {
        super(_bindingComponent, _root, 4);
        this.content = content;
    }

    public abstract void setViewModel(MapMenuAroundAreaItemViewModel ViewModel);
}
