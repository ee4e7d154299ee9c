/*
 * Abstract data binding that holds a weather label and a weather type for a view; subclasses store
 * each value through its setter and refresh the bound views from it.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.data.weather.WeatherType;

public abstract class WidgetAddressWeatherBinding extends ViewDataBinding {
  public String mWeatherLabel;

  public WeatherType mWeatherType;

  public WidgetAddressWeatherBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

  public abstract void setWeatherLabel(String weatherLabel);

  public abstract void setWeatherType(WeatherType weatherType);
}
