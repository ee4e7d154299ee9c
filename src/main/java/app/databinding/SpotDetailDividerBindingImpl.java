/*
 * Resolves the single root view, tags itself on it and invalidates, but has nothing to bind.
 * executeBindings therefore only clears the dirty flag that invalidateAll set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import viewtags.BindingTags;

public final class SpotDetailDividerBindingImpl extends SpotDetailDividerBinding {

    public final View rootView;
    public long dirtyFlags = -1L;

    public SpotDetailDividerBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    private SpotDetailDividerBindingImpl(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view);
        rootView = (View) views[0];
        rootView.setTag((Object) null);
        view.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag makes hasPendingBindings report false after the first pass; no view is
        // changed.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any id and stores nothing, since this layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }
}
