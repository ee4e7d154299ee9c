/*
 * Concrete binding for the group drive map layout, whose only bound behaviour is a back button
 * click forwarded to the view model. The constructor finds the root and back button through
 * mapBindings, attaches backClickListener and forces a first rebind. setViewModel and
 * invalidateAll set bits in dirtyFlags. executeBindings consumes those bits and wires the click
 * listener. The click callback reads the view model at click time, so swapping it needs no rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listener2.ClickListener;

import com.sysazo.local.navitimedrive.presentation.groupdrive.map.GroupDriveShowMapViewModel;

public final class GroupDriveShowMapFragmentBindingImpl extends GroupDriveShowMapFragmentBinding implements ClickListener.ClickCallback {

    public final ImageView backButton;

    public final ClickListener backClickListener;

    /**
     * Bit 0x1 marks a view model change and 0x2 a full invalidation; -1 lasts only until the
     * constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;

    public GroupDriveShowMapFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
        // Two slots: 0 is the ConstraintLayout root and 1 is the back button.
        Object[] sViewsArr = ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null);

        ((ConstraintLayout) sViewsArr[0]).setTag((Object) null);
        this.backButton = (ImageView) sViewsArr[1];
        this.backButton.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The listener reports clicks back to this object through onItemClick.
        this.backClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object obj, int fieldId) {
        // This layout registers no observables, so every field change is ignored whatever its id.
        if (localFieldId != 0) {
            return false;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable GroupDriveShowMapViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // executeBindings acts only on 0x2, so this bit leads to no view update; the new model
            // is still used because onItemClick reads the field on each click.
            this.dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(327);
        requestRebind();
    }

    @Override
    public final void onItemClick(int flag, @Nullable android.view.View viewInt1) {
        GroupDriveShowMapViewModel viewModel = this.viewModel;

        // Clicks that arrive before a view model is set are dropped.
        boolean viewModelNotNull3 = (viewModel != null);
        if (viewModelNotNull3) {
            viewModel.onClickBack();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Only invalidateAll sets 0x2, so the listener is attached on the first bind and after
        // later full invalidations.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backButton.setOnClickListener(this.backClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing is enough, because 0x2 already makes executeBindings do
            // all of its work.
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((GroupDriveShowMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
