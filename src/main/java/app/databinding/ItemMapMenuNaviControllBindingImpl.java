/*
 * Configures five navigation-control switch buttons from the enabled and visible flags. Setters
 * and child-change callbacks OR bits into dirtyFlags and request a rebind, and executeBindings
 * swaps the mask out under the lock and updates only what those bits cover. Bits 1 through 16 flag
 * changes in the five children, 32 a new enabled value, 64 a new visible value, and 128 a full
 * refresh that sets every fixed icon, text and flag. The enabled flag picks the right button's
 * text and visibility, and the visible flag shows and enables the top button.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sysazo.local.navitimedrive.R;

import androidx.appcompat.content.res.AppCompatResources;
import viewtags.BindingTags;

public final class ItemMapMenuNaviControllBindingImpl extends ItemMapMenuNaviControllBinding {

    /**
     * Root slot 0 includes the switch-button layout five times, filling indexes 1 to 5 of the
     * six-slot array that mapBindings returns.
     */
    public static final IncludedLayouts includes;
    public long dirtyFlags;

    static {
        includes = new IncludedLayouts(6);
        includes.setIncludes(0, new String[]{"widget_circle_icon_text_switch_button", "widget_circle_icon_text_switch_button", "widget_circle_icon_text_switch_button", "widget_circle_icon_text_switch_button", "widget_circle_icon_text_switch_button"}, new int[]{1, 2, 3, 4, 5}, new int[]{R.layout.widget_circle_icon_text_switch_button, R.layout.widget_circle_icon_text_switch_button, R.layout.widget_circle_icon_text_switch_button, R.layout.widget_circle_icon_text_switch_button, R.layout.widget_circle_icon_text_switch_button});
    }

    public ItemMapMenuNaviControllBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, includes, null));
    }

    private ItemMapMenuNaviControllBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Through the base constructor's positional order, index 4 becomes leftToggle, 2
        // rightToggle, 5 centerToggle, 1 topToggle and 3 bottomToggle.
        super(dataBindingComponent, view, (WidgetCircleIconTextSwitchButtonBinding) bindings[4], (WidgetCircleIconTextSwitchButtonBinding) bindings[2], (WidgetCircleIconTextSwitchButtonBinding) bindings[5], (WidgetCircleIconTextSwitchButtonBinding) bindings[1], (WidgetCircleIconTextSwitchButtonBinding) bindings[3]);
        // invalidateAll at the end of the constructor overwrites this with 128, so the first
        // rebind takes every branch.
        this.dirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        // Each child is contained by this binding, so the child's rebind requests are routed
        // through this parent.
        ViewDataBinding leftBinding = this.leftToggle;
        if (leftBinding != null) {
            setContainedBinding(leftBinding);
        }
        ViewDataBinding rightBinding = this.rightToggle;
        if (rightBinding != null) {
            setContainedBinding(rightBinding);
        }
        ViewDataBinding centerBinding = this.centerToggle;
        if (centerBinding != null) {
            setContainedBinding(centerBinding);
        }
        ViewDataBinding topBinding = this.topToggle;
        if (topBinding != null) {
            setContainedBinding(topBinding);
        }
        ViewDataBinding bottomBinding = this.bottomToggle;
        if (bottomBinding != null) {
            setContainedBinding(bottomBinding);
        }
        // Stores this binding on the root view so it can be looked up from the view.
        view.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Child slots 0 to 4 map to bits 1, 2, 4, 8 and 16. Only fieldId 0 counts as a change, and
        // unknown slots return false.
        switch (localFieldId) {
            case 0: {
                WidgetCircleIconTextSwitchButtonBinding toggle = (WidgetCircleIconTextSwitchButtonBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                WidgetCircleIconTextSwitchButtonBinding toggle = (WidgetCircleIconTextSwitchButtonBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                WidgetCircleIconTextSwitchButtonBinding toggle = (WidgetCircleIconTextSwitchButtonBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                WidgetCircleIconTextSwitchButtonBinding toggle = (WidgetCircleIconTextSwitchButtonBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                WidgetCircleIconTextSwitchButtonBinding toggle = (WidgetCircleIconTextSwitchButtonBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16;
                    }
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to all five children so they observe on the same lifecycle as this
        // row.
        this.topToggle.setLifecycleOwner(lifecycleOwner);
        this.rightToggle.setLifecycleOwner(lifecycleOwner);
        this.bottomToggle.setLifecycleOwner(lifecycleOwner);
        this.leftToggle.setLifecycleOwner(lifecycleOwner);
        this.centerToggle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Reading and clearing under one lock keeps any bit that a setter sets after the swap
            // for the next rebind.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean enabled = this.enabledFlag;
        String navigationText = null;
        boolean visible = this.visibleFlag;
        // 160 is 128 | 32, so the right button's text is recomputed on a full refresh or after
        // setEnabled. A true flag selects the resume string and a false flag the stop string.
        long enabledChanged = flags & 160;
        if (enabledChanged != 0) {
            if (enabledChanged != 0) {
                flags = enabled ? flags | 512 : flags | 256;
            }
            if (enabled) {
                navigationText = getRoot().getResources().getString(R.string.map_menu_title_route_navi_resume);
            } else {
                navigationText = getRoot().getResources().getString(R.string.map_menu_title_route_navi_stop);
            }
        }
        // 192 is 128 | 64, so the top button follows visibleFlag on a full refresh or after
        // setVisible.
        long visibleChanged = flags & 192;
        // Fixed content is set only on a full refresh. Left, center and bottom are forced visible
        // and enabled, right is forced enabled, and top gets its icon and text but not its flags.
        if ((flags & 128) != 0) {
            this.leftToggle.setVisibleFlag(Boolean.TRUE);
            this.leftToggle.setEnabledFlag(Boolean.TRUE);
            this.leftToggle.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.map_menu_navigation_reroute));
            this.leftToggle.setText(getRoot().getResources().getString(R.string.map_menu_title_route_research));
            this.rightToggle.setEnabledFlag(Boolean.TRUE);
            this.rightToggle.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.map_menu_navi_route_navi_stop_selector));
            this.centerToggle.setVisibleFlag(Boolean.TRUE);
            this.centerToggle.setEnabledFlag(Boolean.TRUE);
            this.centerToggle.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.map_menu_navigation_route_delete));
            this.centerToggle.setText(getRoot().getResources().getString(R.string.map_menu_title_route_delete));
            this.topToggle.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.map_menu_navi_route_via_remove_selector));
            this.topToggle.setText(getRoot().getResources().getString(R.string.map_menu_title_route_via_remove));
            this.bottomToggle.setVisibleFlag(Boolean.TRUE);
            this.bottomToggle.setEnabledFlag(Boolean.TRUE);
            this.bottomToggle.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.map_menu_navigation_whole_route));
            this.bottomToggle.setText(getRoot().getResources().getString(R.string.map_menu_title_route_whole));
        }
        if ((flags & 160) != 0) {
            // The right button is shown only while enabledFlag is true. For example,
            // setEnabled(false) leaves a mask of 32: 32 & 160 is nonzero, so the button is hidden
            // and given the stop text, while 32 & 128 and 32 & 192 are zero, so nothing else
            // changes.
            this.rightToggle.setVisibleFlag(enabled);
            this.rightToggle.setText(navigationText);
        }
        if (visibleChanged != 0) {
            // visibleFlag controls both the visibility and the enabled state of the top button.
            this.topToggle.setVisibleFlag(visible);
            this.topToggle.setEnabledFlag(visible);
        }
        // Each child flushes its own pending bindings after receiving the new values, in the same
        // pass.
        executeBindingsOn(this.topToggle);
        executeBindingsOn(this.rightToggle);
        executeBindingsOn(this.bottomToggle);
        executeBindingsOn(this.leftToggle);
        executeBindingsOn(this.centerToggle);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Checks its own mask first and then each child; one pending child makes the whole row
            // pending.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.topToggle.hasPendingBindings()) {
            return true;
        }
        if (this.rightToggle.hasPendingBindings()) {
            return true;
        }
        if (this.bottomToggle.hasPendingBindings()) {
            return true;
        }
        if (this.leftToggle.hasPendingBindings()) {
            return true;
        }
        if (this.centerToggle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, because 128 on its own covers every branch. The children
            // are invalidated separately because each keeps its own mask.
            this.dirtyFlags = 128L;
        }
        this.topToggle.invalidateAll();
        this.rightToggle.invalidateAll();
        this.bottomToggle.invalidateAll();
        this.leftToggle.invalidateAll();
        this.centerToggle.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setEnabled(boolean enabledFlag) {
        // The value is stored before bit 32 is set, so the next rebind reads the value that caused
        // it.
        this.enabledFlag = enabledFlag;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(144);
        requestRebind();
    }

    @Override
    public final void setVisible(boolean visibleFlag) {
        this.visibleFlag = visibleFlag;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(88);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.enabled == variableId) {
            // The (boolean) cast unboxes the value, so a null or non-Boolean variable throws
            // instead of returning false.
            setEnabled((boolean) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.visible == variableId) {
            setVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
