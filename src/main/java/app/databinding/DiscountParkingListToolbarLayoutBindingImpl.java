/*
 * Binds the toolbar layout to its view model. The root layout animates hidden or shown with the
 * model's observable toolbar-visible flag, and a click on the image view calls the model's back
 * handler. Dirty bit 0x1 marks a change of the observed flag, 0x2 a new view model and 0x4 a full
 * rebind. executeBindings re-reads the model and re-registers the flag for any of these bits, but
 * attaches the click listener only on a full rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.adapters.ViewExtensionsKt;
import callback.OnClickListener;

import com.sysazo.local.navitimedrive.presentation.discountparkinglist.DiscountParkingListViewModel;

public final class DiscountParkingListToolbarLayoutBindingImpl extends DiscountParkingListToolbarLayoutBinding implements OnClickListener.Listener {

    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final OnClickListener mCallback3;

    public DiscountParkingListToolbarLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots, 0 the root ConstraintLayout and 1 the image view; no extra ids are needed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private DiscountParkingListToolbarLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        mCallback3 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(DiscountParkingListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the toolbar-visible ObservableBoolean registered in executeBindings. A change
        // there marks bit 0x1 and returns true so that a rebind follows.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelToolbarVisible((ObservableBoolean) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeViewModelToolbarVisible(ObservableBoolean ViewModelToolbarVisible, int fieldId) {
        // Only field id 0 marks the binding dirty; any other id returns false and causes no
        // rebind.
        if (fieldId == 0) {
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
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableBoolean viewModelToolbarVisible = null;
        int viewModelAnimFadeIn = 0;
        int viewModelAnimFadeOut = 0;
        DiscountParkingListViewModel viewModel = this.viewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelToolbarVisible = false;

        // Any of the three bits re-reads all three model values. With a null model, the slot 0
        // registration is cleared, the flag is false and both animation values are 0.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.toolbarVisible
                    viewModelToolbarVisible = viewModel.getToolbarVisible();
                    // read viewModel.hideAnimFadeOut
                    viewModelAnimFadeOut = viewModel.getHideAnimFadeOut();
                    // read viewModel.showAnimFadeIn
                    viewModelAnimFadeIn = viewModel.getShowAnimFadeIn();
                }
                // Re-registering moves the listener to whichever ObservableBoolean the current
                // model returns, so a replaced model's flag no longer triggers this binding.
                updateRegistration(0, viewModelToolbarVisible);

                if (viewModelToolbarVisible != null) {
                    // read viewModel.toolbarVisible.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelToolbarVisible = viewModelToolbarVisible.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on every relevant pass with the current animation values and flag. For example,
            // a flag change alone (0x1) still re-reads the model before animating.
            ViewExtensionsKt.animateVisibilityHidden(this.rootLayout, viewModelAnimFadeIn, viewModelAnimFadeOut, androidxDatabindingViewDataBindingSafeUnboxViewModelToolbarVisible);
        }
        // Only a full rebind (0x4) attaches the listener; setViewModel sets 0x2, which does not
        // reach this block.
        if ((dirtyFlags & 0x4L) != 0) {
            this.imageView.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // Reads the model at click time; with none set, the click does nothing.
        DiscountParkingListViewModel viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onClickBack();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((DiscountParkingListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
