/*
 * Binds a string value and a main color onto a TextView. Setting the value, or a change in the
 * observed color integer, sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * copies and clears those bits under the lock and redoes only the parts whose bits were set. The
 * color is reached through a chain of lookups starting at the root view, and the final
 * ObservableInt is registered in slot 0 so its changes return through onFieldChange.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.syvinex.SyviNexHelper;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.R;

public final class ColorTextBinding extends StringVariableBinding  {

    public final FrameLayout frame;
    public final TextView textView;

    public ColorTextBinding(DataBindingComponent bindingComponent, View root) {
        // Maps the two views under the root into a two-element array, which the private
        // constructor reads by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ColorTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.frame = (FrameLayout) bindings[0];
        this.frame.setTag(null);
        this.textView = (TextView) bindings[1];
        this.textView.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding; invalidateAll then
        // schedules the first full pass, so both text and color are applied once.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id matches the slot passed to updateRegistration; slot 0 is the only one
        // used, so any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSyviNexHelperGetSyviNexColorsGetCommonMainColor((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSyviNexHelperGetSyviNexColorsGetCommonMainColor(ObservableInt SyviNexHelper_getSyviNexColorsGetCommonMainColor, int fieldId) {
        // Only field id 0 marks the color bit 0x1; other ids report no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setValue(String Value) {
        this.value = Value;
        synchronized(this) {
            // Bit 0x2 marks only the text as stale, so the next pass skips the color lookup.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(298);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and reset in one locked step, so a change that arrives during this
        // pass sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String value = this.value;
        ObservableInt SyviNexHelperGetSyviNexColorsGetCommonMainColor1 = null;
        int syviNexColor = 0;
        SyviNexResource.Colors SyviNexHelperGetSyviNexColors = null;
        SyviNexResource.Colors.Common SyviNexHelperGetSyviNexColorsGetCommon = null;

        // The mask 0x5 covers the color bit 0x1 and the full-invalidate bit 0x4. For example,
        // after only setValue the flags are 0x2, so this block and the color update both skip.
        if ((dirtyFlags & 0x5L) != 0) {
            // read SyviNexHelper.getSyviNexColors(root)
            SyviNexHelperGetSyviNexColors = SyviNexHelper.getSyviNexColors(getRoot());
            if (SyviNexHelperGetSyviNexColors != null) {
                // read SyviNexHelper.getSyviNexColors(root).getCommon()
                SyviNexHelperGetSyviNexColorsGetCommon = SyviNexHelperGetSyviNexColors.getCommon();
            }
            if (SyviNexHelperGetSyviNexColorsGetCommon != null) {
                // read SyviNexHelper.getSyviNexColors(root).getCommon().getMainColor()
                SyviNexHelperGetSyviNexColorsGetCommonMainColor1 = SyviNexHelperGetSyviNexColorsGetCommon.getMainColor();
            }
            // Registration is redone on every color pass, so the listener follows whichever
            // ObservableInt is current. If any link in the chain is null, syviNexColor stays 0.
            updateRegistration(0, SyviNexHelperGetSyviNexColorsGetCommonMainColor1);

            if (SyviNexHelperGetSyviNexColorsGetCommonMainColor1 != null) {
                // read SyviNexHelper.getSyviNexColors(root).getCommon().getMainColor().get()
                syviNexColor = SyviNexHelperGetSyviNexColorsGetCommonMainColor1.get();
            }
        }
        // The mask 0x6 covers the value bit 0x2 and the full-invalidate bit 0x4, so a color-only
        // change (0x1) leaves the text alone.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.textView, value);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.textView.setTextColor(syviNexColor);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigning 0x4 replaces any earlier bits, because 0x4 alone already passes both the
            // 0x5 and the 0x6 masks.
            mDirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    /**
     * Holds one bit per stale input: 0x1 color, 0x2 value, 0x4 everything. The constructor's
     * invalidateAll overwrites this all-ones start with 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the value id is accepted; a non-String argument makes the cast throw
        // ClassCastException, and any other id returns false without changes.
        if (com.sysazo.local.navitimedrive.BR.value == variableId) {
            setValue((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
