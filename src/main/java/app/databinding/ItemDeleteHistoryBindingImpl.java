/*
 * Binds a delete-history row: the label shows the text passed to setText, and the check box is
 * tinted with a main color looked up from the root view. Bit 0x1 marks a change of that observed
 * color, 0x2 a new text and 0x4 a full invalidation. executeBindings takes and clears the bits and
 * updates each view only when its bits are set.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.adapters.CompoundButtonBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import app.syvinex.SyviNexHelper;

public final class ItemDeleteHistoryBindingImpl extends ItemDeleteHistoryBinding {

    public long mDirtyFlags = -1L;
    public final TextView labelView;

    public ItemDeleteHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemDeleteHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                ((CheckBox) bindings[2]));
        this.checkBox.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.labelView = (TextView) bindings[1];
        this.labelView.setTag(null);
        // Tags the root view with this binding so the binding can be looked up from the view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setText(String text) {
        this.text = text;
        synchronized (this) {
            // Sets only bit 0x2, so the next pass updates the label and leaves the tint alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(298);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the bits rather than adding to them. 0x4 is in both masks that
            // executeBindings uses, so every view is rebound anyway.
            mDirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeColorModel((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeColorModel(ObservableInt colorModel, int fieldId) {
        // fieldId 0 is the whole-value change that an ObservableInt reports on set(). Other ids
        // return false and request no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String text = this.text;
        int colorModelGet = 0;
        ObservableInt colorModel = null;
        SyviNexResource.Colors.Common common = null;
        SyviNexResource.Colors syviNexColorsRoot = null;

        // The color is looked up again only on a color change or a full invalidation. If the color
        // set, its common group or its main color is null, the tint stays 0.
        if ((dirtyFlags & 0x5L) != 0) {

            // read SyviNexHelper.getSyviNexColors(root)
            syviNexColorsRoot = SyviNexHelper.getSyviNexColors(getRoot());
            if (syviNexColorsRoot != null) {
                // read SyviNexHelperGetSyviNexColorsRoot.getCommon()
                common = syviNexColorsRoot.getCommon();
            }
            if (common != null) {
                // read SyviNexHelperGetSyviNexColorsRootGetCommon.getMainColor()
                colorModel = common.getMainColor();
            }
            // Keeps slot 0 on the current main color so that its later set() calls reach
            // onFieldChange. Passing null drops the previous registration.
            updateRegistration(0, colorModel);
            if (colorModel != null) {
                // read colorModel.get()
                colorModelGet = colorModel.get();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            CompoundButtonBindings.setButtonTint(this.checkBox, colorModelGet);
        }
        // For example, setText("a") leaves bit 0x2, and 0x2 & 0x6 is nonzero, so only this call
        // runs.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.labelView, text);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller this layout has no such variable.
        if (com.sysazo.local.navitimedrive.BR.text == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
