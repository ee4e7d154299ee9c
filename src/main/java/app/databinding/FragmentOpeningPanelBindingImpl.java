/*
 * Binds the opening panel layout to OpeningPanelViewModel, showing or hiding the root container
 * from the model's isVisible flag. A change of that flag, setModel and invalidateAll set the bits
 * 0x1, 0x2 and 0x4 in dirtyFlags, and each requests a rebind. In executeBindings, any of the three
 * bits makes it re-read isVisible, re-register the listener on that flag and reapply the
 * visibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.adapters.ViewExtensionsKt;
import com.sysazo.local.navitimedrive.BR;
import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.presentation.openingpanel.OpeningPanelViewModel;

public final class FragmentOpeningPanelBindingImpl extends FragmentOpeningPanelBinding {

    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 0x4.
     */
    public long dirtyFlags = -1;

    public static final SparseIntArray sparseIntArray;
    static {
        sparseIntArray = new SparseIntArray();
        // The container has an id rather than a binding tag, so this map puts it in binding slot
        // 1. The constructor hands that slot to the base class as panelLayout.
        sparseIntArray.put(R.id.opening_panel_container, 1);
    }


    public final ConstraintLayout panelContainer;

    public FragmentOpeningPanelBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sparseIntArray));
    }

    private FragmentOpeningPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[1]);
        // Slot 0 is the layout's root, whose visibility executeBindings controls.
        this.panelContainer = ((ConstraintLayout) bindings[0]);
        this.panelContainer.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 is inside the 0x7 mask, so a full refresh reapplies the visibility.
            dirtyFlags = 0x4L;
        }
        requestRebind();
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
    public final void setModel(OpeningPanelViewModel Model) {
        this.model = Model;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsVisible(ObservableBoolean ModelIsVisible, int fieldId) {
        // Only a change of the whole value marks the panel dirty; notifications with other field
        // ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so a change made during the update is
        // kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableBoolean modelIsVisible = null;
        OpeningPanelViewModel model = this.model;
        boolean modelIsVisibleGetValue = false;

        if ((dirtyFlags & 0x7L) != 0) {

                    if (model != null) {
                        // read model.isVisible
                        modelIsVisible = model.isVisible();
                    }
                    // Moves listener id 0 onto the current model's flag, or drops it when there is
                    // no model. After that, changes of a replaced model's flag stop arriving.
                    updateRegistration(0, modelIsVisible);


                    if (modelIsVisible != null) {
                        // read model.isVisible.get()
                        modelIsVisibleGetValue = modelIsVisible.get();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: with no model, or no flag, the value stays false, and that false is still
            // passed to setVisibleIf.
            ViewExtensionsKt.setVisibleIf(this.panelContainer, modelIsVisibleGetValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the model variable is accepted; any other id returns false.
        if (BR.model == variableId) {
            setModel((OpeningPanelViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
