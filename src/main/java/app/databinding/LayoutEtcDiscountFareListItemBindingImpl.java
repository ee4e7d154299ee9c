/*
 * Fills the three text views of a discount fare row. Each setter stores its string, sets one dirty
 * bit and requests a rebind. executeBindings takes and clears the bits under the lock and writes
 * only the views whose bits are set. The setters store into fields named differently from
 * themselves, but executeBindings reads each field into the view matching the setter, so each
 * value reaches the view of the same name.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysazo.local.navitimedrive.R;

public final class LayoutEtcDiscountFareListItemBindingImpl extends LayoutEtcDiscountFareListItemBinding  {

    /**
     * Gives the grid line and the yen text array slots 4 and 5 so mapBindings can find them; no
     * field keeps either view.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.grid_line, 4);
        sViewsWithIds.put(R.id.yen_text, 5);
    }

    public LayoutEtcDiscountFareListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private LayoutEtcDiscountFareListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots 2, 3 and 1 become the first, second and third TextView, and slot 0 is the
        // ConstraintLayout root.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        this.thirdTextView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit 0x8 is part of all three masks in executeBindings, so it
                // rewrites every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing here to react to.
        return false;
    }

    @Override
    public void setFirstText(@Nullable java.lang.String FirstText) {
        // The value goes into secondText under bit 0x1. executeBindings writes secondText into
        // firstTextView, so setFirstText still shows in the first view.
        this.secondText = FirstText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        requestRebind();
    }
    @Override
    public void setSecondText(@Nullable java.lang.String SecondText) {
        // Stored in thirdText under bit 0x4, which executeBindings writes into secondTextView.
        this.thirdText = SecondText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(73);
        requestRebind();
    }
    @Override
    public void setThirdText(@Nullable java.lang.String ThirdText) {
        // Stored in firstText under bit 0x2, which executeBindings writes into thirdTextView. A
        // reader of the public firstText field therefore sees the value passed to setThirdText.
        this.firstText = ThirdText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(74);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // secondText
        java.lang.String secondText = this.secondText;
        // firstText
        java.lang.String firstText = this.firstText;
        // thirdText
        java.lang.String thirdText = this.thirdText;

        // 0x9 means bit 0x1 or full rebind. For example, setFirstText alone leaves the flags at
        // 0x1, which passes here and fails both 0xc and 0xa.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstTextView, secondText);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondTextView, thirdText);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdTextView, firstText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): secondText
        flag 1 (0x2L): firstText
        flag 2 (0x4L): thirdText
        flag 3 (0x8L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id to the setter of the same name; an unknown id returns false and
        // changes nothing.
        if (com.sysazo.local.navitimedrive.BR.firstText == variableId) {
            setFirstText((java.lang.String) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.secondText == variableId) {
            setSecondText((java.lang.String) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.thirdText == variableId) {
            setThirdText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
