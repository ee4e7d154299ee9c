/*
 * Drives the included check widget from flag. setFlag and child-change callbacks OR bits into
 * dirtyFlags and request a rebind, and executeBindings later swaps the mask to zero under the lock
 * and pushes only what its bits cover. Bit 0x1 marks a child change, 0x2 a new flag, and 0x4 a
 * full refresh that also loads the fixed icon and label.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sysazo.local.navitimedrive.R;

public final class ItemMapMenuMapAddInformationBindingImpl extends ItemMapMenuMapAddInformationBinding {

    /**
     * Root slot 0 includes widget_icon_text_check, so mapBindings returns a two-slot array with
     * the LinearLayout at index 0 and the child binding at index 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public long dirtyFlags;

    public ItemMapMenuMapAddInformationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
    }

    private ItemMapMenuMapAddInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (WidgetIconTextCheckBinding) bindings[1]);
        // Starts as all ones, but invalidateAll at the end of the constructor replaces it with
        // 0x4, so the first rebind takes both branches.
        this.dirtyFlags = ~0L;
        LinearLayout view0 = (LinearLayout) bindings[0];
        view0.setTag(null);
        if (this.includedBinding != null) {
            setContainedBinding(this.includedBinding);
        }
        // Stores this binding on the root view so it can be looked up again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed, because 0x4 alone already triggers both branches of
            // executeBindings.
            this.dirtyFlags = 0x4;
        }
        this.includedBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeIncludedBinding((WidgetIconTextCheckBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludedBinding(WidgetIconTextCheckBinding field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.includedBinding.setLifecycleOwner(owner);
    }

    @Override
    public final void setFlag(Boolean flag) {
        this.flag = flag;
        synchronized (this) {
            // Bit 0x2 alone re-sends flag but skips reloading the icon and label. For example,
            // setFlag(true) leaves a mask of 2; 2 & 0x6 is nonzero, while 2 & 0x4 is zero.
            dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(142);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        Boolean flag;
        Drawable icon;
        String label;
        synchronized (this) {
            // Reading and clearing under one lock means a setter that runs after the swap keeps
            // its bit for the next rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        flag = this.flag;
        if ((dirtyFlags & 0x6) != 0) {
            this.includedBinding.setEnabled(flag);
        }
        if ((dirtyFlags & 0x4) != 0) {
            icon = androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.map_menu_noentry);
            label = getRoot().getResources().getString(R.string.map_menu_title_map_information_no_entry);
            this.includedBinding.setIcon(icon);
            this.includedBinding.setLabel(label);
        }
        // Runs after the new values are pushed, so the child applies them in the same pass.
        executeBindingsOn(this.includedBinding);
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[] {"widget_icon_text_check"}, new int[] {1}, new int[] {R.layout.widget_icon_text_check});
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller this layout does not declare that
        // variable. A non-Boolean value makes the cast throw.
        if (com.sysazo.local.navitimedrive.BR.flag == variableId) {
            setFlag((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
