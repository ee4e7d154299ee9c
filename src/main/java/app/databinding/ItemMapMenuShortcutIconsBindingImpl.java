/*
 * Wires four nested shortcut bindings into one row and forwards state to them. Setters set bits in
 * mDirtyFlags (0x10 checked, 0x20 listener, 0x40 full refresh) and schedule a rebind.
 * executeBindings takes and clears those bits, pushes the listener, the fixed item types and the
 * toggle visibility as the bits allow, then always runs each nested binding. invalidateAll,
 * hasPendingBindings and setLifecycleOwner all cascade into the four children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.presentation.map.mapmenu.item.IconClickLister;
import com.sysazo.local.navitimedrive.presentation.map.mapmenu.item.MapShortcutItemType;
import app.adapters.ViewExtensionsKt;

public final class ItemMapMenuShortcutIconsBindingImpl extends ItemMapMenuShortcutIconsBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are seven bound slots in all. Slot 1, the inner ConstraintLayout, includes the
        // recorder layout at slot 2 and three icon layouts at slots 3 to 5. Slot 6 is the view
        // with id shortcut_icons, and slot 0 is the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1,
            new String[] {"widget_map_shortcut_icon_recorder", "widget_map_shortcut_icon", "widget_map_shortcut_icon", "widget_map_shortcut_icon"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.widget_map_shortcut_icon_recorder, R.layout.widget_map_shortcut_icon, R.layout.widget_map_shortcut_icon, R.layout.widget_map_shortcut_icon});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shortcut_icons, 6);
    }

    public ItemMapMenuShortcutIconsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemMapMenuShortcutIconsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is not button order: first is slot 3, second is slot 5, third is slot 4 and
        // the toggle is slot 2. Reordering the includes above therefore changes which button gets
        // which shortcut type.
        super(bindingComponent, root, (WidgetMapShortcutIconBinding) bindings[3], (WidgetMapShortcutIconBinding) bindings[5],
                (WidgetMapShortcutIconBinding) bindings[4], (WidgetMapShortcutIconRecorderBinding) bindings[2]);
        // setContainedBinding attaches each nested binding to this one, so a rebind requested by a
        // child is routed through this binding.
        setContainedBinding(this.firstButton);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        setContainedBinding(this.secondButton);
        setContainedBinding(this.thirdButton);
        setContainedBinding(this.toggleView);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids map 0 to first, 1 to toggle, 2 to second and 3 to third, matching dirty bits
        // 0x1, 0x2, 0x4 and 0x8; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstButton((WidgetMapShortcutIconBinding) object, fieldId);
            case 1 :
                return onChangeToggleView((WidgetMapShortcutIconRecorderBinding) object, fieldId);
            case 2 :
                return onChangeSecondButton((WidgetMapShortcutIconBinding) object, fieldId);
            case 3 :
                return onChangeThirdButton((WidgetMapShortcutIconBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirstButton(WidgetMapShortcutIconBinding FirstButton, int fieldId) {
        // Only fieldId 0, a change to the whole nested binding, marks it dirty; any other field id
        // is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondButton(WidgetMapShortcutIconBinding SecondButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThirdButton(WidgetMapShortcutIconBinding ThirdButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToggleView(WidgetMapShortcutIconRecorderBinding ToggleView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setChecked(boolean Checked) {
        this.checked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }
    @Override
    public final void setClickListener(IconClickLister ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to all four nested bindings so that they share this row's owner.
        this.toggleView.setLifecycleOwner(lifecycleOwner);
        this.firstButton.setLifecycleOwner(lifecycleOwner);
        this.thirdButton.setLifecycleOwner(lifecycleOwner);
        this.secondButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean checked = this.checked;
        IconClickLister clickListener = this.clickListener;

        // 0x60 is the listener bit plus the full-refresh bit, so a new listener, null included,
        // reaches all four views.
        if ((dirtyFlags & 0x60L) != 0) {
            this.firstButton.setIconClickListener(clickListener);
            this.secondButton.setIconClickListener(clickListener);
            this.thirdButton.setIconClickListener(clickListener);
            this.toggleView.setIconClickListener(clickListener);
        }
        // The shortcut types are constants, so they are set only on a full refresh (0x40), such as
        // the first pass after construction.
        if ((dirtyFlags & 0x40L) != 0) {
            this.firstButton.setShortcutItemType(MapShortcutItemType.MY_HOME);
            this.secondButton.setShortcutItemType(MapShortcutItemType.MY_FOLDER);
            this.thirdButton.setShortcutItemType(MapShortcutItemType.MY_OFFICE);
            this.toggleView.setShortcutType(MapShortcutItemType.RECORDER);
        }
        // 0x50 pairs the checked bit with full refresh. For example, setChecked(false) leaves only
        // 0x10, which fails 0x60 and 0x40 but passes 0x50, so only the toggle's visibility is
        // updated.
        if ((dirtyFlags & 0x50L) != 0) {
            ViewExtensionsKt.setVisibleIf(this.toggleView.getRoot(), checked);
        }
        // The nested bindings run on every pass, even when no bit here is set, so their own
        // pending changes are flushed. Bits 0x1 to 0x8 only cause this pass and select no block
        // above.
        executeBindingsOn(toggleView);
        executeBindingsOn(firstButton);
        executeBindingsOn(thirdButton);
        executeBindingsOn(secondButton);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any nested binding also counts, so a caller waiting on this row also
        // sees the children's changes.
        if (this.toggleView.hasPendingBindings()) {
            return true;
        }
        if (this.firstButton.hasPendingBindings()) {
            return true;
        }
        if (this.thirdButton.hasPendingBindings()) {
            return true;
        }
        if (this.secondButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The assignment cuts the all-ones initial value down to 0x40, and the children are
            // invalidated too, so their first pass also runs in full.
            mDirtyFlags = 0x40L;
        }
        this.toggleView.invalidateAll();
        this.firstButton.invalidateAll();
        this.thirdButton.invalidateAll();
        this.secondButton.invalidateAll();
        super.requestRebind();
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.checked == variableId) {
            // The cast unboxes, so a null value throws NullPointerException; an id that is neither
            // checked nor clickListener returns false.
            setChecked((boolean) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.clickListener == variableId) {
            setClickListener((IconClickLister) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
