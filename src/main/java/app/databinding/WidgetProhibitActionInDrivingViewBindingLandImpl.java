/*
 * Binds a ProhibitActionInDriveViewModel to a button container holding two buttons. The container
 * is shown or hidden from the view model's diffVisibility flag, and the buttons get fixed ripple
 * backgrounds and listeners that call back into onClick. Setters and field callbacks only set
 * dirty bits and request a rebind: 1 for a flag change, 2 for a new view model and 4 for a full
 * invalidate. executeBindings then applies the parts whose mask matches.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.adapters.ViewExtensionsKt;
import callback.ClickListener;
import viewtags.BindingTags;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.presentation.prohibit.ProhibitActionInDriveViewModel;

public final class WidgetProhibitActionInDrivingViewBindingLandImpl extends WidgetProhibitActionInDrivingViewBinding implements ClickListener.ClickHandler {

    /**
     * Every bit is set until invalidateAll, at the end of the constructor, sets the value to 4.
     */
    public long dirtyFlags = -1L;

    public final LinearLayout buttonContainer;

    /**
     * ClickListener forwards clicks to onClick with id 2 for this listener and id 1 for
     * notDriverListener.
     */
    public final ClickListener goToMapListener;

    public final ClickListener notDriverListener;

    public WidgetProhibitActionInDrivingViewBindingLandImpl(DataBindingComponent bindingComponent, View view) {
        // Maps three views: the container at index 0 and the buttons at 1 and 2.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    // Views are mapped once, before the superclass is constructed
    private WidgetProhibitActionInDrivingViewBindingLandImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view,
                (Button) bindings[1],
                (Button) bindings[2]);

        firstButton.setTag(null);
        secondButton.setTag(null);
        buttonContainer = (LinearLayout) bindings[0];
        buttonContainer.setTag(null);
        // Stored under the BindingTags.dataBinding key, so the binding can be found from its root
        // view.
        view.setTag(BindingTags.dataBinding, this);
        goToMapListener = new ClickListener(this, 2);
        notDriverListener = new ClickListener(this, 1);
        // Leaves only bit 4 set, which both mask checks include, so the first pass applies
        // everything.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                ObservableBoolean ViewModelDiffVisibility = (ObservableBoolean) object;
                // Only fieldId 0 on slot 0 marks bit 1; any other id or slot is reported
                // unhandled.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(ProhibitActionInDriveViewModel ViewModel) {
        this.viewModel = ViewModel;
        // Bit 2 is in the visibility mask 7 but not in the button mask 4.
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(327);
        requestRebind();
    }

    @Override
    public final void onClick(int localField, View view) {
        // Callback 1 is attached to firstButton and callback 2 to secondButton in executeBindings.
        switch(localField) {
            case 1: {
                ProhibitActionInDriveViewModel viewModel = this.viewModel;
                boolean viewModelNotNull = (viewModel != null);
                // A click with no view model set does nothing.
                if (viewModelNotNull) {
                    viewModel.onClickNotDriver();
                }
                break;
            }
            case 2: {
                ProhibitActionInDriveViewModel viewModel = this.viewModel;
                boolean viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    viewModel.onClickGoToMap();
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock; bits set while binding stay set for the next
        // pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableBoolean viewModelDiffVisibility = null;
        ProhibitActionInDriveViewModel viewModel = this.viewModel;
        boolean viewModelDiffVisibilityTmp = false;

        // vmDirtyFlags covers a flag change (1), a new view model (2) and a full invalidate (4);
        // fixedDirtyFlags covers only the full invalidate.
        long vmDirtyFlags = dirtyFlags & 0x7L;
        long fixedDirtyFlags = dirtyFlags & 0x4L;
        if ((vmDirtyFlags) != 0) {

            // Re-registering slot 0 on each pass follows a replaced ObservableBoolean; with a null
            // view model the registration is cleared and the flag reads false.
            viewModelDiffVisibility = viewModel != null ? viewModel.getDiffVisibility() : null;
            updateRegistration(0, viewModelDiffVisibility);
            viewModelDiffVisibilityTmp = viewModelDiffVisibility != null ? viewModelDiffVisibility.get() : false;
        }
        if ((fixedDirtyFlags) != 0) {
            // The listeners and backgrounds never depend on the view model, so they are set only
            // on a full invalidate.
            firstButton.setOnClickListener(notDriverListener);
            ViewExtensionsKt.setRippleBackground(
                    firstButton,
                    ViewDataBinding.getColorFromResource(firstButton, R.color.prohibit_action_in_driving_cancel_button),
                    ViewDataBinding.getColorFromResource(firstButton, R.color.prohibit_action_in_driving_cancel_button),
                    firstButton.getResources().getDimension(R.dimen.prohibit_action_in_driving_button_radius)
            );

            secondButton.setOnClickListener(goToMapListener);
            ViewExtensionsKt.setRippleBackground(
                    secondButton,
                    ViewDataBinding.getColorFromResource(secondButton, R.color.guideline_contents_color_white),
                    ViewDataBinding.getColorFromResource(secondButton, android.R.color.transparent),
                    secondButton.getResources().getDimension(R.dimen.prohibit_action_in_driving_button_radius)
            );
        }
        if ((vmDirtyFlags) != 0) {
            // Example: the flag flips to true and onFieldChange sets bit 1. Since 1 & 7 is nonzero
            // the container is shown, and since 1 & 4 is 0 the buttons are untouched.
            ViewExtensionsKt.setVisibleIf(buttonContainer, viewModelDiffVisibilityTmp);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        // Only local bits count, because there are no included bindings.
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
            // Assigned, not OR-ed, because bit 4 alone satisfies both masks.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Unknown variable ids return false.
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((ProhibitActionInDriveViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
