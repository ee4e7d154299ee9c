/*
 * Shows the header text in a single TextView that is itself the layout root, and colors it with a
 * main color looked up from the root view. setText and a change to the watched color only set bits
 * in mDirtyFlags (1 color, 2 text, 4 full refresh) and request a rebind. executeBindings then
 * clears the bits and updates only what they cover. The color is an ObservableInt registered under
 * local id 0, so later changes to it come back through onFieldChange.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ItemVehicleRegisterInfoHeaderBindingImpl extends ItemVehicleRegisterInfoHeaderBinding {

    @NonNull
    public final TextView textView;
    public long mDirtyFlags;


    public ItemVehicleRegisterInfoHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ItemVehicleRegisterInfoHeaderBindingImpl.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemVehicleRegisterInfoHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objectArray) {
        super(bindingComponent, root);
        // The -1 covers construction; invalidateAll below narrows it to bit 4.
        this.mDirtyFlags = -1L;
        // Slot 0 is the root, which for this layout is the TextView itself.
        TextView rootText = (TextView) objectArray[0];
        this.textView = rootText;
        this.textView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 falls in both masks, 5 and 6, so the next pass sets both the text and the
            // color.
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
            return this.onChangeViewModelMainColor((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelMainColor(ObservableInt viewModelMainColor, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 1; other property ids are ignored.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public void setText(@Nullable String text) {
        this.mText = text;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(298);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String text = this.mText;
        int mainColor = 0;
        // 5 is 4 + 1, so the color is reread on a full refresh or a color change. Any step of the
        // lookup may be null; in that case the watcher is cleared and mainColor stays 0, which as
        // an ARGB value is fully transparent.
        if ((dirtyFlags & 5L) != 0L) {
            SyviNexResource.Colors colors = SyviNexHelper.getSyviNexColors(this.getRoot());
            SyviNexResource.Colors.Common common = colors != null ? colors.getCommon() : null;
            ObservableInt observableInt = common != null ? common.getMainColor() : null;
            this.updateRegistration(0, observableInt);
            if (observableInt != null) {
                mainColor = observableInt.get();
            }
        }
        // 6 is 4 + 2: a full refresh or new text.
        if ((dirtyFlags & 6L) != 0L) {
            TextViewBindingAdapter.setText(this.textView, text);
        }
        if ((dirtyFlags & 5L) != 0L) {
            this.textView.setTextColor(mainColor);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.text == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
