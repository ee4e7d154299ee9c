/*
 * Binds a TrafficCongestionItem onto the congestion dialog. Five included icon rows get fixed
 * titles and item-derived subtitles, and a length row is shown only for a positive length. setItem
 * stores the item, sets dirty bit 1 and requests a rebind. invalidateAll sets bit 2 and also
 * invalidates each included row. executeBindings later takes and clears the flags under the object
 * lock, writes the item values when bit 1 or 2 is set and the row titles only when bit 2 is set,
 * then runs the included rows' own bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.adapters.TextViewExtKt;
import app.adapters.ViewExtensionsKt;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.traffic.TrafficCongestionItem;
import com.sysazo.local.navitimedrive.data.traffic.TrafficCongestionRoadType;
import com.sysazo.local.navitimedrive.data.traffic.TrafficCongestionType;
import com.sysazo.local.navitimedrive.presentation.debugmenu.RouteLevelStyle;

public final class DialogMapTrafficCongestionBindingImpl extends DialogMapTrafficCongestionBinding {
    /**
     * Eight slots in all: the root is 0, the length container and text are 1 and 2, and the five
     * item_traffic_icon_dialog includes sit at slots 3 to 7.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Bit value 1 means the item changed and 2 means a full refresh. Both are cleared at the start
     * of each executeBindings.
     */
    public long dirtyFlags;
    public final ItemTrafficIconDialogBinding typeItem;
    public final ItemTrafficIconDialogBinding sectionItem;
    public final ItemTrafficIconDialogBinding timeItem;
    public final ItemTrafficIconDialogBinding roadNameItem;
    public final ItemTrafficIconDialogBinding roadTypeItem;
    public final LinearLayout trafficCongestionCnst;
    public final TextView trafficCongestionTextLength;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"item_traffic_icon_dialog", "item_traffic_icon_dialog", "item_traffic_icon_dialog", "item_traffic_icon_dialog", "item_traffic_icon_dialog"}, new int[]{3, 4, 5, 6, 7}, new int[]{R.layout.item_traffic_icon_dialog, R.layout.item_traffic_icon_dialog, R.layout.item_traffic_icon_dialog, R.layout.item_traffic_icon_dialog, R.layout.item_traffic_icon_dialog});
    }

    public DialogMapTrafficCongestionBindingImpl(DataBindingComponent component, View root) {
        // mapBindings walks the inflated tree and fills an 8-slot array using the include table,
        // so the indices read below must match the slot numbers set in the static block.
        this(component, root, ViewDataBinding.mapBindings(component, root, 8, INCLUDES, null));
    }

    private DialogMapTrafficCongestionBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        this.dirtyFlags = -1L;
        this.typeItem = (ItemTrafficIconDialogBinding) bindings[3];
        // An include that is not in the view tree leaves its slot null, and no child binding is
        // registered for it. setContainedBinding ties the child to this parent binding.
        if(this.typeItem != null) {
            setContainedBinding(this.typeItem);
        }

        ((LinearLayout)bindings[0]).setTag(null);
        this.sectionItem = (ItemTrafficIconDialogBinding) bindings[4];
        if(this.sectionItem != null) {
            setContainedBinding(this.sectionItem);
        }

        this.timeItem = (ItemTrafficIconDialogBinding) bindings[5];
        if(this.timeItem != null) {
            setContainedBinding(this.timeItem);
        }

        this.roadNameItem = (ItemTrafficIconDialogBinding) bindings[6];
        if(this.roadNameItem != null) {
            setContainedBinding(this.roadNameItem);
        }

        this.roadTypeItem = (ItemTrafficIconDialogBinding) bindings[7];
        if(this.roadTypeItem != null) {
            setContainedBinding(this.roadTypeItem);
        }

        this.trafficCongestionCnst = (LinearLayout) bindings[1];
        this.trafficCongestionCnst.setTag(null);
        this.trafficCongestionTextLength = (TextView) bindings[2];
        this.trafficCongestionTextLength.setTag(null);
        // Storing this binding in the root's tag lets DataBindingUtil.getBinding return it for the
        // root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, so every field is assigned before the first rebind is scheduled.
        this.invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Included bindings do not get the owner from the parent, so each row receives it here.
        this.typeItem.setLifecycleOwner(lifecycleOwner);
        this.sectionItem.setLifecycleOwner(lifecycleOwner);
        this.timeItem.setLifecycleOwner(lifecycleOwner);
        this.roadNameItem.setLifecycleOwner(lifecycleOwner);
        this.roadTypeItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setItem(TrafficCongestionItem item) {
        // The field is written before the flag is set, so the next executeBindings reads the new
        // item.
        this.item = item;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        // Observers of this binding are told that the variable changed. requestRebind then
        // schedules executeBindings instead of running it now.
        this.notifyPropertyChanged(38);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are read and cleared together under the lock. A change flagged while
            // binding is therefore kept for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        TrafficCongestionItem item = this.item;
        // Mask 3 covers a new item (1) and a full refresh (2). For example, after only
        // invalidateAll the flags are 2, and 2 & 3 is not 0, so all item values are recomputed.
        long itemDirtyFlags = dirtyFlags & 3L;
        boolean visible = false;
        Integer length;
        String fromToName;
        String roadName;
        Integer iconResId;
        String travelTimeText;
        String roadTypeName;
        String typeName;
        if(itemDirtyFlags != 0L) {
            TrafficCongestionType jamType;
            Integer travelTime;
            TrafficCongestionRoadType roadType;
            // A null item leaves every derived value null.
            if(item != null) {
                jamType = item.getJamType();
                length = item.getLength();
                fromToName = item.fromToName();
                travelTime = item.getTravelTime();
                roadName = item.getRoadName();
                roadType = item.getRoadType();
            }
            else {
                roadType = null;
                jamType = null;
                length = null;
                fromToName = null;
                travelTime = null;
                roadName = null;
            }

            Integer nameResId;
            if(jamType != null) {
                iconResId = jamType.getIconResId();
                nameResId = jamType.getNameResId();
            }
            else {
                nameResId = null;
                iconResId = null;
            }

            // safeUnbox turns a null length into 0, which keeps the length row hidden below.
            int lengthValue = ViewDataBinding.safeUnbox(length);
            // The minute format string is filled with the travel time. For example, a travel time
            // of 15 is placed into the string's placeholder.
            travelTimeText = String.format(this.getRoot().getResources().getString(R.string.minute), travelTime);
            // A missing road type gives a resource id of 0.
            int roadTypeNameResId = roadType != null ? roadType.getNameResId() : 0;
            int typeNameResId = ViewDataBinding.safeUnbox(nameResId);
            // For example, a length of 1200 makes the row visible, while 0 or null leaves visible
            // false.
            if(lengthValue > 0) {
                visible = true;
            }

            roadTypeName = this.getRoot().getContext().getString(roadTypeNameResId);
            typeName = this.getRoot().getContext().getString(typeNameResId);
        }
        else {
            roadTypeName = null;
            travelTimeText = null;
            typeName = null;
            length = null;
            fromToName = null;
            roadName = null;
            iconResId = null;
        }

        if(itemDirtyFlags != 0L) {
            // The jam type's icon resource id goes into the row's count variable.
            this.typeItem.setCount(iconResId);
            this.typeItem.setSubtitle(typeName);
            this.sectionItem.setSubtitle(fromToName);
            this.timeItem.setSubtitle(travelTimeText);
            this.roadNameItem.setSubtitle(roadName);
            this.roadTypeItem.setSubtitle(roadTypeName);
            ViewExtensionsKt.setVisibleIf(this.trafficCongestionCnst, visible);
            // The raw Integer length is passed on and may be null.
            TextViewExtKt.setDistanceWithSuffix(this.trafficCongestionTextLength, length, null);
        }

        // The titles are fixed resources, so they are written only on a full refresh (bit 2), not
        // on every item change.
        if((dirtyFlags & 2L) != 0L) {
            RouteLevelStyle.setTextFromResource(this.getRoot(), R.string.map_traffic_congestion_dialog_title_type, this.typeItem);
            RouteLevelStyle.setTextFromResource(this.getRoot(), R.string.map_traffic_congestion_dialog_title_section, this.sectionItem);
            RouteLevelStyle.setTextFromResource(this.getRoot(), R.string.map_traffic_congestion_dialog_title_time, this.timeItem);
            RouteLevelStyle.setTextFromResource(this.getRoot(), R.string.map_traffic_congestion_dialog_title_road_name, this.roadNameItem);
            RouteLevelStyle.setTextFromResource(this.getRoot(), R.string.map_traffic_congestion_dialog_title_road_type, this.roadTypeItem);
        }

        // Each included row runs its pending bindings within this same pass, after its variables
        // were set above.
        executeBindingsOn(this.typeItem);
        executeBindingsOn(this.sectionItem);
        executeBindingsOn(this.timeItem);
        executeBindingsOn(this.roadNameItem);
        executeBindingsOn(this.roadTypeItem);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The binding is pending if this binding or any included row still has work to do.
            if(this.dirtyFlags != 0L) {
                return true;
            }
        }

        if(this.typeItem.hasPendingBindings()) {
            return true;
        }

        if(this.sectionItem.hasPendingBindings()) {
            return true;
        }

        if(this.timeItem.hasPendingBindings()) {
            return true;
        }

        if(this.roadNameItem.hasPendingBindings()) {
            return true;
        }

        if(this.roadTypeItem.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with 2 rather than adding to them. Because executeBindings masks
            // with 3, this also recomputes the item values.
            this.dirtyFlags = 2L;
        }

        this.typeItem.invalidateAll();
        this.sectionItem.invalidateAll();
        this.timeItem.invalidateAll();
        this.roadNameItem.invalidateAll();
        this.roadTypeItem.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the item variable is accepted. Any other id returns false and leaves the state
        // unchanged.
        if (com.sysazo.local.navitimedrive.BR.item == variableId) {
            setItem((TrafficCongestionItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
