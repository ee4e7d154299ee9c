/*
 * Binds one header TextView to a text string and to the shared main color. Setters and color
 * changes each set a bit in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears the bits under the lock and updates only the parts whose bits are set. The color is
 * looked up from the root view on each color pass, and its ObservableInt is registered in slot 0
 * so later changes come back through onFieldChange.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.syvinex.SyviNexHelper;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;

public final class LayoutEtcDiscountFareListHeaderBindingImpl extends LayoutEtcDiscountFareListHeaderBinding {

    // views
    public final TextView textView;

    public LayoutEtcDiscountFareListHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private LayoutEtcDiscountFareListHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.textView = (TextView) bindings[0];
        this.textView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Overwrites the all-ones initial flags with the full-rebind bit, so the first pass writes
        // both the text and the color.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because the full-rebind bit 0x4 alone already
                // selects every branch of executeBindings and other pending bits add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void setText(String Text) {
        this.text = Text;
        synchronized(this) {
            // Only the text bit is set, so the next pass rewrites the text and skips the color
            // lookup.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Reacts only when the ObservableInt registered in slot 0 reports field id 0. Any
            // other field id or slot returns false and leaves the flags unchanged.
            case 0 :
                // the main color changed as a whole
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during this pass sets
            // fresh bits that schedule another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = this.text;
        ObservableInt color = null;
        int colorGet = 0;
        SyviNexResource.Colors syviNexColors = null;
        SyviNexResource.Colors.Common syviNexColorsCommon = null;

        // 0x5 means color or full rebind. Any null link in the chain of root colors, common colors
        // and main color leaves colorGet at 0.
        if ((dirtyFlags & 0x5L) != 0) {
            // read SyviNexHelper.getSyviNexColors(root)
            syviNexColors = SyviNexHelper.getSyviNexColors(this.getRoot());

                if (syviNexColors != null) {
                    // read SyviNexHelper.getSyviNexColors(root).getCommon()
                    syviNexColorsCommon = syviNexColors.getCommon();
                }

                if (syviNexColorsCommon != null) {
                    // read SyviNexHelper.getSyviNexColors(root).getCommon().getMainColor()
                    color = syviNexColorsCommon.getMainColor();
                }

            // Registering even when color is null drops the previous observer, so only the current
            // main color triggers onFieldChange.
            updateRegistration(0, color);

                if (color != null) {
                    // read SyviNexHelper.getSyviNexColors(root).getCommon().getMainColor().get()
                    colorGet = color.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // 0x6 means text or full rebind. For example, after setText alone the flags are 0x2:
            // 0x2 & 0x6 runs this branch, while 0x2 & 0x5 skips the color.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, text);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // When no color was found this writes 0, which as an ARGB value is fully transparent.
            this.textView.setTextColor(colorGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): color
        flag 1 (0x2L): text
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false so the caller knows this binding does not hold it.
        if (com.sysazo.local.navitimedrive.BR.text == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
