/*
 * Binds the transparent park-and-ride toolbar, wiring a back button and a help button to
 * ParkAndRideViewModel through callback.ClickListener. pendingFlags holds 0x1 for a new view model
 * and 0x2 for full invalidation. executeBindings takes and clears them under the object's lock and
 * reacts only to 0x2, attaching both click handlers. Taps arrive in onClick with the handler's id
 * and go to whichever view model is set at that moment.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickListener;
import com.sysazo.local.navitimedrive.presentation.parkandride.ParkAndRideViewModel;

public final class ToolbarParkAndRideTransparentBindingImpl extends ToolbarParkAndRideTransparentBinding implements
        ClickListener.ClickHandler {
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x2.
     */
    public long pendingFlags = -1;
    public final ImageView helpButton;
    public final ImageView backButton;
    public final ClickListener backClickHandler;
    public final ClickListener helpClickHandler;

    public ToolbarParkAndRideTransparentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // the views are mapped before the super constructor runs
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3/* COUNT */, /* sIncludes */ null, /* sViewsWithIds */ null));
    }

    private ToolbarParkAndRideTransparentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(/* bindingComponent */ bindingComponent, /* root */ root, /* container */ (ConstraintLayout) bindings[0]);
        this.container.setTag(null);
        // Slot order from mapBindings: 0 container, 1 help button, 2 back button.
        this.helpButton = (ImageView) bindings[1];
        this.helpButton.setTag(null);
        this.backButton = (ImageView) bindings[2];
        this.backButton.setTag(null);
        // Stores this binding on the root view under the data binding library's dataBinding id.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // These ids are the sourceId values that onClick switches on: 1 back, 2 help.
        this.backClickHandler = new ClickListener(/* handler */ this, /* callbackId */ 1);
        this.helpClickHandler = new ClickListener(/* handler */ this, /* callbackId */ 2);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long pendingFlagsLocal;
        synchronized (this) {
            pendingFlagsLocal = this.pendingFlags;
            this.pendingFlags = 0;
        }

        // Only full invalidation attaches the handlers; a new view model (0x1) changes no view
        // here.
        if ((pendingFlagsLocal & 0x2L) != 0L) {
            this.helpButton.setOnClickListener(helpClickHandler);
            this.backButton.setOnClickListener(backClickHandler);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x2, which on its own triggers the listener step.
            pendingFlags = 0x2L;
        }
        requestRebind();
    }

    // -- setter
    @Override
    public final void setViewModel(ParkAndRideViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // The bit is recorded but not tested in executeBindings, since onClick reads the view
            // model field when a tap happens.
            pendingFlags |= 0x1L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    // -- click callbacks
    @Override
    public final void onClick(int sourceId, View view) {
        int viewModelNotNull = 0;
        // localize variables for thread safety
        ParkAndRideViewModel viewModel = this.viewModel;

        // A null view model, or an id other than 1 or 2, makes the tap do nothing.
        switch (sourceId) {
            case 1: {
                viewModelNotNull = viewModel != null ? 1 : 0;
                if (viewModelNotNull != 0) {
                    viewModel.onClickBackPage();
                }
                break;
            }
            case 2: {
                viewModelNotNull = viewModel != null ? 1 : 0;
                if (viewModelNotNull != 0) {
                    viewModel.onClickHelp();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts only the viewModel id and returns false for any other. The cast fails if the
        // value is not a ParkAndRideViewModel.
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((ParkAndRideViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
