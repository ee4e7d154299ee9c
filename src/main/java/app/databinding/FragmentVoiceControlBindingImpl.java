/*
 * Wires a layout whose only bound view is a VoiceControlView, with no variables and no
 * observables. invalidateAll sets the dirty flag and executeBindings clears it without touching
 * any view, so a pass only settles hasPendingBindings.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.voicecontrol.ui.voicecontrol.VoiceControlView;

import viewtags.BindingTags;

public final class FragmentVoiceControlBindingImpl extends FragmentVoiceControlBinding {

    public long dirtyFlags;

    public FragmentVoiceControlBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings finds one slot, and slot 0 holds the VoiceControlView handed to the base
        // constructor.
        super(bindingComponent, root, (VoiceControlView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        dirtyFlags = -1L;
        this.voiceControlView.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void bindVoiceControl() {
    }

    @Override
    public final boolean onFieldChange(int field, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 only makes hasPendingBindings true until the next executeBindings clears it.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables exist here, so every id is rejected.
        boolean variableSet = false;
        return variableSet;
    }
}
