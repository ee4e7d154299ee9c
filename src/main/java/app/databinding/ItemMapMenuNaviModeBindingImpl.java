/*
 * Enables at most one of three guidance-mode items, chosen by routeItem. setRouteItem and
 * child-change callbacks OR bits into dirtyFlags and request a rebind, and executeBindings swaps
 * the mask out under the lock and pushes only what its bits cover. Bits 1, 2 and 4 flag child
 * changes, 8 a new routeItem, and 16 a full refresh that also loads the fixed icons and labels.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sysazo.local.navitimedrive.R;

import app.navigation.model.GuidanceMode;
import androidx.core.content.ContextCompat;
import viewtags.BindingTags;

public final class ItemMapMenuNaviModeBindingImpl extends ItemMapMenuNaviModeBinding {

    /**
     * Root slot 0 includes widget_icon_text_check three times, filling indexes 1 to 3 of the
     * mapped array.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        INCLUDES.setIncludes(
                0,
                new String[]{"widget_icon_text_check", "widget_icon_text_check", "widget_icon_text_check"},
                new int[]{1, 2, 3},
                new int[]{R.layout.widget_icon_text_check, R.layout.widget_icon_text_check, R.layout.widget_icon_text_check});
    }

    public long dirtyFlags;

    public ItemMapMenuNaviModeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, null));
    }

    // The views are mapped once and then handed to the superclass
    private ItemMapMenuNaviModeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 2 becomes firstItem and index 1 becomes secondItem, not the other way round; index
        // 3 is thirdItem.
        super(bindingComponent, root,
                (WidgetIconTextCheckBinding) bindings[2],
                (WidgetIconTextCheckBinding) bindings[1],
                (WidgetIconTextCheckBinding) bindings[3]);
        // invalidateAll at the end of the constructor replaces this with 0x10, so the first rebind
        // takes every branch.
        dirtyFlags = -1L;
        // The included item bindings are contained in this one
        ViewDataBinding firstBinding = firstItem;
        if (firstBinding != null) {
            setContainedBinding(firstBinding);
        }
        ViewDataBinding secondBinding = secondItem;
        if (secondBinding != null) {
            setContainedBinding(secondBinding);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        ViewDataBinding thirdBinding = thirdItem;
        if (thirdBinding != null) {
            setContainedBinding(thirdBinding);
        }

        // Stores this binding on the root view so it can be looked up from the view.
        root.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int field, Object object, int fieldId) {
        // Slot 0 sets bit 1 through onChangeSecondItem, slot 1 sets bit 2 through
        // onChangeThirdItem, and slot 2 sets bit 4 through onChangeFirstItem; other slots return
        // false.
        switch (field) {
            case 0:
                return onChangeSecondItem((WidgetIconTextCheckBinding) object, fieldId);
            case 1:
                return onChangeThirdItem((WidgetIconTextCheckBinding) object, fieldId);
            case 2:
                return onChangeFirstItem((WidgetIconTextCheckBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSecondItem(WidgetIconTextCheckBinding SecondItem, int fieldId) {
        // Only fieldId 0 from the child counts as a change. Any other id returns false and leaves
        // the mask untouched.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeThirdItem(WidgetIconTextCheckBinding ThirdItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFirstItem(WidgetIconTextCheckBinding FirstItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner r) {
        super.setLifecycleOwner(r);
        // Forwards the owner to each child so all three observe on the same lifecycle.
        secondItem.setLifecycleOwner(r);
        firstItem.setLifecycleOwner(r);
        thirdItem.setLifecycleOwner(r);
    }

    @Override
    public final void setRouteItem(GuidanceMode routeItem) {
        // The value is stored before bit 8 is set, so the next rebind reads it.
        this.routeItem = routeItem;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(217);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under one lock keeps any bit that a setter sets after the swap
            // for the next rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GuidanceMode routeItem = this.routeItem;
        boolean routeItemTURN = false;
        boolean routeItemMAP = false;
        boolean routeItemGUIDE = false;
        // 0x18 is 8 | 16, so the mode checks rerun after setRouteItem or on a full refresh. A null
        // routeItem matches none of the three.
        if ((dirtyFlags & 0x18L) != 0) {

            // read routeItem == TURN
            routeItemTURN = (routeItem) == (GuidanceMode.TURN);
            // read routeItem == GUIDE
            routeItemGUIDE = (routeItem) == (GuidanceMode.GUIDE);
            // read routeItem == MAP
            routeItemMAP = (routeItem) == (GuidanceMode.MAP);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Each item is enabled only for its own mode. For example,
            // setRouteItem(GuidanceMode.MAP) leaves a mask of 8: 8 & 0x18 is nonzero, so only
            // secondItem is enabled, and 8 & 0x10 is zero, so icons and labels are not reloaded.
            this.firstItem.setEnabled(routeItemGUIDE);
            this.secondItem.setEnabled(routeItemMAP);
            thirdItem.setEnabled(routeItemTURN);
        }
        // Icons and labels are fixed, so they load only on a full refresh, resolved from the root
        // view's context.
        if ((dirtyFlags & 0x10L) != 0) {

            this.firstItem.setIcon(ContextCompat.getDrawable(this.getRoot()
                    .getContext(), R.drawable.map_menu_navimode_guide));
            this.firstItem.setLabel(this.getRoot().getResources()
                    .getString(R.string.map_menu_title_navimode_guide));
            this.secondItem.setIcon(ContextCompat.getDrawable(this.getRoot()
                    .getContext(), R.drawable.map_menu_navimode_map));
            this.secondItem.setLabel(this.getRoot().getResources()
                    .getString(R.string.map_menu_title_navimode_map));
            this.thirdItem.setIcon(ContextCompat.getDrawable(this.getRoot()
                    .getContext(), R.drawable.map_menu_navimode_turn));
            this.thirdItem.setLabel(this.getRoot().getResources()
                    .getString(R.string.map_menu_title_navimode_turn));
        }
        // Each child flushes its own pending bindings after receiving the new values, in the same
        // pass.
        executeBindingsOn(secondItem);
        executeBindingsOn(firstItem);
        executeBindingsOn(thirdItem);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Checks its own mask first and then each child; one pending child makes the whole row
            // pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (secondItem.hasPendingBindings()) {
            return true;
        }
        if (firstItem.hasPendingBindings()) {
            return true;
        }
        if (thirdItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, because 0x10 on its own drives every branch that reads
            // the mask.
            dirtyFlags = 0x10L;
        }
        secondItem.invalidateAll();
        firstItem.invalidateAll();
        thirdItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller knows this layout does not declare that
        // variable. A non-GuidanceMode value makes the cast throw.
        if (com.sysazo.local.navitimedrive.BR.routeItem == variableId) {
            setRouteItem((GuidanceMode) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
