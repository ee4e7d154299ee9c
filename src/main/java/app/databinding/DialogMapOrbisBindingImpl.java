/*
 * Binds an OrbisIconItem and a selection flag into five included item_traffic_icon_dialog rows:
 * type, max speed, road type, road name and direction. Setters record a dirty bit and request a
 * rebind. executeBindings later takes the bits under the lock, derives the subtitles, writes them
 * into the rows and then runs each row's own pending bindings. Labels are written only on a full
 * invalidation, and the max-speed subtitle follows both variables.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.orbis.OrbisIconItem;

public final class DialogMapOrbisBindingImpl extends DialogMapOrbisBinding {
    /**
     * Slot 0 is the root layout, and slots 1 to 5 hold the five included rows, which mapBindings
     * turns into bindings rather than plain views.
     */
    public static final IncludedLayouts INCLUDED_LAYOUTS;

    static {
        INCLUDED_LAYOUTS = new IncludedLayouts(/* INCLUDES.size() */ 6);
        INCLUDED_LAYOUTS.setIncludes(/* index */ 0, /* layouts */ new String[]{"item_traffic_icon_dialog", "item_traffic_icon_dialog", "item_traffic_icon_dialog", "item_traffic_icon_dialog", "item_traffic_icon_dialog"}, /* indexes */ new int[]{1, 2, 3, 4, 5}, /* layoutIds */ new int[]{R.layout.item_traffic_icon_dialog, R.layout.item_traffic_icon_dialog, R.layout.item_traffic_icon_dialog, R.layout.item_traffic_icon_dialog, R.layout.item_traffic_icon_dialog});
    }

    /**
     * Dirty bits are 0x1 for selection, 0x2 for item and 0x4 for full invalidation. Bits 0x8,
     * 0x10, 0x20 and 0x40 are added only inside executeBindings to steer which derived values are
     * computed. The constructor's invalidateAll replaces the initial -1 with 0x4.
     */
    public long pendingFlags = -1;
    public final ItemTrafficIconDialogBinding typeItem;
    public final ItemTrafficIconDialogBinding maxSpeedItem;
    public final ItemTrafficIconDialogBinding roadTypeItem;
    public final ItemTrafficIconDialogBinding roadNameItem;
    public final ItemTrafficIconDialogBinding directionItem;

    public DialogMapOrbisBindingImpl(DataBindingComponent bindingComponent, View root) {
        // the views are mapped before the super constructor runs
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6/* COUNT */, /* sIncludes */ INCLUDED_LAYOUTS, /* sViewsWithIds */ null));
    }

    private DialogMapOrbisBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(/* bindingComponent */ bindingComponent, /* root */ root);
        this.typeItem = (ItemTrafficIconDialogBinding) bindings[1];
        // setContainedBinding attaches each row to this binding as a child binding.
        setContainedBinding(this.typeItem);
        ((LinearLayout) bindings[0]).setTag(null);
        this.maxSpeedItem = (ItemTrafficIconDialogBinding) bindings[2];
        setContainedBinding(this.maxSpeedItem);
        this.roadTypeItem = (ItemTrafficIconDialogBinding) bindings[3];
        setContainedBinding(this.roadTypeItem);
        this.roadNameItem = (ItemTrafficIconDialogBinding) bindings[4];
        setContainedBinding(this.roadNameItem);
        this.directionItem = (ItemTrafficIconDialogBinding) bindings[5];
        setContainedBinding(this.directionItem);
        // Tagging the root with this binding lets DataBindingUtil find it from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long pendingFlagsLocal;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter called while binding
            // runs sets fresh bits and triggers another pass instead of being lost.
            pendingFlagsLocal = this.pendingFlags;
            this.pendingFlags = 0;
        }
        // localize variables for thread safety
        Boolean selected = this.mSelected;
        OrbisIconItem item = this.mItem;

        boolean selectedValue;
        if ((pendingFlagsLocal & 0x7L) != 0L) {
            // safeUnbox turns a null selection into false, so an unset flag acts as unselected and
            // leads to the 0x20 branch.
            selectedValue = ViewDataBinding.safeUnbox(selected);
            if ((pendingFlagsLocal & 0x7L) != 0L) {
                if (selectedValue) {
                    pendingFlagsLocal |= 0x40L;
                } else {
                    pendingFlagsLocal |= 0x20L;
                }
            }
        } else {
            selectedValue = false;
        }

        String direction;
        String roadType;
        String roadName;
        String type;
        // Item fields are read only when the item changed or everything is invalid. A null item
        // leaves the four subtitles null, which clears those rows.
        if ((pendingFlagsLocal & 0x6L) != 0L && item != null) {
            direction = item.getDirection();
            roadType = item.getRoadType();
            roadName = item.getRoadName();
            type = item.getType();
        } else {
            direction = null;
            roadType = null;
            roadName = null;
            type = null;
        }

        // the max speed is only shown for a selected item that has one
        Integer maxSpeed;
        boolean hasMaxSpeed;
        // For example, setSelected(true) with an item whose max speed is 60 sets bit 0x1, which
        // adds 0x40, so maxSpeed is 60 and hasMaxSpeed is true. Bit 0x10 then formats 60 with
        // velocity_km_h for the max-speed row.
        if ((pendingFlagsLocal & 0x40L) != 0L) {
            maxSpeed = item != null ? item.getMaxSpeed() : null;
            hasMaxSpeed = maxSpeed != null;
        } else {
            maxSpeed = null;
            hasMaxSpeed = false;
        }
        if ((pendingFlagsLocal & 0x7L) != 0L) {
            // An unselected or null selection forces hasMaxSpeed to false, so the max-speed row
            // shows no text even when the item has a speed.
            if (!selectedValue) {
                hasMaxSpeed = false;
            }
            if ((pendingFlagsLocal & 0x7L) != 0L) {
                if (hasMaxSpeed) {
                    pendingFlagsLocal |= 0x10L;
                } else {
                    pendingFlagsLocal |= 0x8L;
                }
            }
        } else {
            hasMaxSpeed = false;
        }

        String maxSpeedText;
        if ((pendingFlagsLocal & 0x10L) != 0L) {
            Integer speed = item != null ? item.getMaxSpeed() : maxSpeed;
            maxSpeedText = this.getRoot().getResources().getString(R.string.velocity_km_h, speed);
        } else {
            maxSpeedText = null;
        }
        // Clears the text unless a variable changed and a speed is to be shown, so the subtitle is
        // null rather than stale.
        if ((pendingFlagsLocal & 0x7L) == 0L || !hasMaxSpeed) {
            maxSpeedText = null;
        }

        // update view
        if ((pendingFlagsLocal & 0x4L) != 0L) {
            com.sysazo.local.navitimedrive.presentation.debugmenu.RouteLevelStyle.setTextFromResource(this.getRoot(), R.string.map_orbis_dialog_type, this.typeItem);
            com.sysazo.local.navitimedrive.presentation.debugmenu.RouteLevelStyle.setTextFromResource(this.getRoot(), R.string.map_orbis_dialog_max_speed, this.maxSpeedItem);
            com.sysazo.local.navitimedrive.presentation.debugmenu.RouteLevelStyle.setTextFromResource(this.getRoot(), R.string.map_orbis_dialog_road_type, this.roadTypeItem);
            com.sysazo.local.navitimedrive.presentation.debugmenu.RouteLevelStyle.setTextFromResource(this.getRoot(), R.string.map_orbis_dialog_road_name, this.roadNameItem);
            com.sysazo.local.navitimedrive.presentation.debugmenu.RouteLevelStyle.setTextFromResource(this.getRoot(), R.string.map_orbis_dialog_direction, this.directionItem);
        }

        if ((pendingFlagsLocal & 0x6L) != 0L) {
            this.typeItem.setSubtitle(type);
            this.roadTypeItem.setSubtitle(roadType);
            this.roadNameItem.setSubtitle(roadName);
            this.directionItem.setSubtitle(direction);
        }

        // The max-speed subtitle depends on both variables, so it is rewritten when either one
        // changes.
        if ((pendingFlagsLocal & 0x7L) != 0L) {
            this.maxSpeedItem.setSubtitle(maxSpeedText);
        }

        // Each row's own pending bindings run now, so the labels and subtitles set above reach its
        // views in this same pass.
        executeBindingsOn(this.typeItem);
        executeBindingsOn(this.maxSpeedItem);
        executeBindingsOn(this.roadTypeItem);
        executeBindingsOn(this.roadNameItem);
        executeBindingsOn(this.directionItem);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work if this binding has dirty bits or any included row does, checking
        // its own flags first under the lock.
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        if (typeItem.hasPendingBindings()) {
            return true;
        }
        if (maxSpeedItem.hasPendingBindings()) {
            return true;
        }
        if (roadTypeItem.hasPendingBindings()) {
            return true;
        }
        if (roadNameItem.hasPendingBindings()) {
            return true;
        }
        if (directionItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 0x4 instead of ORing it in, because every dirty check in executeBindings
            // includes 0x4. Each row is invalidated too before the rebind is requested.
            pendingFlags = 0x4L;
        }
        typeItem.invalidateAll();
        maxSpeedItem.invalidateAll();
        roadTypeItem.invalidateAll();
        roadNameItem.invalidateAll();
        directionItem.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        typeItem.setLifecycleOwner(lifecycleOwner);
        maxSpeedItem.setLifecycleOwner(lifecycleOwner);
        roadTypeItem.setLifecycleOwner(lifecycleOwner);
        roadNameItem.setLifecycleOwner(lifecycleOwner);
        directionItem.setLifecycleOwner(lifecycleOwner);
    }

    // -- setter
    @Override
    public final void setItem(OrbisIconItem item) {
        this.mItem = item;
        synchronized (this) {
            pendingFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public final void setSelected(Boolean selected) {
        this.mSelected = selected;
        synchronized (this) {
            pendingFlags |= 0x1L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns true only for the item and selected variable ids. A value of the wrong type for
        // a matched id makes the cast throw ClassCastException.
        if (com.sysazo.local.navitimedrive.BR.item == variableId) {
            setItem((OrbisIconItem) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.selected == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
