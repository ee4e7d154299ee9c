/*
 * Binds four plain variables to the icon-list row: intValue to the image, stringValue to the first
 * text, booleanValue and stringValue together to the first text's visibility, and intValue2 to the
 * second text. Each setter ORs its own bit (0x1, 0x2, 0x4, 0x8) and invalidateAll sets 0x10.
 * executeBindings clears the flags under the lock and updates only the views whose inputs carry a
 * set bit or the 0x10 bit.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.adapters.ImageViewBindings;
import app.adapters.ViewExtensionsKt;

public final class ItemIconListBindingImpl extends ItemIconListBinding  {

    /**
     * All bits stay set until the constructor's invalidateAll narrows the value to 0x10.
     */
    public long dirtyFlags = -1;
    public ItemIconListBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    // Views are mapped once and handed to the superclass and this constructor.
    private ItemIconListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the image, 3 the first text and 2 the second text; slot 0 is the root layout.
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        this.imageView.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the binding be found from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setIntValue(int IntValue) {
        this.intValue = IntValue;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Override
    public final void setBooleanValue(@Nullable Boolean BooleanValue) {
        this.booleanValue = BooleanValue;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }
    @Override
    public final void setStringValue(@Nullable String StringValue) {
        this.stringValue = StringValue;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(282);
        super.requestRebind();
    }
    @Override
    public final void setIntValue2(int IntValue2) {
        this.intValue2 = IntValue2;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(300);
        super.requestRebind();
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int intValue = this.intValue;
        Boolean booleanValue = this.booleanValue;
        String stringValue = this.stringValue;
        int intValue2 = this.intValue2;
        // 0x16 covers booleanValue, stringValue and full invalidation, the inputs of the first
        // text's visibility.
        long booleanValueFlags = dirtyFlags & 0x16L;
        boolean firstTextVisible = false;
        boolean booleanValueB;

        if (booleanValueFlags != 0) {
            // safeUnbox reads a null Boolean as false, which hides the first text.
            booleanValueB = ViewDataBinding.safeUnbox(booleanValue);
            // 0x40 marks a true value, 0x20 a false one
            if (booleanValueFlags != 0) {
                if (booleanValueB) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
        } else {
            booleanValueB = false;
        }
        long stringValueFlags = dirtyFlags & 0x14L;
        long intValue2Flags = dirtyFlags & 0x18L;
        // The emptiness check runs only on the true branch. For example, booleanValue true with
        // stringValue "Park" makes the text visible, while an empty or null string, or a false
        // flag, hides it.
        boolean stringValueNotEmpty = (dirtyFlags & 0x40L) != 0 ? !TextUtils.isEmpty(stringValue) : false;
        long visibilityFlags = dirtyFlags & 0x16L;
        if (visibilityFlags != 0 && booleanValueB) {
            firstTextVisible = stringValueNotEmpty;
        }

        // 0x11 means intValue or invalidation, so changing only the string leaves the image alone.
        if ((dirtyFlags & 0x11L) != 0) {
            ImageViewBindings.setImageRes(this.imageView, intValue);
        }
        if (stringValueFlags != 0) {
            TextViewBindingAdapter.setText(this.firstText, stringValue);
        }
        if (visibilityFlags != 0) {
            ViewExtensionsKt.setVisibleIf(this.firstText, firstTextVisible);
        }
        if (intValue2Flags != 0) {
            // TextView.setText(int) looks the value up as a string resource id rather than
            // printing the number.
            this.secondText.setText(intValue2);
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
            // Assigning 0x10 replaces earlier bits; every mask above includes 0x10, so all views
            // refresh.
            dirtyFlags = 0x10L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        // No observable is registered, so field changes are ignored.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.intValue == variableId) {
            // The four ids are checked in turn; the int variables arrive boxed and are unboxed by
            // the cast.
            setIntValue((int) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.booleanValue == variableId) {
            setBooleanValue((Boolean) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.stringValue == variableId) {
            setStringValue((String) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.intValue2 == variableId) {
            setIntValue2((int) variable);
        }
        else {
            // Any other id is rejected without changing state.
            variableSet = false;
        }
        return variableSet;
    }
}
