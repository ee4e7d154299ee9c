/*
 * Writes the title and message text variables into two text views. setTitleText sets bit 1,
 * setMessageText sets bit 2, and invalidateAll sets bit 4. executeBindings copies and clears the
 * bits, then rewrites the title for mask 5 and the message for mask 6, so a change to one text
 * leaves the other view alone.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import viewtags.BindingTags;

public final class DialogUnavailableEtcBindingImpl extends DialogUnavailableEtcBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    /**
     * Maps the divider and check box ids, which carry no expressions, to slots 3 and 4 of the
     * five-slot bindings array. Slot 0 is the root, 1 the title and 2 the message.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    static {
        VIEW_INDEXES.put(com.sysazo.local.navitimedrive.R.id.divider, 3);
        VIEW_INDEXES.put(com.sysazo.local.navitimedrive.R.id.is_never_show_check_box, 4);
    }

    /**
     * -1 reports pending bindings until the first pass; the constructor's invalidateAll then sets
     * the value to 4.
     */
    public long dirtyFlags = -1;

    public final TextView titleView;
    public final TextView messageView;

    public DialogUnavailableEtcBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDED_LAYOUTS, VIEW_INDEXES));
    }

    private DialogUnavailableEtcBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(bindingComponent, root, (View) bindings[3], (CheckBox) bindings[4]);

        ((LinearLayout) bindings[0]).setTag(null);
        this.messageView = (TextView) bindings[2];
        this.messageView.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);

        // Stores this binding on the root so it can be looked up again from that view.
        root.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setTitleText(CharSequence charSequence) {
        this.titleText = charSequence;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(316);
        super.requestRebind();
    }

    @Override
    public void setMessageText(CharSequence charSequence) {
        this.messageText = charSequence;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(317);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CharSequence charSequence = this.titleText;
        CharSequence charSequence2 = this.messageText;
        long messageFlags = 6 & dirtyFlags;

        // Example: after only setTitleText the flags are 1, so 1 & 5 is nonzero and 1 & 6 is zero,
        // and only the title view is written.
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.titleView, charSequence);
        }
        if (messageFlags != 0) {
            TextViewBindingAdapter.setText(this.messageView, charSequence2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        super.requestRebind();
    }

    /**
     * No observables are registered here, so there is never a field change to act on.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId
    ) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * Handles the titleText and messageText ids; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.titleText == variableId) {
            setTitleText((CharSequence) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.messageText == variableId) {
            setMessageText((CharSequence) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
