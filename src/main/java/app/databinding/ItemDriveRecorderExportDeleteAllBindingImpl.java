/*
 * Binds the delete-all row by driving an included item_text_check_box binding. The click listener
 * goes to both the included row and the root layout, the checked flag goes to the included row,
 * and a fixed title from resources is set on full invalidation. Bit 0x1 marks a new listener, 0x2
 * a new checked flag and 0x4 a full invalidation. The included binding is invalidated, checked for
 * pending work, given the lifecycle owner and executed together with this one.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sysazo.local.navitimedrive.R;

public final class ItemDriveRecorderExportDeleteAllBindingImpl extends ItemDriveRecorderExportDeleteAllBinding {

    /**
     * Tells mapBindings that the root in slot 0 includes item_text_check_box, whose binding goes
     * into slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public final ConstraintLayout rootLayout;
    public final ItemTextCheckBoxBinding itemTextCheckBox;

    public long dirtyFlags;

    public ItemDriveRecorderExportDeleteAllBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
    }

    private ItemDriveRecorderExportDeleteAllBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Marks everything dirty until invalidateAll below narrows the bits to 0x4.
        this.dirtyFlags = ~0L;

        ItemTextCheckBoxBinding textCheckBoxBinding;
        textCheckBoxBinding = (ItemTextCheckBoxBinding) bindings[1];
        this.itemTextCheckBox = textCheckBoxBinding;
        if (textCheckBoxBinding != null) {
            // Registers the included binding as contained, so its rebind requests go through this
            // binding.
            setContainedBinding(textCheckBoxBinding);
        }

        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        this.rootLayout.setTag(null);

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
        // Also reports pending work that is still waiting in the included binding.
        if (itemTextCheckBox.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x4;
        }
        // Invalidating the included row as well makes its own views refresh in the same pass.
        this.itemTextCheckBox.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.itemTextCheckBox.setLifecycleOwner(owner);
    }

    @Override
    public final void setChecked(boolean checked) {
        this.checked = checked;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(28);
        this.requestRebind();
    }

    @Override
    public final void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(30);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        View.OnClickListener clickListener;
        boolean checked;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        clickListener = this.clickListener;
        checked = this.checked;
        if ((dirtyFlags & 0x5) != 0) {
            this.itemTextCheckBox.setClickHandler(clickListener);
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6) != 0) {
            this.itemTextCheckBox.setChecked(checked);
        }
        if ((dirtyFlags & 0x4) != 0) {
            // The title is a fixed resource string, so it is set only on full invalidation (bit
            // 0x4).
            this.itemTextCheckBox.setTitle(this.getRoot().getResources().getString(R.string.drive_recorder_export_delete_all_btn_text));
        }
        // Runs the included binding now, so the values just passed to it reach its views in this
        // same pass.
        executeBindingsOn(this.itemTextCheckBox);
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[] {"item_text_check_box"}, new int[] {1}, new int[] {R.layout.item_text_check_box});
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.checked == variableId) {
            // The cast unboxes the value, so passing null for checked throws NullPointerException.
            setChecked((boolean) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
