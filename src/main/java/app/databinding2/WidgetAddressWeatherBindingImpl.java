/*
 * Binds a weather label and a weather type to a text view and an icon. Each setter stores its
 * value, sets a dirty bit (0x2 label, 0x1 type) and requests a rebind, while invalidateAll sets
 * 0x4, which stands for every value at once. executeBindings copies and clears the bits under the
 * lock and then updates only the views whose inputs changed. Because the bits are snapshotted
 * first, a setter that runs during a rebind marks work for the next pass instead of being lost.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.adapters.ImageViewBindings;
import app.adapters.ViewExtensionsKt;
import app.gasprice.res.StringIds;
import viewtags.BindingTags;

import com.sysazo.local.navitimedrive.data.weather.WeatherType;

public final class WidgetAddressWeatherBindingImpl extends WidgetAddressWeatherBinding {
  /**
   * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x4 before the
   * first rebind.
   */
  public long mDirtyFlags = -1L;
  public final TextView weatherText;
  public final ImageView weatherIcon;

  public WidgetAddressWeatherBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  private WidgetAddressWeatherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    ((LinearLayout) bindings[0]).setTag(null);
    this.weatherText = (TextView) bindings[1];
    this.weatherText.setTag(null);
    this.weatherIcon = (ImageView) bindings[2];
    this.weatherIcon.setTag(null);
    root.setTag(BindingTags.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final void setWeatherLabel(String WeatherLabel) {
    this.mWeatherLabel = WeatherLabel;
    synchronized(this) {
      this.mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  @Override
  public final void setWeatherType(WeatherType WeatherType) {
    this.mWeatherType = WeatherType;
    synchronized(this) {
      this.mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(335);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the base passes 0), so no field change ever triggers a
    // rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // label shown, falling back to the waiting text while no label is known
    String androidStringWaitingGettingCurrentLocation = null;
    WeatherType weatherType = mWeatherType;
    String weatherLabel = mWeatherLabel;
    // weatherLabel == null
    boolean weatherLabelMissing = false;
    // weatherType.imageResId
    int weatherTypeImageResId;
    // weatherType != null
    boolean weatherTypeNotNull;

    // 0x5 covers a type change or a full invalidation; a null type gives image resource 0 and
    // hides the icon.
    if ((dirtyFlags & 0x5L) != 0) {
      weatherTypeImageResId = weatherType != null ? weatherType.getImageResId() : 0;
      weatherTypeNotNull = (weatherType) != (null);
    } else {
      weatherTypeNotNull = false;
      weatherTypeImageResId = 0;
    }
    if ((dirtyFlags & 0x6L) != 0) {
      weatherLabelMissing = weatherLabel == null;
      // 0x10 marks a missing label and 0x8 a present one.
      dirtyFlags |= weatherLabelMissing ? 0x10L : 0x8L;
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // Example: setWeatherLabel(null) sets 0x2, so this branch shows the
      // waiting-for-current-location string, while the icon is left untouched because 0x5 is
      // clear.
      androidStringWaitingGettingCurrentLocation = weatherLabelMissing
          ? this.weatherText.getResources().getString(StringIds.waiting_getting_current_location)
          : weatherLabel;
    }
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.weatherText, androidStringWaitingGettingCurrentLocation);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      ImageViewBindings.setImageRes(this.weatherIcon, weatherTypeImageResId);
      ViewExtensionsKt.setVisibleIf(this.weatherIcon, weatherTypeNotNull);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns true only for the two variable ids this layout declares; any other id leaves the
        // binding unchanged.
        if (com.sysazo.local.navitimedrive.BR.weatherLabel == variableId) {
            setWeatherLabel((String) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.weatherType == variableId) {
            setWeatherType((WeatherType) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
