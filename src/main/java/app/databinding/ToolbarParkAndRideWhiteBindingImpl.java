/*
 * Binds the white park-and-ride toolbar: the visible flag chooses the back icon's drawable and the
 * container's elevation, and two image views pass back and help taps to ParkAndRideViewModel.
 * dirtyFlags uses 1 for visible, 2 for the view model and 4 for full invalidation. Setters OR in
 * their bit and request a rebind; executeBindings takes and clears the bits under the lock. Bits 1
 * or 4 refresh the icon and elevation, bit 4 alone attaches the listeners, and no view depends on
 * bit 2.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickListener;
import androidx.core.content.ContextCompat;
import viewtags.BindingTags;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.presentation.parkandride.ParkAndRideViewModel;

public final class ToolbarParkAndRideWhiteBindingImpl extends ToolbarParkAndRideWhiteBinding implements ClickListener.ClickHandler {
    /**
     * Starts as all ones; the constructor's invalidateAll replaces it with 4.
     */
    public long dirtyFlags = -1;
    public final ImageView backIcon;
    public final ImageView helpIcon;
    public final ClickListener backClickListener;
    public final ClickListener helpClickListener;

    public ToolbarParkAndRideWhiteBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    /**
     * Slot order from mapBindings: 0 container, 1 back icon, 2 help icon.
     */
    private ToolbarParkAndRideWhiteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0]);
        this.container.setTag(null);
        this.backIcon = (ImageView) bindings[1];
        this.backIcon.setTag(null);
        this.helpIcon = (ImageView) bindings[2];
        this.helpIcon.setTag(null);
        // Stores this binding on the root under the BindingTags.dataBinding key.
        root.setTag(BindingTags.dataBinding, this);
        // Ids 1 and 2 are the sourceId values onClick checks: 1 back, 2 help.
        this.backClickListener = new ClickListener(this, 1);
        this.helpClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void setVisible(boolean visible) {
        this.visible = visible;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(151);
        requestRebind();
    }

    @Override
    public final void setViewModel(ParkAndRideViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(327);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Any other id, or a null view model, does nothing.
        if (sourceId == 1) {
            ParkAndRideViewModel viewModel = this.viewModel;
            boolean viewModelJavaLangObjectNull = viewModel != null;
            if (viewModelJavaLangObjectNull) {
                viewModel.onClickBackPage();
            }
        } else if (sourceId == 2) {
            ParkAndRideViewModel viewModel2 = this.viewModel;
            boolean viewModelJavaLangObjectNull2 = viewModel2 != null;
            if (viewModelJavaLangObjectNull2) {
                viewModel2.onClickHelp();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read outside the lock, so this pass uses whatever value is set when it runs.
        boolean visible2 = this.visible;
        Drawable backIconAndroidDrawableDrawableRes = null;
        // 5 is the visible bit 1 plus the full-invalidation bit 4.
        long dirtyFlagsOrSet4 = 5 & dirtyFlags;
        int containerElevationRes = 0;
        if (dirtyFlagsOrSet4 != 0) {
            if (dirtyFlagsOrSet4 != 0) {
                if (visible2) {
                    // Bits 8 to 64 record which branch visible took. They are ORed only into the
                    // local copy and cleared flags are not affected.
                    dirtyFlags |= 16;
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 8;
                    dirtyFlags |= 32;
                }
            }
            // Elevation stays 0 when the toolbar is not visible.
            if (visible2) {
                containerElevationRes = 4;
            }
            Context context;
            int drawableRes;
            // Visible shows vector_close and hidden shows vector_arrow_gray; both are loaded with
            // the back icon's context.
            if (visible2) {
                context = this.backIcon.getContext();
                drawableRes = R.drawable.vector_close;
            } else {
                context = this.backIcon.getContext();
                drawableRes = R.drawable.vector_arrow_gray;
            }
            backIconAndroidDrawableDrawableRes = ContextCompat.getDrawable(context, drawableRes);
        }
        // For example, setVisible(true) gives flags 1: elevation 4 in pixels, which is the unit
        // setElevation takes, plus the close drawable. The listeners (bit 4) are left as they are.
        if ((dirtyFlags & 5) != 0) {
            // View.setElevation exists from API 21 on, so older devices skip only the elevation
            // and still get the drawable.
            if (android.os.Build.VERSION.SDK_INT >= 21) {
                this.container.setElevation((float) containerElevationRes);
            }
            this.backIcon.setImageDrawable(backIconAndroidDrawableDrawableRes);
        }
        // Listeners are attached only on a pass after invalidateAll.
        if ((dirtyFlags & 4) != 0) {
            this.backIcon.setOnClickListener(this.backClickListener);
            this.helpIcon.setOnClickListener(this.helpClickListener);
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
            // Replaces all bits with 4, which alone passes both the mask-5 check and the listener
            // check.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.visible == variableId) {
            // The cast and unboxing throw if a null or non-Boolean value is passed for the visible
            // id.
            setVisible((Boolean) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((ParkAndRideViewModel) variable);
        }
        else {
            variableSet = false;
        }
        // Returns false for any id other than visible and viewModel, leaving it unset.
        return variableSet;
    }
}
