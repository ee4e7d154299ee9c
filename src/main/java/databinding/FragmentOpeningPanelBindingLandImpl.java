/*
 * Binds the landscape opening panel layout to OpeningPanelViewModel, showing or hiding the root
 * container by the model's isVisible flag. setModel sets bit 0x2, a change to isVisible sets 0x1
 * and invalidateAll sets 0x4. executeBindings clears these bits, and for any of the three it
 * rereads isVisible and passes it to setVisibleIf. Only that one observable is followed, under
 * slot 0.
 */
package databinding;

import app.databinding.FragmentOpeningPanelBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.presentation.openingpanel.OpeningPanelViewModel;
import app.adapters.ViewExtensionsKt;

public final class FragmentOpeningPanelBindingLandImpl extends FragmentOpeningPanelBinding {

    /**
     * Slot 1 is the opening_panel_container frame, which has no bound expression; slot 0 is the
     * root container.
     */
    public static final SparseIntArray sViewIdToIndex;

    static {
        sViewIdToIndex = new SparseIntArray();
        sViewIdToIndex.put(R.id.opening_panel_container, 1);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout container;

    public long mDirtyFlags = -1L;

    public FragmentOpeningPanelBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        // 2 is the size of the bindings array: the root in slot 0 and the frame in slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewIdToIndex));
    }

    private FragmentOpeningPanelBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (android.widget.FrameLayout) bindings[1]
        );
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeModelIsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeModelIsVisible(androidx.databinding.ObservableBoolean model, int fieldId) {
        // Only the whole-object change (fieldId 0) marks bit 0x1; other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setModel(OpeningPanelViewModel Model) {
        this.model = Model;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(327);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The bits are taken and cleared under the lock, so a change made during binding waits
            // for the next pass.
            mDirtyFlags = 0;
        }
        boolean modelIsVisibleH = false;
        com.sysazo.local.navitimedrive.presentation.openingpanel.OpeningPanelViewModel model = this.model;
        androidx.databinding.ObservableBoolean modelIsVisible = null;

        // 0x7 covers all three bits, so any pending change rereads isVisible and points slot 0 at
        // the current observable.
        if ((dirtyFlags & 0x7L) != 0) {
                if (model != null) {
                    // read model.isVisible
                    modelIsVisible = model.isVisible();
                }
                updateRegistration(0, modelIsVisible);

                // A null model or observable leaves the flag false, and false is what setVisibleIf
                // then receives.
                if (modelIsVisible != null) {
                    // read model.isVisible.h
                    modelIsVisibleH = modelIsVisible.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewExtensionsKt.setVisibleIf(this.container, modelIsVisibleH);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside the 0x7 mask, so this alone rebinds the container.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any variable other than model returns false.
        if (com.sysazo.local.navitimedrive.BR.model == variableId) {
            setModel((OpeningPanelViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
