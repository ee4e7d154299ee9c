/*
 * Renders one weather-map menu entry from a WeatherMapType and a selected flag. setSelected sets
 * bit 1, setWeatherMapType sets bit 2 and invalidateAll sets bit 4. executeBindings takes and
 * clears the bits, works out values only for the inputs that changed, then applies them. The type
 * fills the icon, the title, an optional subtitle and a month-range label. The selected state
 * controls the label's visibility, whether the row takes clicks, and the alpha of the title and
 * subtitle.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.ImageViewBindings;
import app.adapters.TextViewExtKt;
import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.presentation.map.mapmenu.data.WeatherMapType;
import app.adapters.ViewExtensionsKt;

public final class ItemMapMenuWeatherBindingImpl extends ItemMapMenuWeatherBinding {

    // views
    public final ConstraintLayout root;
    
    public final TextView title;
        
    public final TextView subTitle;

    public ItemMapMenuWeatherBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are five slots and no id map: 0 is the root layout, 1 the icon, 2 the title, 3 the
        // subtitle and 4 the label.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private ItemMapMenuWeatherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The label comes from slot 4 and the icon from slot 1.
        super(bindingComponent, root
            , (TextView) bindings[4]
            , (ImageView) bindings[1]
            );
        this.label.setTag(null);
        this.icon.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.title = (TextView) bindings[2];
        this.title.setTag(null);
        this.subTitle = (TextView) bindings[3];
        this.subTitle.setTag(null);
        // Here root is the View parameter, which shadows the ConstraintLayout field of the same
        // name; the parameter is what receives the binding tag.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The field initializer has already set mDirtyFlags to all ones, because initializers run
        // right after super returns; this call narrows it to bit 4.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Leaves only bit 4, which meets both mask 0x5 and mask 0x6 and so rebinds every
                // view.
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

    /**
     * Stores the value, sets bit 1 and asks for a rebind. Null is allowed and is read as false in
     * the next pass.
     */
    @Override
    public final void setSelected(Boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    /**
     * Sets bit 2. A null type leaves the icon and title ids at 0 and both months null in the next
     * pass.
     */
    @Override
    public final void setWeatherMapType(WeatherMapType weatherMapType) {
        this.weatherMapType = weatherMapType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(312);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every report, so none leads to a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean selected = this.selected;
        int iconIcon = 0;
        java.lang.Integer weatherMapTypeStartMonth = null;
        java.lang.Integer weatherMapTypeEndMonth = null;
        boolean selectedNot = false;
        boolean safeUnboxSelected = false;
        java.lang.String labelGetResourcesGetStringR_string_map_menu_weather_unavailable_messageweatherMapTypeStartMonthweatherMapTypeEndMonth = null;
        float selectedBoolean1F10F3 = 0f;
        java.lang.Integer weatherMapTypeSubTitle = null;
        boolean weatherMapTypeSubTitleNotNull = false;
        int weatherMapTypeTitle = 0;
        WeatherMapType weatherMapType = this.weatherMapType;

        // Bit 1 or bit 4 means the selected state changed or a full rebind is due. Example: null
        // unboxes to false, which shows the label, makes the row not clickable and sets alpha 0.3;
        // TRUE hides the label, makes the row clickable and sets alpha 1.0.
        if ((dirtyFlags & 0x5L) != 0) {

                // read safeUnbox(selected)
                safeUnboxSelected = ViewDataBinding.safeUnbox(selected);
                // read !safeUnbox(selected)
                selectedNot = !safeUnboxSelected;
            if((dirtyFlags & 0x5L) != 0) {
                if(safeUnboxSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read safeUnbox(selected) ? 1.0f : 0.3f
                selectedBoolean1F10F3 = safeUnboxSelected ? 1.0f : 0.3f;
        }
        // Bit 2 or bit 4 means every value derived from the type is read again; a null type keeps
        // the defaults of 0 and null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (weatherMapType != null) {
                    // read weatherMapType.icon
                    iconIcon = weatherMapType.getIcon();
                    // read weatherMapType.startMonth
                    weatherMapTypeStartMonth = weatherMapType.getStartMonth();
                    // read weatherMapType.endMonth
                    weatherMapTypeEndMonth = weatherMapType.getEndMonth();
                    // read weatherMapType.title
                    weatherMapTypeTitle = weatherMapType.getTitle();
                    // read weatherMapType.subTitle
                    weatherMapTypeSubTitle = weatherMapType.getSubTitle();
                }
            // read String.format(label.getResources().getString(R.string.map_menu_weather_unavailable_message), weatherMapType.startMonth, weatherMapType.endMonth)
            labelGetResourcesGetStringR_string_map_menu_weather_unavailable_messageweatherMapTypeStartMonthweatherMapTypeEndMonth = label.getResources().getString(R.string.map_menu_weather_unavailable_message);
            // Fills the unavailable-message template with the start and end months; both months
            // are null when the type is null.
            labelGetResourcesGetStringR_string_map_menu_weather_unavailable_messageweatherMapTypeStartMonthweatherMapTypeEndMonth = String.format(labelGetResourcesGetStringR_string_map_menu_weather_unavailable_messageweatherMapTypeStartMonthweatherMapTypeEndMonth, weatherMapTypeStartMonth, weatherMapTypeEndMonth);
            // read weatherMapType.subTitle != null
            weatherMapTypeSubTitleNotNull = weatherMapTypeSubTitle != null;
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // The label, icon, title and subtitle depend only on the type, so they are updated
            // only when bit 2 or bit 4 is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, labelGetResourcesGetStringR_string_map_menu_weather_unavailable_messageweatherMapTypeStartMonthweatherMapTypeEndMonth);
            ImageViewBindings.setImageRes(this.icon, iconIcon);
            this.title.setText(weatherMapTypeTitle);
            TextViewExtKt.setTextRes(this.subTitle, weatherMapTypeSubTitle);
            // The subtitle's visibility is driven by whether the type supplies a subtitle id.
            ViewExtensionsKt.setVisibleIf(this.subTitle, weatherMapTypeSubTitleNotNull);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The unavailable label is shown only when the entry is not selected, and the row
            // accepts clicks only when it is selected.
            ViewExtensionsKt.setVisibleIf(this.label, selectedNot);
            this.root.setClickable(safeUnboxSelected);
            // The alpha is applied only when the build SDK reported by the base class is 11 or
            // higher.
            if (getBuildSdkInt() >= 11) {
                    this.title.setAlpha(selectedBoolean1F10F3);
                    this.subTitle.setAlpha(selectedBoolean1F10F3);
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selected
        flag 1 (0x2L): weatherMapType
        flag 2 (0x4L): null
        flag 3 (0x8L): safeUnbox(selected) ? 1.0f : 0.3f
        flag 4 (0x10L): safeUnbox(selected) ? 1.0f : 0.3f
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Handles the selected and weatherMapType variables; any other id returns false.
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.selected == variableId) {
            setSelected((Boolean) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.weatherMapType == variableId) {
            setWeatherMapType((WeatherMapType) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
