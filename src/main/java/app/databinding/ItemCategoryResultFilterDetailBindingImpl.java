/*
 * Applies the row values and a theme color to a check box and a label, tracking changes in a bit
 * mask. Each setter stores its value, sets its bit and requests a rebind. executeBindings takes
 * and clears the mask, then updates only the views whose inputs changed. When the row is checked,
 * the main color is read from the root view's theme colors and registered as observed slot 0, so a
 * later change to it comes back through onFieldChange.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import app.syvinex.SyviNexHelper;
import viewtags.BindingTags;
import text.CheckBoxBindingAdapter;
import app.adapters.CompoundButtonBindings;

public final class ItemCategoryResultFilterDetailBindingImpl extends ItemCategoryResultFilterDetailBinding {
    /**
     * Bits: 0x1 main color, 0x2 count, 0x4 enabled, 0x8 checked and 0x10 full refresh. 0x20 and
     * 0x40 are set only inside executeBindings, to pick the unchecked or the checked branch. The
     * -1 start is replaced by 0x10 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;
    public final TextView label;

    public ItemCategoryResultFilterDetailBindingImpl(final DataBindingComponent dataBindingComponent, final View view) {
        // mapBindings gathers 3 views by index: 0 is the root LinearLayout, 1 is the label and 2
        // is the check box.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
    }

    private ItemCategoryResultFilterDetailBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        super(dataBindingComponent, view, (CheckBox) bindings[2]);
        this.checkBox.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        (this.label = (TextView) bindings[1]).setTag(null);
        // Stores this binding on the root view under the data-binding key, so a lookup from the
        // view finds it.
        view.setTag(BindingTags.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        final ObservableInt observableInt = (ObservableInt) object;
        // Field id 0 means the whole value changed. Returning true lets the base class schedule a
        // rebind with bit 0x1 set.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setChecked(final boolean isChecked) {
        this.isChecked = isChecked;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(63);
        this.requestRebind();
    }

    @Override
    public final void setEnabled(final boolean isEnabled) {
        this.isEnabled = isEnabled;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(121);
        this.requestRebind();
    }

    @Override
    public final void setCount(final int selectedCount) {
        this.selectedCount = selectedCount;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(299);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing together means a setter that runs after this point sets a fresh bit
        // and gets its own pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final int selectedCount = this.selectedCount;
        final boolean isEnabled = this.isEnabled;
        final boolean isChecked = this.isChecked;
        // 0x19 covers a color change, a checked change or a full refresh. Example:
        // setChecked(true) alone leaves 0x8; 0x8 & 0x19 = 0x8, so 0x40 is added and the main color
        // is read.
        final long tintFlags = dirtyFlags & 0x19L;
        if (tintFlags != 0x0L && tintFlags != 0x0L) {
            if (isChecked) {
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }
        }
        int tintColor = 0;
        int mainColor;
        // When the row is unchecked, no lookup or registration happens and mainColor stays 0; the
        // tint step does not use it.
        if ((dirtyFlags & 0x40L) != 0x0L) {
            final SyviNexResource.Colors syviNexColors = SyviNexHelper.getSyviNexColors(getRoot());
            ObservableInt mainColorField = null;
            SyviNexResource.Colors.Common common;
            if (syviNexColors != null) {
                common = syviNexColors.getCommon();
            } else {
                common = null;
            }
            if (common != null) {
                mainColorField = common.getMainColor();
            }
            // Registering slot 0 replaces any earlier observable; passing null clears the slot.
            this.updateRegistration(0, mainColorField);
            if (mainColorField != null) {
                mainColor = mainColorField.get();
            } else {
                mainColor = 0;
            }
        } else {
            mainColor = 0;
        }
        final long tintBindFlags = dirtyFlags & 0x19L;
        if (tintBindFlags != 0x0L) {
            // A checked row takes the theme main color, and an unchecked row takes a fixed color
            // resource.
            tintColor = isChecked ? mainColor : ViewDataBinding.getColorFromResource(this.checkBox, R.color.guideline_contents_color_black_alpha_50);
        }
        // Runs on a checked change (0x8) or a full refresh (0x10).
        if ((dirtyFlags & 0x18L) != 0x0L) {
            this.checkBox.setEnabled(isChecked);
            this.label.setEnabled(isChecked);
        }
        // Runs on an enabled change (0x4) or a full refresh.
        if ((dirtyFlags & 0x14L) != 0x0L) {
            CheckBoxBindingAdapter.setChecked(this.checkBox, isEnabled);
        }
        if (tintBindFlags != 0x0L) {
            CompoundButtonBindings.setButtonTint(this.checkBox, tintColor);
        }
        // Runs on a count change (0x2) or a full refresh.
        if ((dirtyFlags & 0x12L) != 0x0L) {
            this.label.setText(selectedCount);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 alone falls under every mask above, so the next pass updates all views.
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false. The casts unbox, so the value must be a non-null Boolean or
        // Integer.
        if (com.sysazo.local.navitimedrive.BR.checked == variableId) {
            setChecked((boolean) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.enabled == variableId) {
            setEnabled((boolean) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.count == variableId) {
            setCount((int) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
