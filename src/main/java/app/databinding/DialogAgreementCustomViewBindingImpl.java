/*
 * Concrete binding that gives each of the two text views a click listener and marks it clickable,
 * once per full invalidation. It has no variables and no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingadapters.ClickableViewAdapter;
import callback.ClickListener;
import viewtags.BindingTags;

public final class DialogAgreementCustomViewBindingImpl extends DialogAgreementCustomViewBinding implements ClickListener.ClickHandler {

    public long dirtyFlags = -1L;

    public final ClickListener firstClickListener;

    public final ClickListener secondClickListener;

    public DialogAgreementCustomViewBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Three views are mapped: index 0 is the ScrollView root, 1 is secondText and 2 is
        // firstText, matching the casts below.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private DialogAgreementCustomViewBindingImpl(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (TextView) views[2], (TextView) views[1]);
        firstText.setTag((Object) null);
        secondText.setTag((Object) null);
        ((ScrollView) views[0]).setTag((Object) null);
        view.setTag(BindingTags.dataBinding, this);
        // The second constructor argument is the source id passed back to onClick: 2 for the first
        // text and 1 for the second.
        firstClickListener = new ClickListener(this, 2);
        secondClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Only invalidateAll sets bit 2. Listeners are therefore attached on the first pass and
        // after each full invalidation, never by a variable change.
        if ((dirtyFlags & 2L) != 0) {
            this.firstText.setOnClickListener(firstClickListener);
            ClickableViewAdapter.applyClickable(this.firstText);
            this.secondText.setOnClickListener(secondClickListener);
            ClickableViewAdapter.applyClickable(this.secondText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True between invalidateAll and the next executeBindings.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int index, View view) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id, though no variable is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
