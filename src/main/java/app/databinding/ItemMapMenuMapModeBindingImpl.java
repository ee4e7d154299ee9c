/*
 * Enables at most one of three map-mode buttons, chosen by mapMode. setMapMode and child-change
 * callbacks OR bits into mDirtyFlags and request a rebind, and executeBindings swaps the mask out
 * under the lock and pushes only what those bits cover. Bits 1, 2 and 4 flag changes in the three
 * children, 8 a new mapMode, and 16 a full refresh that also loads the fixed icons and labels.
 */
package app.databinding;

import viewtags.BindingTags;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.setting.MapMode;

public final class ItemMapMenuMapModeBindingImpl extends ItemMapMenuMapModeBinding {

    /**
     * Root slot 0 includes widget_icon_text_check three times, and the child bindings land at
     * indexes 1, 2 and 3 of the mapped array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 16 before any
     * rebind runs.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes.setIncludes(0, new String[]{"widget_icon_text_check", "widget_icon_text_check", "widget_icon_text_check"},
                new int[]{1, 2, 3},
                new int[]{R.layout.widget_icon_text_check, R.layout.widget_icon_text_check,
                R.layout.widget_icon_text_check});
    }

    public ItemMapMenuMapModeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ItemMapMenuMapModeBindingImpl.mapBindings(bindingComponent, root, 4, ItemMapMenuMapModeBindingImpl.sIncludes, null));
    }

    private ItemMapMenuMapModeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 1 becomes firstButton, 2 secondButton and 3 thirdButton, following the include
        // order in sIncludes.
        super(bindingComponent, root, (WidgetIconTextCheckBinding) bindings[1], (WidgetIconTextCheckBinding) bindings[2], (WidgetIconTextCheckBinding) bindings[3]);

        ((LinearLayout) bindings[0]).setTag(null);

        // Makes this binding the container of each child, so the child's rebind requests are
        // routed through this parent.
        if (this.secondButton != null) {
            setContainedBinding(this.secondButton);
        }
        if (this.firstButton != null) {
            setContainedBinding(this.firstButton);
        }
        if (this.thirdButton != null) {
            setContainedBinding(this.thirdButton);
        }

        // Stores this binding on the root view so it can be found from the view later.
        root.setTag(viewtags.BindingTags.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, because 16 on its own drives every branch that reads the
            // mask (0x18 and 0x10).
            mDirtyFlags = 16;
        }

        // Each child keeps its own dirty mask, so each child is invalidated separately.
        this.secondButton.invalidateAll();

        this.firstButton.invalidateAll();

        this.thirdButton.invalidateAll();

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Checks its own mask first and then each child; one pending child makes the whole row
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        if (this.secondButton.hasPendingBindings()) {
            return true;
        }

        if (this.firstButton.hasPendingBindings()) {
            return true;
        }

        if (this.thirdButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the child slot that reported. In each handler only fieldId 0 counts
        // as a change, and any other id returns false without setting a bit.
        switch (localFieldId) {
            case 0:
                return onChangeStandardView((WidgetIconTextCheckBinding) object, fieldId);
            case 1:
                return onChangeSatelliteView((WidgetIconTextCheckBinding) object, fieldId);
            case 2:
                return onChangeTravelView((WidgetIconTextCheckBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeStandardView(WidgetIconTextCheckBinding StandardView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSatelliteView(WidgetIconTextCheckBinding SatelliteView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTravelView(WidgetIconTextCheckBinding TravelView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.secondButton.setLifecycleOwner(lifecycleOwner);
        this.firstButton.setLifecycleOwner(lifecycleOwner);
        this.thirdButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setMapMode(MapMode MapMode) {
        // The value is stored before bit 8 is set, so the next executeBindings reads the value
        // that caused the rebind.
        this.mapMode = MapMode;
        synchronized (this) {
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(186);

        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under one lock keeps any bit that a setter sets after the swap
            // for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        boolean viewModelShowStandardView = false;
        MapMode mapMode = this.mapMode;
        boolean viewModelShowTravelView = false;
        boolean viewModelShowSatelliteView = false;

        if ((dirtyFlags & 0x18L) != 0) {

            // Compared with ==, so a null mapMode, or one matching none of the three constants,
            // leaves every button disabled.
            viewModelShowTravelView = (mapMode) == (MapMode.TRAVEL);
            viewModelShowStandardView = (mapMode) == (MapMode.NORMAL);
            viewModelShowSatelliteView = (mapMode) == (MapMode.SATELLITE);
        }
        // For example, setMapMode(MapMode.SATELLITE) leaves a mask of 8. Then 8 & 0x18 is nonzero,
        // so only secondButton is enabled, and 8 & 0x10 is zero, so icons and labels are not
        // reloaded.
        if ((dirtyFlags & 0x18L) != 0) {

            this.firstButton.setEnabled(viewModelShowStandardView);
            this.secondButton.setEnabled(viewModelShowSatelliteView);
            this.thirdButton.setEnabled(viewModelShowTravelView);
        }
        // Icons and labels never change, so they load only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            this.firstButton.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.map_menu_mapmode_normal));
            this.firstButton.setLabel(getRoot().getResources().getString(R.string.map_menu_title_mapmode_normal));
            this.secondButton.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.map_menu_mapmode_satellite));
            this.secondButton.setLabel(getRoot().getResources().getString(R.string.map_menu_title_mapmode_satellite));
            this.thirdButton.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.map_menu_mapmode_travel));
            this.thirdButton.setLabel(getRoot().getResources().getString(R.string.map_menu_title_mapmode_travel));
        }

        // Each child flushes its own pending bindings after receiving the new values, in the same
        // pass.
        executeBindingsOn(this.secondButton);
        executeBindingsOn(this.firstButton);
        executeBindingsOn(this.thirdButton);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller knows the variable is not declared here. A
        // non-MapMode value makes the cast throw.
        if (com.sysazo.local.navitimedrive.BR.mapMode == variableId) {
            setMapMode((MapMode) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
