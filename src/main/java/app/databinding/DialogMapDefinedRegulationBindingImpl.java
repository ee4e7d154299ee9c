/*
 * Renders one regulation item into three rows of a dialog, each row an included
 * item_traffic_icon_dialog binding. setRegulationItem stores the item and sets dirty bit 1, and
 * invalidateAll sets bit 2. executeBindings turns those bits into row labels and subtitles, then
 * runs the three child bindings. The first row shows the item's category, the second its start
 * date and the third its end date, with a placeholder string when a date is null or empty.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.definedregulation.DefinedRegulationItem;
import com.sysazo.local.navitimedrive.presentation.debugmenu.RouteLevelStyle;

import viewtags.BindingTags;

public final class DialogMapDefinedRegulationBindingImpl extends DialogMapDefinedRegulationBinding {

    /**
     * Slot 0, the root LinearLayout, holds the three included rows bound into slots 1–3.
     */
    public static final IncludedLayouts INCLUDES;

    @NonNull
    public final ItemTrafficIconDialogBinding firstIcon;
    @NonNull
    public final ItemTrafficIconDialogBinding secondIcon;
    @NonNull
    public final ItemTrafficIconDialogBinding thirdIcon;
    /**
     * Bit 1 marks a new regulation item and bit 2 a full invalidation.
     */
    public long mDirtyFlags;

    static {
        INCLUDES = new IncludedLayouts(4);
        INCLUDES.setIncludes(0,
                new String[]{"item_traffic_icon_dialog", "item_traffic_icon_dialog", "item_traffic_icon_dialog"},
                new int[]{1, 2, 3},
                new int[]{R.layout.item_traffic_icon_dialog, R.layout.item_traffic_icon_dialog, R.layout.item_traffic_icon_dialog});
    }

    public DialogMapDefinedRegulationBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No views-with-ids map is passed, so only the root and the three rows get slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, null));
    }

    private DialogMapDefinedRegulationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Overwritten by the invalidateAll call at the end of this constructor.
        this.mDirtyFlags = -1L;
        this.firstIcon = (ItemTrafficIconDialogBinding) bindings[1];
        setContainedBinding(this.firstIcon);
        ((LinearLayout) bindings[0]).setTag(null);
        this.secondIcon = (ItemTrafficIconDialogBinding) bindings[2];
        setContainedBinding(this.secondIcon);
        this.thirdIcon = (ItemTrafficIconDialogBinding) bindings[3];
        setContainedBinding(this.thirdIcon);
        // Lets the binding be looked up from the root view under the BindingTags.dataBinding tag.
        root.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each row receives the same lifecycle owner as the dialog binding.
        this.firstIcon.setLifecycleOwner(lifecycleOwner);
        this.secondIcon.setLifecycleOwner(lifecycleOwner);
        this.thirdIcon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setRegulationItem(@Nullable DefinedRegulationItem regulationItem) {
        this.regulationItem = regulationItem;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Notifies listeners of the regulationItem property by its generated id, then schedules a
        // rebind.
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DefinedRegulationItem regulationItem = this.regulationItem;
        String stringStartDate = null;
        boolean isStartDateEmpty = false;
        String stringStartTime = null;
        String stringEndDate = null;
        boolean isEndTimeEmpty = false;
        // Item values are recomputed when either bit is set; a null item leaves the category and
        // both dates null.
        if ((dirtyFlags & 3L) != 0L) {
            String startDate = null;
            String endTime = null;
            String startTime = null;
            if (regulationItem != null) {
                // The local names do not follow the getters: getCategory() goes into startDate,
                // startDate() into startTime and endDate() into endTime.
                startDate = regulationItem.getCategory();
                startTime = regulationItem.startDate();
                endTime = regulationItem.endDate();
            }
            // TextUtils.isEmpty is true for null and for the empty string alike, so either
            // triggers a placeholder below.
            isStartDateEmpty = TextUtils.isEmpty(startTime);
            isEndTimeEmpty = TextUtils.isEmpty(endTime);
            stringStartDate = startDate;
            stringStartTime = startTime;
            stringEndDate = endTime;
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= isStartDateEmpty ? 32 : 16;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= isEndTimeEmpty ? 8 : 4;
            }
        }
        String stringEndTime = null;
        if ((dirtyFlags & 3L) != 0L) {
            // Missing dates fall back to placeholder strings.
            if (isEndTimeEmpty) {
                // Example: an item whose endDate() returns null gets the
                // map_defined_regulation_undefine string in the third row, while a null
                // startDate() gives no_data in the second row.
                stringEndDate = getRoot().getResources().getString(R.string.map_defined_regulation_undefine);
            }
            if (isStartDateEmpty) {
                stringStartTime = getRoot().getResources().getString(R.string.no_data);
            }
            stringEndTime = stringEndDate;
        }
        // Row labels come from fixed string resources, so they are set only on a full invalidation
        // and not when the item changes.
        if ((dirtyFlags & 2L) != 0L) {
            RouteLevelStyle.setTextFromResource(getRoot(), R.string.map_defined_regulation_type, this.firstIcon);
            RouteLevelStyle.setTextFromResource(getRoot(), R.string.map_defined_regulation_start_term, this.secondIcon);
            RouteLevelStyle.setTextFromResource(getRoot(), R.string.map_defined_regulation_end_term, this.thirdIcon);
        }
        if ((dirtyFlags & 3L) != 0L) {
            // Subtitles are refreshed together whenever the item or a full invalidation is
            // pending.
            this.firstIcon.setSubtitle(stringStartDate);
            this.secondIcon.setSubtitle(stringStartTime);
            this.thirdIcon.setSubtitle(stringEndTime);
        }
        // The children run after their subtitles are set, so the new values reach their views in
        // this pass.
        executeBindingsOn(this.firstIcon);
        executeBindingsOn(this.secondIcon);
        executeBindingsOn(this.thirdIcon);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Checks this binding's own bits first, then each row in order, stopping at the first
            // with pending work.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.firstIcon.hasPendingBindings()) {
            return true;
        } else if (this.secondIcon.hasPendingBindings()) {
            return true;
        } else if (this.thirdIcon.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is also covered by the item mask 3, so a full invalidation recomputes the
            // subtitles along with the labels; each row is invalidated too.
            this.mDirtyFlags = 2L;
        }
        this.firstIcon.invalidateAll();
        this.secondIcon.invalidateAll();
        this.thirdIcon.invalidateAll();
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.regulationItem == variableId) {
            setRegulationItem((DefinedRegulationItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
