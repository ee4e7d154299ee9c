/*
 * Binds a text string and a themed main color onto one TextView. setText and changes to the
 * registered ObservableInt set bits in dirtyFlags and request a rebind. executeBindings then takes
 * and clears the flags under the lock and writes only what those bits select. Bit 1 marks the
 * color, bit 2 the text and bit 4 a full invalidate.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.syvinex.SyviNexHelper;
import androidx.databinding.adapters.TextViewBindingAdapter;
import viewtags.BindingTags;

import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;

public final class ItemListIndexBindingImpl extends ItemListIndexBinding {
    public long dirtyFlags = -1;
    public final TextView label;

    public ItemListIndexBindingImpl(DataBindingComponent bindingComponent, View root) {
        // With a count of one, the single bound view sits at index 0 and becomes the label.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemListIndexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.label = (TextView) bindings[0];
        this.label.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        // Replaces the flags with 4, so the first pass writes both the text and the color.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setText(String text) {
        this.text = text;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Copying and clearing inside the lock means a change that arrives during the pass
            // sets fresh bits for another pass instead of being lost.
            this.dirtyFlags = 0;
        }
        final String currentText = this.text;
        // Example: after only setText, flags is 2, so textChanged is true and colorChanged is
        // false; after invalidateAll, flags is 4 and both are true.
        final boolean textChanged = (flags & 6) != 0;
        final boolean colorChanged = (flags & 5) != 0;
        int mainColorValue = 0;
        if (colorChanged) {
            // A null at any step of the colors, common, main color chain leaves the color at 0.
            SyviNexResource.Colors colors = SyviNexHelper.getSyviNexColors(this.getRoot());
            SyviNexResource.Colors.Common common = null;
            if (colors != null) {
                common = colors.getCommon();
            }
            ObservableInt mainColor = null;
            if (common != null) {
                mainColor = common.getMainColor();
            }
            // Registering slot 0 on each color pass makes later changes to the current
            // ObservableInt reach onFieldChange.
            this.updateRegistration(0, mainColor);
            if (mainColor != null) {
                mainColorValue = mainColor.get();
            }
        }
        if (textChanged) {
            TextViewBindingAdapter.setText(this.label, currentText);
        }
        if (colorChanged) {
            this.label.setTextColor(mainColorValue);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                ObservableInt mainColor = (ObservableInt) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false and is left unset.
        if (com.sysazo.local.navitimedrive.BR.text == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
