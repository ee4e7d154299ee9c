/*
 * Drives a four-button road-type selector from a TrafficRoadTypeFilter. Each included icon-text
 * button is checked only when the filter equals the value that button stands for, and the icons
 * and labels are set on a full rebind. Bits 1, 2, 4 and 8 record changes reported by the four
 * child bindings, bit 16 a new filter and bit 32 a full rebind. executeBindings applies this
 * binding's own updates first and then runs each child's pending bindings, so the children draw
 * the values just set on them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.setting.TrafficRoadTypeFilter;

public final class ItemMapMenuTrafficInfoBindingImpl extends ItemMapMenuTrafficInfoBinding {
    /**
     * Describes four includes of the same button layout, placed under slot 0 (the root
     * LinearLayout) at slots 1 to 4.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        final String[] layouts = new String[]{"widget_icon_text_button", "widget_icon_text_button", "widget_icon_text_button", "widget_icon_text_button"};
        final int[] indexes = new int[]{1, 2, 3, 4};
        final int[] layoutIds = new int[]{R.layout.widget_icon_text_button, R.layout.widget_icon_text_button, R.layout.widget_icon_text_button, R.layout.widget_icon_text_button};
        sIncludes.setIncludes(0, layouts, indexes, layoutIds);
    }

    /**
     * Pending bits, guarded by this object's lock; onChangeToggle, setFilter and invalidateAll
     * each set their own bits.
     */
    public long dirtyFlags;

    public ItemMapMenuTrafficInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are five slots: 0 is the root LinearLayout and 1 to 4 are the included buttons.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, null));
    }

    private ItemMapMenuTrafficInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third field receives slot 4 and the fourth field slot 3. Later code addresses the
        // buttons only by field, not by slot.
        super(bindingComponent, root, (WidgetIconTextButtonBinding) bindings[1], (WidgetIconTextButtonBinding) bindings[2], (WidgetIconTextButtonBinding) bindings[4], (WidgetIconTextButtonBinding) bindings[3]);
        this.dirtyFlags = -1L;
        // Registers each child as contained in this binding, so the child's rebind requests are
        // handled through this one.
        if (this.toggleFirst != null) {
            setContainedBinding(toggleFirst);
        }
        if (this.toggleSecond != null) {
            setContainedBinding(toggleSecond);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        if (this.toggleThird != null) {
            setContainedBinding(toggleThird);
        }
        if (this.toggleFourth != null) {
            setContainedBinding(toggleFourth);
        }
        // Tagging the root with this instance lets a binding lookup on that view return this
        // object.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first pass, which sets every icon, label and checked state.
        invalidateAll();
    }

    /**
     * Maps a change on child slot 0, 1, 2 or 3 to bit 1, 2, 4 or 8, and only field id 0, the
     * whole-object change, counts. Example: slot 2 with field id 0 sets bit 4 and returns true,
     * which requests a rebind.
     */
    private boolean onChangeToggle(int localFieldId, WidgetIconTextButtonBinding object, int fieldId) {
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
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
        toggleFirst.setLifecycleOwner(lifecycleOwner);
        toggleSecond.setLifecycleOwner(lifecycleOwner);
        toggleFourth.setLifecycleOwner(lifecycleOwner);
        toggleThird.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Forwards slots 0 to 3 unchanged to onChangeToggle and ignores any other slot.
        switch (localFieldId) {
            case 0:
                return onChangeToggle(0, (WidgetIconTextButtonBinding) object, fieldId);
            case 1:
                return onChangeToggle(1, (WidgetIconTextButtonBinding) object, fieldId);
            case 2:
                return onChangeToggle(2, (WidgetIconTextButtonBinding) object, fieldId);
            case 3:
                return onChangeToggle(3, (WidgetIconTextButtonBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void setFilter(TrafficRoadTypeFilter filter) {
        this.filter = filter;
        synchronized (this) {
            dirtyFlags |= 16L;
        }
        notifyPropertyChanged(308);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copies and zeroes the bits under the lock, so a setFilter call during this pass marks a
        // new pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TrafficRoadTypeFilter filter = this.filter;
        boolean toggleSecondHookUsageBoolean0 = false;
        boolean toggleFourthHookUsageBoolean0 = false;
        boolean toggleThirdHookUsageBoolean0 = false;
        boolean toggleFirstHookUsageBoolean0 = false;
        // Mask 48 is bit 16 (new filter) or bit 32 (full rebind). Each test compares identity with
        // one enum constant, so a null filter gives four false values.
        if ((dirtyFlags & 48L) != 0L) {
            toggleThirdHookUsageBoolean0 = filter == TrafficRoadTypeFilter.NONE;
            toggleSecondHookUsageBoolean0 = filter == TrafficRoadTypeFilter.ORDINARY;
            toggleFourthHookUsageBoolean0 = filter == TrafficRoadTypeFilter.EXPRESS;
            toggleFirstHookUsageBoolean0 = filter == TrafficRoadTypeFilter.ALL;
        }
        if ((dirtyFlags & 48L) != 0L) {
            // By field, toggleFirst follows ALL, toggleSecond EXPRESS, toggleThird NONE and
            // toggleFourth ORDINARY, which matches the icons set below. Example: the filter
            // EXPRESS checks only toggleSecond.
            toggleFirst.setChecked(toggleFirstHookUsageBoolean0);
            toggleSecond.setChecked(toggleFourthHookUsageBoolean0);
            toggleThird.setChecked(toggleThirdHookUsageBoolean0);
            toggleFourth.setChecked(toggleSecondHookUsageBoolean0);
        }
        // The icons and labels do not depend on the filter, so only the full-rebind bit 32 sets
        // them.
        if ((dirtyFlags & 32L) != 0L) {
            toggleFirst.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.map_menu_traffic_all_navi_selector));
            toggleFirst.setLabel(getRoot().getResources().getString(R.string.setting_map_traffic_line_filter_all));
            toggleSecond.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.map_menu_traffic_express_navi_selector));
            toggleSecond.setLabel(getRoot().getResources().getString(R.string.setting_map_traffic_line_filter_express));
            toggleThird.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.map_menu_traffic_none_navi_selector));
            toggleThird.setLabel(getRoot().getResources().getString(R.string.setting_map_traffic_line_filter_none));
            toggleFourth.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.map_menu_traffic_ordinary_navi_selector));
            toggleFourth.setLabel(getRoot().getResources().getString(R.string.setting_map_traffic_line_filter_ordinary));
        }
        // The children run after the setters above, so their own pass applies the values given to
        // them in this same pass.
        executeBindingsOn(toggleFirst);
        executeBindingsOn(toggleSecond);
        executeBindingsOn(toggleFourth);
        executeBindingsOn(toggleThird);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Work is pending if this binding has bits left or if any child reports pending bindings.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toggleFirst.hasPendingBindings()) {
            return true;
        }
        if (toggleSecond.hasPendingBindings()) {
            return true;
        }
        if (toggleFourth.hasPendingBindings()) {
            return true;
        }
        if (toggleThird.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the bits with 32, which also meets mask 48 and so recomputes the checked
            // states. Each child is invalidated as well, so all four buttons redraw.
            dirtyFlags = 32L;
        }
        toggleFirst.invalidateAll();
        toggleSecond.invalidateAll();
        toggleFourth.invalidateAll();
        toggleThird.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the filter variable is accepted; any other id returns false to tell the caller it
        // was not handled.
        if (com.sysazo.local.navitimedrive.BR.filter == variableId) {
            setFilter((TrafficRoadTypeFilter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
