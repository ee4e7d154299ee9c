/*
 * Shows a view model's weather and address names on the included address-weather widget and
 * toggles the weather icon. The view model's three ObservableFields sit in slots 0, 2 and 3, and
 * the included binding sits in slot 1. Their changes and setViewModel set bits in dirtyFlags, and
 * executeBindings reads only the fields whose bits are set before pushing values into content and
 * running its bindings. Bit 1 is the weather, 2 the included binding, 4 the original address name,
 * 8 the address name, 16 the view model and 32 a full invalidate.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.databinding2.WidgetAddressWeatherBinding;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.weather.WeatherType;
import com.sysazo.local.navitimedrive.presentation.map.mapmenu.item.MapMenuAroundAreaItemViewModel;
import app.adapters.ViewExtensionsKt;

public final class ItemMapMenuAroundAreaBindingImpl extends ItemMapMenuAroundAreaBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Three views are mapped: the root at 0, the weather icon at 1 and the included
        // widget_address_weather binding at 2, declared as an include of the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        final String[] layouts = new String[]{"widget_address_weather"};
        final int[] indexes = new int[]{2};
        final int[] layoutIds = new int[]{R.layout.widget_address_weather};
        sIncludes.setIncludes(0, layouts, indexes, layoutIds);
    }

    public final ImageView weatherIcon;
    public long dirtyFlags;

    public ItemMapMenuAroundAreaBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, null));
    }

    private ItemMapMenuAroundAreaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (WidgetAddressWeatherBinding) bindings[2]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.weatherIcon = (ImageView) bindings[1];
        this.weatherIcon.setTag(null);
        // The included binding is attached as contained only when mapBindings found it.
        if (this.content != null) {
            setContainedBinding(content);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Slot 1 sets bit 2, which none of the masks in executeBindings test; the pass it requests
     * still ends by running content's own bindings.
     */
    private boolean onChangeContent(WidgetAddressWeatherBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeObservableField(int localFieldId, ObservableField<?> object, int fieldId) {
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included widget gets the same owner, so both bindings observe with one lifecycle.
        content.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeObservableField(0, (ObservableField<?>) object, fieldId);
            case 1:
                return onChangeContent((WidgetAddressWeatherBinding) object, fieldId);
            case 2:
                return onChangeObservableField(2, (ObservableField<?>) object, fieldId);
            case 3:
                return onChangeObservableField(3, (ObservableField<?>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void setViewModel(MapMenuAroundAreaItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 16 is in every read mask (49, 52 and 56), so a new view model re-reads all three
            // fields.
            dirtyFlags |= 16L;
        }
        notifyPropertyChanged(327);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MapMenuAroundAreaItemViewModel viewModel = this.viewModel;
        WeatherType weatherType = null;
        boolean viewModelAddressNameOrgGetH = false;
        ObservableField<String> viewModelAddressNameOrg = null;
        boolean booleanVisibleIfViewModelAddressNameOrgGetH = false;
        String contentViewModelAddressNameGetH = null;
        ObservableField<String> viewModelAddressName = null;
        // 61 is 1 + 4 + 8 + 16 + 32, so this is true when any field read below, or the view model
        // itself, may have changed.
        if ((dirtyFlags & 61L) != 0L) {


            // 49 combines the weather bit, the view model bit and the invalidate bit; registering
            // slot 0 again follows the field of whatever view model is current.
            if ((dirtyFlags & 49L) != 0L) {
                ObservableField<WeatherType> hooUsageViewModelWeather = null;
                if (viewModel != null) {
                    hooUsageViewModelWeather = viewModel.getWeather();
                }
                updateRegistration(0, hooUsageViewModelWeather);

                if (hooUsageViewModelWeather != null) {
                    weatherType = hooUsageViewModelWeather.get();
                }
            }
            if ((dirtyFlags & 52L) != 0L) {
                if (viewModel != null) {
                    viewModelAddressNameOrg = viewModel.getAddressNameOrg();
                }
                updateRegistration(2, viewModelAddressNameOrg);

                String viewModelAddressNameOrgGetH1 = null;
                if (viewModelAddressNameOrg != null) {
                    viewModelAddressNameOrgGetH1 = viewModelAddressNameOrg.get();
                }
                // The icon shows only for a non-empty original address name; a null view model,
                // null field or null value gives false.
                viewModelAddressNameOrgGetH = !TextUtils.isEmpty(viewModelAddressNameOrgGetH1);
            }
            if ((dirtyFlags & 56L) != 0L) {
                if (viewModel != null) {
                    viewModelAddressName = viewModel.getAddressName();
                }
                updateRegistration(3, viewModelAddressName);

                if (viewModelAddressName != null) {
                    contentViewModelAddressNameGetH = viewModelAddressName.get();
                }
                // Only null triggers the fallback text; an empty name is shown as is.
                booleanVisibleIfViewModelAddressNameOrgGetH = contentViewModelAddressNameGetH == null;
                // Bits 128 and 64 record the branch in the local copy only, after the field was
                // already cleared.
                if ((dirtyFlags & 56L) != 0L) {
                    if (booleanVisibleIfViewModelAddressNameOrgGetH) {
                        dirtyFlags |= 128L;
                    } else {
                        dirtyFlags |= 64L;
                    }
                }
            }
        }


        String contentViewModelAddressNameGetH1 = null;
        if ((dirtyFlags & 56L) != 0L) {
            // Example: if getAddressName().get() returns null, the label becomes the
            // cursor_address_search_failed string; if it returns "Main St", the label is "Main
            // St".
            contentViewModelAddressNameGetH1 = booleanVisibleIfViewModelAddressNameOrgGetH ? getRoot().getResources().getString(R.string.cursor_address_search_failed) : contentViewModelAddressNameGetH;
        }
        if ((dirtyFlags & 52L) != 0L) {
            ViewExtensionsKt.setVisibleIf(this.weatherIcon, viewModelAddressNameOrgGetH);
        }
        if ((dirtyFlags & 56L) != 0L) {
            content.setWeatherLabel(contentViewModelAddressNameGetH1);
        }
        if ((dirtyFlags & 49L) != 0L) {
            content.setWeatherType(weatherType);
        }
        // Runs on every pass, so the label and weather type set just above reach the widget in the
        // same pass.
        executeBindingsOn(content);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included widget counts too, so clear local flags do not end the
        // check.
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 32 is in every mask, so the next pass recomputes everything; content is
            // invalidated as well.
            dirtyFlags = 32L;
        }
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only viewModel is accepted; other ids return false.
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((MapMenuAroundAreaItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
