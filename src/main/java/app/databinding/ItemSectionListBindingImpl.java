/*
 * Binds an int value into a TextView as a string resource and colors that text from the main color
 * found through SyviNexHelper. The color is an ObservableInt registered as local field 0, so its
 * changes set dirty bit 1, while setValue sets bit 2 and invalidateAll sets the all-bit 4.
 * executeBindings takes and clears the bits under the lock and touches only the parts whose bit or
 * the all-bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;

import com.sysazo.local.navitimedrive.BR;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;

import app.syvinex.SyviNexHelper;

public final class ItemSectionListBindingImpl extends SingleTextBinding {

    public long mDirtyFlags;


    public ItemSectionListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The single mapped view, at slot 0, is the TextView that is handed to the base class.
        super(bindingComponent, root, (TextView) ItemSectionListBindingImpl.mapBindings(bindingComponent, root, 1, null, null)[0]);
        // Everything is marked dirty until invalidateAll narrows it to the all-bit 4.
        this.mDirtyFlags = -1L;
        this.textView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            // Local field 0 is the main-color ObservableInt registered in executeBindings.
            return this.onChangeViewModelMainColor((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelMainColor(ObservableInt viewModelMainColor, int fieldId) {
        // Only changes reported with BR._all mark the color dirty. Returning true makes the base
        // class schedule a rebind.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public void setValue(int value) {
        this.mValue = value;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        // Listeners are told of the change before the rebind is scheduled.
        this.notifyPropertyChanged(300);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        int value = this.mValue;
        int mainColor = 0;
        // 5 is the color bit or the all-bit. For example, a main-color change gives flags 1: 1 & 5
        // is non-zero, so the text is recolored, and 1 & 6 is 0, so the text is left as it is.
        if ((dirtyFlags & 5L) != 0L) {
            SyviNexResource.Colors colors = SyviNexHelper.getSyviNexColors(this.getRoot());
            // Any link in the chain may be null; mainColor then stays 0.
            SyviNexResource.Colors.Common common = colors != null ? colors.getCommon() : null;
            ObservableInt observableInt = common != null ? common.getMainColor() : null;
            // Registering even a null value replaces whatever sat in slot 0, so color changes from
            // an earlier source no longer reach onFieldChange.
            this.updateRegistration(0, observableInt);
            if (observableInt != null) {
                mainColor = observableInt.get();
            }
        }
        if ((dirtyFlags & 6L) != 0L) {
            // TextView.setText(int) reads value as a string resource id, so it must name an
            // existing string.
            this.textView.setText(value);
        }
        if ((dirtyFlags & 5L) != 0L) {
            // With no color found, 0 is applied, which as an ARGB color is fully transparent.
            this.textView.setTextColor(mainColor);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.value == variableId) {
            // The cast unboxes an Integer, so a null value throws NullPointerException.
            setValue((int) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
