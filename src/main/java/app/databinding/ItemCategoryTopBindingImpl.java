/*
 * Applies two nullable Integer values to a row through binding-adapter helpers: firstValue goes to
 * the icon image and secondValue to the text view. Bit 1 marks secondValue, 2 marks firstValue and
 * 4 a full refresh. Each setter sets its bit and requests a rebind; executeBindings clears the
 * mask and updates only the affected view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.ImageViewBindings;
import app.adapters.TextViewExtKt;

public final class ItemCategoryTopBindingImpl extends ItemCategoryTopBinding  {

    @NonNull
    public final ImageView iconImage;
    /**
     * Replaced by 4 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;
    public ItemCategoryTopBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // Three views are mapped: 0 is the root ConstraintLayout, 1 is the icon and 2 is the text
        // view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    // Views are mapped once and handed to the superclass and this constructor.
    private ItemCategoryTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.iconImage = (ImageView) bindings[1];
        this.iconImage.setTag(null);
        this.textView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        // No observable is registered, so no field change applies.
        return false;
    }

    @Override
    public final void setFirstValue(@Nullable Integer firstValue) {
        this.firstValue = firstValue;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public final void setSecondValue(@Nullable Integer secondValue) {
        this.secondValue = secondValue;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock means a setter that runs during the pass
        // sets a fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer secondValue = this.secondValue;
        Integer firstValue = this.firstValue;
        // Mask 6 is firstValue or a full refresh, and mask 5 is secondValue or a full refresh.
        // Example: setSecondValue alone leaves 1; 1 & 6 = 0 skips the icon, while 1 & 5 = 1
        // updates the text.
        if ((dirtyFlags & 0x6L) != 0) {
            ImageViewBindings.setImageRes(this.iconImage, firstValue);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewExtKt.setTextRes(this.textView, secondValue);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 4 falls under both masks, so the next pass applies both values.
            dirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false. Both variables are Integer, so null passes through the
        // casts.
        if (com.sysazo.local.navitimedrive.BR.firstValue == variableId) {
            setFirstValue((Integer) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.secondValue == variableId) {
            setSecondValue((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
