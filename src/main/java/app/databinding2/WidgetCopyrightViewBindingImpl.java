package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.adapters.ViewExtensionsKt;
import com.sysazo.soldavio.view.map.widget.CopyrightView;
import com.sysazo.local.navitimedrive.R;
import app.map.data.MapPartsViewModel;
import text.TextBindingAdapter;

public final class WidgetCopyrightViewBindingImpl extends WidgetCopyrightViewBinding {
    /**
     * Starts with all bits set, and the constructor's invalidateAll replaces that with 8.
     */
    public long dirtyFlags = -1L;
    public final CopyrightView copyright;

    public WidgetCopyrightViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        this.copyright = (CopyrightView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0];
        this.copyright.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int id, Object obj, int index) {
        // The case number is the local field id given to updateRegistration in executeBindings: 0
        // for the keyword field and 1 for the visibility flag.
        switch (id) {
            case 0:
                // Only field id 0, the id used to report a whole-value change, marks the binding
                // dirty. Any other id is ignored.
                if (index != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case 1:
                if (index != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void setModel(MapPartsViewModel model) {
        this.model = model;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        // Marks 0x4, which appears in both read masks, so a new model re-reads both observables.
        notifyPropertyChanged(327);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        boolean mapPartsVisibleGet = false;
        ObservableBoolean observableBoolean = null;
        long dirtyFlags2;
        String keywordGet = null;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            // Clearing under the lock means a change that arrives during this pass sets bits for
            // the next pass.
            this.dirtyFlags = 0;
        }
        MapPartsViewModel mapPartsViewModel = this.model;
        // 15 covers all four bits. When nothing is pending, neither observable is touched.
        if ((15 & dirtyFlags2) != 0) {
            // 13 is 0x1, 0x4 and 0x8. The keyword is re-read when it changes, when the model is
            // replaced, or on full invalidation. A pending 0x2 alone does not re-read it.
            if ((dirtyFlags2 & 13) != 0) {
                ObservableField<String> observableField;
                if (mapPartsViewModel != null) {
                    observableField = mapPartsViewModel.getKeyword();
                } else {
                    observableField = null;
                }
                // Registering under id 0 moves the change listener to the current model's field.
                // With a null model, null is registered and keywordGet stays null.
                updateRegistration(0, observableField);
                if (observableField != null) {
                    keywordGet = observableField.get();
                }
            }
            // 14 is 0x2, 0x4 and 0x8. A null model or a null flag leaves mapPartsVisibleGet false,
            // and that false is what setVisibleIf receives.
            if ((dirtyFlags2 & 14) != 0) {
                if (mapPartsViewModel != null) {
                    observableBoolean = mapPartsViewModel.getMapPartsVisible();
                }
                updateRegistration(1, observableBoolean);
                if (observableBoolean != null) {
                    mapPartsVisibleGet = observableBoolean.get();
                }
            }
        }
        // Each view write uses the same mask as its read above, so a value is written only when it
        // was freshly read on this pass.
        if ((dirtyFlags2 & 13) != 0) {
            TextBindingAdapter.setText(this.copyright, keywordGet);
        }
        if ((dirtyFlags2 & 14) != 0) {
            ViewExtensionsKt.setVisibleIf(this.copyright, mapPartsVisibleGet);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 8 rather than ORing, because 8 is part of every mask executeBindings tests.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than model is refused with false.
        if (com.sysazo.local.navitimedrive.BR.model == variableId) {
            setModel((MapPartsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
