/*
 * Binds a TrafficRegulationItem onto the regulation dialog. Four included icon rows show the
 * cause, road name with direction, section and period, and a chain regulation label is shown only
 * when the item reports one. setItem stores the item, sets bit 1 and requests a rebind.
 * invalidateAll sets bit 2 and invalidates each row. executeBindings takes and clears the flags
 * under the lock, writes the item values when bit 1 or 2 is set and the row titles only on bit 2,
 * then runs each row's own bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.adapters.ViewExtensionsKt;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.traffic.TrafficRegulationItem;
import com.sysazo.local.navitimedrive.presentation.debugmenu.RouteLevelStyle;

public final class DialogMapTrafficRegulationBindingImpl
extends DialogMapTrafficRegulationBinding {
    /**
     * Six slots: the root is 0, the chain label is 1, and the four item_traffic_icon_dialog
     * includes sit at 2 to 5.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Bit 1 means the item changed and bit 2 means a full refresh. The constructor's invalidateAll
     * replaces the initial value with 2.
     */
    public long mDirtyFlags = -1;
    public final ItemTrafficIconDialogBinding causeItem;
    public final ItemTrafficIconDialogBinding periodItem;
    public final TextView chainRegulationLabel;
    public final ItemTrafficIconDialogBinding sectionItem;
    public final ItemTrafficIconDialogBinding streetItem;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts;
        sIncludes = includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(0, new String[]{"item_traffic_icon_dialog", "item_traffic_icon_dialog", "item_traffic_icon_dialog", "item_traffic_icon_dialog"}, new int[]{2, 3, 4, 5}, new int[]{R.layout.item_traffic_icon_dialog, R.layout.item_traffic_icon_dialog, R.layout.item_traffic_icon_dialog, R.layout.item_traffic_icon_dialog});
    }

    public DialogMapTrafficRegulationBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings fills the slots by the include table, so the casts below depend on slots 2
        // to 5 holding the included rows.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, sIncludes, null));
    }

    private DialogMapTrafficRegulationBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objectArray) {
        super(dataBindingComponent, view);
        this.causeItem = (ItemTrafficIconDialogBinding)objectArray[2];
        // A missing include leaves its slot null, and then no child binding is registered for it.
        if (this.causeItem != null) {
            setContainedBinding(this.causeItem);
        }
        ((LinearLayout)objectArray[0]).setTag(null);
        this.streetItem = (ItemTrafficIconDialogBinding)objectArray[3];
        if (this.streetItem != null) {
            setContainedBinding(this.streetItem);
        }
        this.sectionItem = (ItemTrafficIconDialogBinding)objectArray[4];
        if (this.sectionItem != null) {
            setContainedBinding(this.sectionItem);
        }
        this.periodItem = (ItemTrafficIconDialogBinding)objectArray[5];
        if (this.periodItem != null) {
            setContainedBinding(this.periodItem);
        }
        this.chainRegulationLabel = (TextView)objectArray[1];
        this.chainRegulationLabel.setTag(null);
        // Storing this binding in the root's tag lets it be looked up from the root view.
        view.setTag(R.id.dataBinding, this);
        // Runs after every field is assigned, so the first rebind sees complete state.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TrafficRegulationItem item = this.regulation;
        long itemDirty = dirtyFlags & 3L;
        int periodUnknown = 0;
        String periodText = null;
        String cause;
        String roadNameDirection;
        String section;
        boolean hasChainRegulation;
        String period;
        if (itemDirty != 0L) {
            if (item != null) {
                cause = item.getCause();
                // The road name with direction is built using the root view's Context.
                roadNameDirection = item.roadNameDirection(this.getRoot().getContext());
                section = item.section();
                hasChainRegulation = item.hasChainRegulation();
                period = item.period();
            } else {
                hasChainRegulation = false;
                period = null;
                cause = null;
                roadNameDirection = null;
                section = null;
            }
            // A missing period, which includes the null-item case, is marked as unknown.
            if (period == null) {
                periodUnknown = 1;
            }
            if (itemDirty != 0L) {
                dirtyFlags |= periodUnknown != 0 ? 8L : 4L;
            }
        } else {
            hasChainRegulation = false;
            period = null;
            cause = null;
            roadNameDirection = null;
            section = null;
        }
        long bindDirty = 3L & dirtyFlags;
        if (bindDirty != 0L) {
            // For example, a null period gives the unknown string as the subtitle, while a
            // non-null period is shown as it is.
            periodText = periodUnknown != 0 ? this.getRoot().getResources().getString(R.string.unknown) : period;
        }
        // The titles are fixed resources, so they are written only on a full refresh, not on every
        // item change.
        if ((dirtyFlags & 2L) != 0L) {
            RouteLevelStyle.setTextFromResource(this.getRoot(), R.string.map_traffic_dialog_title_cause, this.causeItem);
            RouteLevelStyle.setTextFromResource(this.getRoot(), R.string.map_traffic_dialog_title_street, this.streetItem);
            RouteLevelStyle.setTextFromResource(this.getRoot(), R.string.map_traffic_dialog_title_section, this.sectionItem);
            RouteLevelStyle.setTextFromResource(this.getRoot(), R.string.map_traffic_dialog_title_period, this.periodItem);
        }
        if (bindDirty != 0L) {
            this.causeItem.setSubtitle(cause);
            this.streetItem.setSubtitle(roadNameDirection);
            this.sectionItem.setSubtitle(section);
            this.periodItem.setSubtitle(periodText);
            // With a null item, hasChainRegulation is false, so the label is hidden.
            ViewExtensionsKt.setVisibleIf(this.chainRegulationLabel, hasChainRegulation);
        }
        // Each included row binds its newly set subtitle in this same pass.
        executeBindingsOn(this.causeItem);
        executeBindingsOn(this.streetItem);
        executeBindingsOn(this.sectionItem);
        executeBindingsOn(this.periodItem);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The binding is pending if this binding or any included row still has work to do.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.causeItem.hasPendingBindings()) {
            return true;
        }
        if (this.streetItem.hasPendingBindings()) {
            return true;
        }
        if (this.sectionItem.hasPendingBindings()) {
            return true;
        }
        if (this.periodItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never causes a rebind.
        return false;
    }

    @Override
    public final void setItem(TrafficRegulationItem trafficRegulationItem) {
        // The field is written before the flag is set, so the next pass reads the new item.
        this.regulation = trafficRegulationItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Observers are told that the variable changed. requestRebind schedules executeBindings
        // instead of running it immediately.
        this.notifyPropertyChanged(38);
        this.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Included bindings do not get the owner from the parent, so each row receives it here.
        this.causeItem.setLifecycleOwner(lifecycleOwner);
        this.streetItem.setLifecycleOwner(lifecycleOwner);
        this.sectionItem.setLifecycleOwner(lifecycleOwner);
        this.periodItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 2. Because executeBindings masks with 3, this also
            // recomputes the item values.
            this.mDirtyFlags = 2;
        }
        this.causeItem.invalidateAll();
        this.streetItem.invalidateAll();
        this.sectionItem.invalidateAll();
        this.periodItem.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the item variable is accepted. Any other id returns false.
        if (com.sysazo.local.navitimedrive.BR.item == variableId) {
            setItem((TrafficRegulationItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
