/*
 * Binds a string and a theme color to an index row whose root is itself the text view. setText
 * stores the string, sets a dirty bit and requests a rebind. executeBindings looks up the color
 * set for the root view, registers the main-color observable in slot 0 and applies its value as
 * the text color, so a later change of that observable sets bit 0x1 through onFieldChange and
 * triggers another pass. The constructor tags the root with this binding and starts with a full
 * refresh so both the text and the color are applied first.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;

import com.sysazo.local.navitimedrive.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.syvinex.SyviNexHelper;

public final class ItemAddressIndexBindingImpl extends ItemAddressIndexBinding {
    /**
     * Bit 0x1 marks a main-color change, 0x2 the text and 0x4 a full refresh.
     */
    public long mDirtyFlags = -1L;
    public final TextView textView;

    @SuppressWarnings("unchecked")
    public ItemAddressIndexBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        super(_bindingComponent, _root);
        // One slot: the root view, which is the text view itself.
        final Object[] bindings = ViewDataBinding.mapBindings(_bindingComponent, _root, 1, null, null);
        this.textView = (TextView) bindings[0];
        this.textView.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the observable registered in executeBindings; other slots do not exist, so
        // anything else returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeColorText0((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeColorText0(ObservableInt ColorText0, int fieldId) {
        // Field id 0 is the whole-object change an ObservableInt reports on set; returning true
        // tells the framework to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setText(String text) {
        this.text = text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String text = this.text;
        int mainColorValue = 0;

        // 0x5 is the color bit or the refresh bit; a text change alone skips the lookup.
        if ((dirtyFlags & 0x5L) != 0) {
            SyviNexResource.Colors colors = SyviNexHelper.getSyviNexColors(getRoot());
            ObservableInt mainColor = null;
            SyviNexResource.Colors.Common common = null;
            if (colors != null) {
                common = colors.getCommon();
            }
            if (common != null) {
                mainColor = common.getMainColor();
            }
            // Re-pointing slot 0 each pass follows the current observable; passing null drops the
            // old listener.
            updateRegistration(0, mainColor);
            if (mainColor != null) {
                // Without colors, common or main color the value stays 0 and 0 is what
                // setTextColor receives.
                mainColorValue = mainColor.get();
            }
        }
        // 0x6 is the text bit or the refresh bit, so a color change alone does not rewrite the
        // text.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.textView, text);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.textView.setTextColor(mainColorValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.text == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
