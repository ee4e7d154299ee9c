/*
 * Binds a PoliceTrapIconItem and a visibility flag into four included item_traffic_icon_dialog
 * rows for max speed, road type, road name and direction. Setters mark dirty bits and request a
 * rebind. executeBindings computes the subtitles, updates only the rows touched by the changed
 * bits, and then flushes each row's bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import viewtags.BindingTags;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.policetrap.PoliceTrapIconItem;
import com.sysazo.local.navitimedrive.presentation.debugmenu.RouteLevelStyle;

public final class DialogMapPoliceTrapBindingImpl extends DialogMapPoliceTrapBinding {
    /**
     * There are five slots: the root layout at 0 and the four included rows at 1 to 4.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Bits are 1 for visibility, 2 for item and 4 for full invalidation. Bits 8, 16, 32 and 64 are
     * set only during executeBindings to choose derived values.
     */
    public long dirtyFlags = -1;
    public final ItemTrafficIconDialogBinding maxSpeedView;
    public final ItemTrafficIconDialogBinding roadTypeView;
    public final ItemTrafficIconDialogBinding roadNameView;
    public final ItemTrafficIconDialogBinding directionView;

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(5);
        includes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"item_traffic_icon_dialog", "item_traffic_icon_dialog", "item_traffic_icon_dialog", "item_traffic_icon_dialog"}, new int[]{1, 2, 3, 4}, new int[]{R.layout.item_traffic_icon_dialog, R.layout.item_traffic_icon_dialog, R.layout.item_traffic_icon_dialog, R.layout.item_traffic_icon_dialog});
    }

    public DialogMapPoliceTrapBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, null));
    }

    private DialogMapPoliceTrapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ItemTrafficIconDialogBinding trafficIconDialogItemBinding = (ItemTrafficIconDialogBinding) bindings[1];
        this.maxSpeedView = trafficIconDialogItemBinding;
        // Each row found in the mapped slots is attached as a child binding.
        if (trafficIconDialogItemBinding != null) {
            setContainedBinding(trafficIconDialogItemBinding);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        ItemTrafficIconDialogBinding trafficIconDialogItemBinding2 = (ItemTrafficIconDialogBinding) bindings[2];
        this.roadTypeView = trafficIconDialogItemBinding2;
        if (trafficIconDialogItemBinding2 != null) {
            setContainedBinding(trafficIconDialogItemBinding2);
        }
        ItemTrafficIconDialogBinding trafficIconDialogItemBinding3 = (ItemTrafficIconDialogBinding) bindings[3];
        this.roadNameView = trafficIconDialogItemBinding3;
        if (trafficIconDialogItemBinding3 != null) {
            setContainedBinding(trafficIconDialogItemBinding3);
        }
        ItemTrafficIconDialogBinding trafficIconDialogItemBinding4 = (ItemTrafficIconDialogBinding) bindings[4];
        this.directionView = trafficIconDialogItemBinding4;
        if (trafficIconDialogItemBinding4 != null) {
            setContainedBinding(trafficIconDialogItemBinding4);
        }
        // The root carries this binding under the dataBinding tag, so it can be looked up from the
        // view.
        root.setTag(BindingTags.dataBinding, this);
        // Sets bit 4, so the first pass writes the labels and every subtitle.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.maxSpeedView.setLifecycleOwner(lifecycleOwner);
        this.roadTypeView.setLifecycleOwner(lifecycleOwner);
        this.roadNameView.setLifecycleOwner(lifecycleOwner);
        this.directionView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setItem(PoliceTrapIconItem item) {
        this.item = item;
        synchronized (this) {
            // Bit 2 makes the next pass re-read road type, road name, direction and the max speed.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    @Override
    public final void setVisible(Boolean visible) {
        this.visible = visible;
        synchronized (this) {
            // Bit 1 only matters for the max-speed row, because the other rows are guarded by bit
            // 2 or bit 4.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(155);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits set by a setter during this pass schedule
            // another pass rather than being dropped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean visible2 = this.visible;
        PoliceTrapIconItem item2 = this.item;
        long dirtyFlagsOrSet10 = 7 & dirtyFlags;
        boolean visibleUnboxed;
        if (dirtyFlagsOrSet10 != 0) {
            // A null visibility unboxes to false, so the max-speed row is then left without text.
            visibleUnboxed = ViewDataBinding.safeUnbox(visible2);
            if (dirtyFlagsOrSet10 != 0) {
                if (visibleUnboxed) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
        } else {
            visibleUnboxed = false;
        }
        String direction;
        String roadType;
        String roadName;
        // With a null item, the three subtitles become null and clear their rows.
        if ((dirtyFlags & 6) != 0 && item2 != null) {
            direction = item2.getDirection();
            roadType = item2.getRoadType();
            roadName = item2.getRoadName();
        } else {
            direction = null;
            roadType = null;
            roadName = null;
        }
        Integer maxSpeed;
        boolean hasMaxSpeed;
        // Bit 64 means visible, so the speed is looked up only when the row may show it.
        if ((dirtyFlags & 64) != 0) {
            if (item2 != null) {
                maxSpeed = item2.getMaxSpeed();
            } else {
                maxSpeed = null;
            }
            hasMaxSpeed = maxSpeed != null;
        } else {
            maxSpeed = null;
            hasMaxSpeed = false;
        }
        long dirtyFlagsOrSet16 = dirtyFlags & 7;
        if (dirtyFlagsOrSet16 != 0) {
            // Hidden overrides any known speed: hasMaxSpeed becomes false, and bit 8 is chosen
            // instead of bit 16.
            if (!visibleUnboxed) {
                hasMaxSpeed = false;
            }
            if (dirtyFlagsOrSet16 != 0) {
                if (hasMaxSpeed) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
        } else {
            hasMaxSpeed = false;
        }
        String maxSpeedText;
        // For example, with visible true and an item max speed of 40, bits 64 and then 16 are set,
        // and the text is velocity_km_h formatted with 40. With visible false, bit 8 is set and
        // the text stays null.
        if ((dirtyFlags & 16) != 0) {
            Integer speed = item2 != null ? item2.getMaxSpeed() : maxSpeed;
            maxSpeedText = this.getRoot().getResources().getString(R.string.velocity_km_h, speed);
        } else {
            maxSpeedText = null;
        }
        long dirtyFlagsOrSet17 = dirtyFlags & 7;
        // Forces null text unless something changed and a speed is to be shown, so no stale speed
        // remains.
        if (dirtyFlagsOrSet17 == 0 || !hasMaxSpeed) {
            maxSpeedText = null;
        }
        // Labels are fixed string resources, so they are written only on a full invalidation.
        if ((dirtyFlags & 4) != 0) {
            RouteLevelStyle.setTextFromResource(this.getRoot(), R.string.map_police_trap_dialog_max_speed, this.maxSpeedView);
            RouteLevelStyle.setTextFromResource(this.getRoot(), R.string.map_police_trap_dialog_road_type, this.roadTypeView);
            RouteLevelStyle.setTextFromResource(this.getRoot(), R.string.map_police_trap_dialog_road_name, this.roadNameView);
            RouteLevelStyle.setTextFromResource(this.getRoot(), R.string.map_police_trap_dialog_direction, this.directionView);
        }
        // The max-speed row is updated on any of the three low bits, because it depends on both
        // variables.
        if (dirtyFlagsOrSet17 != 0) {
            this.maxSpeedView.setSubtitle(maxSpeedText);
        }
        if ((dirtyFlags & 6) != 0) {
            this.roadTypeView.setSubtitle(roadType);
            this.roadNameView.setSubtitle(roadName);
            this.directionView.setSubtitle(direction);
        }
        // Flushes each row's own bindings, so the label and subtitle changes made above reach its
        // views now.
        executeBindingsOn(this.maxSpeedView);
        executeBindingsOn(this.roadTypeView);
        executeBindingsOn(this.roadNameView);
        executeBindingsOn(this.directionView);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work if this binding or any row still has unapplied changes.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.maxSpeedView.hasPendingBindings()) {
            return true;
        }
        if (this.roadTypeView.hasPendingBindings()) {
            return true;
        }
        if (this.roadNameView.hasPendingBindings()) {
            return true;
        }
        if (this.directionView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 4 is enough because every dirty check in executeBindings includes bit 4.
            // Each row is invalidated before the rebind is requested.
            this.dirtyFlags = 4;
        }
        this.maxSpeedView.invalidateAll();
        this.roadTypeView.invalidateAll();
        this.roadNameView.invalidateAll();
        this.directionView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than item and visible, so a caller can tell the variable
        // does not belong to this layout.
        if (com.sysazo.local.navitimedrive.BR.item == variableId) {
            setItem((PoliceTrapIconItem) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.visible == variableId) {
            setVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
