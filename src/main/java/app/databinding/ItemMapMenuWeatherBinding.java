/*
 * Abstract base binding exposing the label and icon views together with the weather map type and
 * selected state, whose setters a subclass implements. It reserves no observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.map.mapmenu.data.WeatherMapType;

public abstract class ItemMapMenuWeatherBinding extends ViewDataBinding {
    public final TextView label;

    public final ImageView icon;

    public WeatherMapType weatherMapType;

    /**
     * Boxed so it may be null; the subclass unboxes null as false.
     */
    public Boolean selected;

    public abstract void setWeatherMapType(WeatherMapType weatherMapType);

    public abstract void setSelected(Boolean selected);

    public ItemMapMenuWeatherBinding(Object _bindingComponent, View _root, TextView label, ImageView icon) {
        super(_bindingComponent, _root, 0);
        this.label = label;
        this.icon = icon;
    }
}
