/*
 * Binds a ProhibitActionInDriveViewModel to a two-button layout. The container's visibility
 * follows the view model's diffVisibility flag, and the buttons get click listeners and ripple
 * backgrounds. Clicks go through ClickListener objects that call onClick with an id, which
 * forwards to the view model. In dirtyFlags, bit 1 marks a flag change, bit 2 a new view model and
 * bit 4 a full invalidate. executeBindings uses mask 7 for visibility and mask 4 for the button
 * setup.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;

import callback.ClickListener;

import com.sysazo.local.navitimedrive.BR;
import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.presentation.prohibit.ProhibitActionInDriveViewModel;
import app.adapters.ViewExtensionsKt;

public final class WidgetProhibitActionInDrivingViewBindingImpl extends WidgetProhibitActionInDrivingViewBinding implements ClickListener.ClickHandler {

    /**
     * Every bit is set until invalidateAll, at the end of the constructor, replaces the value with
     * 4.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final ClickListener goToMapClick;

    @NonNull
    public final ClickListener notDriverClick;

    @NonNull
    public final LinearLayout container;

    public WidgetProhibitActionInDrivingViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three bound views: the container at index 0 and the two buttons at 1 and 2, with no
        // includes or id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private WidgetProhibitActionInDrivingViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (Button) bindings[1],
                (Button) bindings[2]);

        firstButton.setTag(null);
        secondButton.setTag(null);
        container = (LinearLayout) bindings[0];
        container.setTag(null);
        // The binding is stored on the root under the dataBinding tag, so it can be looked up from
        // the view.
        root.setTag(R.id.dataBinding, this);
        // Callback ids 2 and 1 are the keys onClick switches on, so they must match its cases.
        goToMapClick = new ClickListener(this, 2);
        notDriverClick = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the diffVisibility flag registered in executeBindings, is observed; other
        // slots return false.
        switch (localFieldId) {
            case 0:
                return onFieldChangeViewModel((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onFieldChangeViewModel(ObservableBoolean observableBoolean, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 1; other property ids return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        boolean viewModelDiffVisibilityGet = false;
        ObservableBoolean viewModelDiffVisibility = null;
        ProhibitActionInDriveViewModel viewModel = this.viewModel;

        // With no view model, the registration is cleared with null and the container gets false.
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                viewModelDiffVisibility = viewModel.getDiffVisibility();
            }
            updateRegistration(0, viewModelDiffVisibility);

            if (viewModelDiffVisibility != null) {
                viewModelDiffVisibilityGet = viewModelDiffVisibility.get();
            }
        }

        // Bit 4 is set only by invalidateAll, so listeners and backgrounds are applied on the
        // first pass and after each full invalidate, never on view-model changes.
        if ((dirtyFlags & 0x4L) != 0) {

            firstButton.setOnClickListener(notDriverClick);
            // Both ripple colors of the first button come from the same cancel color; the corner
            // radius dimension is shared with the second button.
            ViewExtensionsKt.setRippleBackground(firstButton,
                    getColorFromResource(firstButton, R.color.prohibit_action_in_driving_cancel_button),
                    getColorFromResource(firstButton, R.color.prohibit_action_in_driving_cancel_button),
                    firstButton.getResources().getDimension(R.dimen.prohibit_action_in_driving_button_radius));

            secondButton.setOnClickListener(goToMapClick);
            ViewExtensionsKt.setRippleBackground(secondButton,
                    getColorFromResource(secondButton, R.color.guideline_contents_color_white),
                    getColorFromResource(secondButton, android.R.color.transparent),
                    secondButton.getResources().getDimension(R.dimen.prohibit_action_in_driving_button_radius));
        }

        if ((dirtyFlags & 0x7L) != 0) {
            ViewExtensionsKt.setVisibleIf(container, viewModelDiffVisibilityGet);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // There are no included bindings, so only this binding's own bits count.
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
            // Replaces the bits with 4, which also falls inside mask 7, so a full pass refreshes
            // visibility as well.
            dirtyFlags = 0x4L;
        }

        requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable ProhibitActionInDriveViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Bit 2 falls in mask 7 only, so a new view model refreshes visibility but leaves the
        // buttons alone.
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public final void onClick(int callbackId, View view) {
        // The ids come from the ClickListener instances built in the constructor: 1 for the first
        // button, 2 for the second.
        switch (callbackId) {
            case 1: {

                ProhibitActionInDriveViewModel viewModel = this.viewModel;

                boolean viewModelIsNull = (viewModel) != null;
                // Clicks are dropped while no view model is set.
                if (viewModelIsNull) {

                    viewModel.onClickNotDriver();
                }
                break;
            }
            case 2: {

                ProhibitActionInDriveViewModel viewModel = this.viewModel;

                boolean viewModelIsNull = (viewModel) != null;
                if (viewModelIsNull) {

                    viewModel.onClickGoToMap();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.viewModel returns false and leaves the binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((ProhibitActionInDriveViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
