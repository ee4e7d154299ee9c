/*
 * Binds the drive recorder menu layout. Three labels send clicks through numbered ClickListeners
 * to the view model's close, delete and export handlers, and the fourth label takes its text color
 * from the SyviNex common main color. A dirty bit mask, shared by setViewModel, onFieldChange,
 * invalidateAll and executeBindings, records what needs refreshing: bit 1 for the observed main
 * color, bit 2 for a new view model, bit 4 for a full rebind. Every change to the mask happens
 * under a lock on the instance. executeBindings then applies only the parts whose bits are set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import callback.ClickListener;
import app.syvinex.SyviNexHelper;
import viewtags.BindingTags;

import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.evvoto.menu.EvvoToMenuViewModel;

public final class FragmentDriveRecorderMenuBindingImpl extends FragmentDriveRecorderMenuBinding implements
        ClickListener.ClickHandler {

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 4 before any
     * binding pass runs.
     */
    public long dirtyFlags = -1;

    public final ClickListener exportListener;
    public final ClickListener closeListener;
    public final ClickListener deleteListener;

    public FragmentDriveRecorderMenuBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings gathers the layout's 6 tagged views into an array by index, and the private
        // constructor picks them out.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, null));
    }

    private FragmentDriveRecorderMenuBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Index 5 is the first label, 3 the second, 4 the third and 2 the fourth; indices 0 and 1
        // are the two ConstraintLayouts below.
        super(bindingComponent, view, (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[4],
                (TextView) bindings[2]);
        // The view tags are cleared once mapBindings has used them to locate the views.
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.thirdLabel.setTag(null);
        this.fourthLabel.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[1];
        constraintLayout2.setTag(null);
        // Stores this binding on the root view under the data binding tag key, so it can be found
        // again from the view.
        view.setTag(BindingTags.dataBinding, this);
        // The ids 1, 2 and 3 given to these listeners are the cases onClick switches on: 1 delete,
        // 2 export, 3 close.
        this.exportListener = new ClickListener(this, 2);
        this.closeListener = new ClickListener(this, 3);
        this.deleteListener = new ClickListener(this, 1);
        // Sets the mask to 4 and requests a pass, so the first executeBindings attaches the
        // listeners and reads the color.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local slot 0, the main color registered in executeBindings, is handled; any other
        // slot returns false.
        switch (localFieldId) { case 0 : return onChangeViewModelColorMainColor((ObservableInt) object, fieldId); }
        return false;
    }

    private boolean onChangeViewModelColorMainColor(ObservableInt viewModelColorMainColor, int fieldId) {
        // Only fieldId 0 sets bit 1, so the next pass rereads the color; any other field id is
        // ignored.
        if (fieldId == 0) {
            synchronized (this) { this.dirtyFlags |= 1; }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(EvvoToMenuViewModel viewModel) {
        this.viewModel = viewModel;
        // Sets bit 2, but executeBindings tests only masks 4 and 5. A new model reaches the labels
        // because onClick reads this field at click time; 327 is the property id sent to
        // observers.
        synchronized (this) { this.dirtyFlags |= 2; }
        super.notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public final void onClick(int viewId, View imageView) {
        // Each case reads the current viewModel and does nothing if it is null, so a click before
        // setViewModel is dropped.
        switch (viewId) { case 1 :
            EvvoToMenuViewModel viewModel = this.viewModel;
            if (viewModel != null ? true : false) { viewModel.onClickDelete(); } break; case 2 :
            EvvoToMenuViewModel viewModel1 = this.viewModel;
            if (viewModel1 != null ? true : false) { viewModel1.onClickExport(); } break; case 3 :
            EvvoToMenuViewModel viewModel2 = this.viewModel;
            if (viewModel2 != null ? true : false) { viewModel2.onClickClose(); } break; }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so bits set by other threads during this pass stay in
        // the field for a later pass.
        synchronized (this) { dirtyFlags = this.dirtyFlags; this.dirtyFlags = 0; }
        int followSyviNexColorsCommonMainFollowColor = 0;
        // Mask 5 is the main color bit (1) or the full rebind bit (4). The color comes from
        // SyviNexHelper, not the view model, so setting the view model does not rerun this block.
        if ((5 & dirtyFlags) != 0) {

            SyviNexResource.Colors followSyviNexColors = SyviNexHelper.getSyviNexColors(getRoot());
                SyviNexResource.Colors.Common follow8 = followSyviNexColors != null ? followSyviNexColors.getCommon() : (SyviNexResource.Colors.Common) null;
                    ObservableInt viewModelColorMainColor = follow8 != null ? follow8.getMainColor() : (ObservableInt) null;
                // Moves slot 0 to the current main color ObservableInt, so its later changes reach
                // onFieldChange; passing null drops the old registration.
                updateRegistration(0, viewModelColorMainColor);



                    // A null anywhere in the SyviNex chain gives 0. For example, if no colors are
                    // found for the root, the fourth label gets setTextColor(0).
                    followSyviNexColorsCommonMainFollowColor = viewModelColorMainColor != null ? viewModelColorMainColor.get() : 0;
        }
        // Listeners are attached only on a full rebind, because the three listener fields are
        // final and never change.
        if ((dirtyFlags & 4) != 0) {


            this.firstLabel.setOnClickListener(this.closeListener);
            this.secondLabel.setOnClickListener(this.deleteListener);
            this.thirdLabel.setOnClickListener(this.exportListener);
        }
        if ((dirtyFlags & 5) != 0) {


            // Uses the same mask 5 as the read above, so the color is only applied in a pass that
            // just computed it.
            this.fourthLabel.setTextColor(followSyviNexColorsCommonMainFollowColor);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
            synchronized (this) {
                // Only this binding's own mask is checked, since it has no included bindings.
                if (dirtyFlags != 0) { return true; }
            }
            return false;
        }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs. This drops pending bits 1 and 2, but bit 4 is in every
                // mask executeBindings tests, so everything reruns anyway.
                dirtyFlags = 4;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted; any other id returns false and changes
        // nothing.
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((EvvoToMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
