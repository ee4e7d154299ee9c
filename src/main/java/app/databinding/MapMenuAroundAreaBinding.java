package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding2.WeatherBinding;
import com.sysazo.local.navitimedrive.presentation.map.mapmenu.item.MapMenuAroundAreaItemViewModel;

/**
 * Base for the around-area map menu item; content is an included binding driven by the view model.
 * Four observable slots are reserved.
 */
public abstract class MapMenuAroundAreaBinding extends ViewDataBinding {

    public final WeatherBinding content;
    public MapMenuAroundAreaItemViewModel viewModel;

    public MapMenuAroundAreaBinding(Object _bindingComponent, View _root,
            WeatherBinding content) {
        super(_bindingComponent, _root, 4);
        this.content = content;
    }

    public abstract void setViewModel(MapMenuAroundAreaItemViewModel ViewModel);
}
