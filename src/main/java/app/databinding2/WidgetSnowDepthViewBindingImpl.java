/*
 * Binds a NewInstanceViewModelB to a text view and a progress bar through a dirty bit mask.
 * setStateInfo stores the model and sets bit 2, onFieldChange sets bit 0 or 1 when a registered
 * observable changes, and invalidateAll sets bit 3. Each of these then asks for a rebind.
 * executeBindings takes and clears the mask, re-reads only the fields whose bits are set, moves
 * the observable registrations to the current model's fields and writes the results to the views.
 */
package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.adapters.ViewExtensionsKt;
import app.map.data.NewInstanceViewModelB;

/**
 * Binding of widget_snow_depth_view: the departure time of the snow depth map shown as text, and
 * a progress bar that shows while the map is loading.
 */
public final class WidgetSnowDepthViewBindingImpl extends WidgetSnowDepthViewBinding {
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final ProgressBar mboundView2;
    /**
     * All bits are set until the constructor's invalidateAll narrows the mask to 0x8; any nonzero
     * value counts as pending work.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public WidgetSnowDepthViewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root layout, slot 1 the departure time, slot 2 the progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private WidgetSnowDepthViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings used to locate each view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        // Marks the root view as owned by this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Flag 3 is part of every mask in executeBindings, so a full invalidation reruns
                // every block.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: slot 0 is the
        // departure time and slot 1 is the loading flag.
        switch (localFieldId) {
            case 0 :
                return onChangeStateInfoDepartureTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStateInfoIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeStateInfoDepartureTime(androidx.databinding.ObservableField<java.lang.String> StateInfoDepartureTime, int fieldId) {
        // fieldId 0 stands for a change to the whole observable; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0 falls only in mask 0xd, so only the text is refreshed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateInfoIsLoading(androidx.databinding.ObservableBoolean StateInfoIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 1 falls only in mask 0xe, so only the progress bar visibility is
                    // refreshed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void updateViews() {
        // Reads every value of stateInfo again on the next binding pass.
        invalidateAll();
    }

    @Override
    public final void setStateInfo(@Nullable NewInstanceViewModelB StateInfo) {
        // A null model is accepted; executeBindings then clears both registrations, writes null
        // text and passes false to the progress bar.
        this.stateInfo = StateInfo;
        synchronized(this) {
            // Bit 2 lies in both 0xd and 0xe, so a new model refreshes the text and the progress
            // bar together.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners on this binding that the stateInfo property changed.
        notifyPropertyChanged(com.sysazo.local.navitimedrive.BR.stateInfo);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the mask in one locked step leaves any change that arrives
            // mid-pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewInstanceViewModelB stateInfo = this.stateInfo;
        ObservableField<java.lang.String> stateInfoDepartureTime = null;
        java.lang.String stateInfoDepartureTimeGet = null;
        ObservableBoolean stateInfoIsLoading = null;
        boolean stateInfoIsLoadingGet = false;

        // Each block reads a field only when stateInfo is set. Otherwise the value stays null or
        // false and the registration is cleared.
        if ((dirtyFlags & 0xdL) != 0) {
                if (stateInfo != null) {
                    // read stateInfo.departureTime
                    stateInfoDepartureTime = stateInfo.getDepartureTime();
                }
            // Registering the new field, or null, replaces the listener on the previous model's
            // field, so an old model's changes stop setting bit 0.
            updateRegistration(0, stateInfoDepartureTime);
                if (stateInfoDepartureTime != null) {
                    // read stateInfo.departureTime.get()
                    stateInfoDepartureTimeGet = stateInfoDepartureTime.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
                if (stateInfo != null) {
                    // read stateInfo.isLoading
                    stateInfoIsLoading = stateInfo.isLoading();
                }
            // Does the same for slot 1 and the loading flag.
            updateRegistration(1, stateInfoIsLoading);
                if (stateInfoIsLoading != null) {
                    // read stateInfo.isLoading.get()
                    stateInfoIsLoadingGet = stateInfoIsLoading.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Example: when only isLoading has changed, dirtyFlags is 0x2; 0x2 & 0xd is 0, so the
            // text is left as it is.
            TextViewBindingAdapter.setText(this.mboundView1, stateInfoDepartureTimeGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Example: with dirtyFlags 0x4 from setStateInfo, 0x4 & 0xe is 0x4, so the progress
            // bar takes the new model's loading value.
            ViewExtensionsKt.setVisibleIf(this.mboundView2, stateInfoIsLoadingGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): stateInfo.departureTime
        flag 1 (0x2L): stateInfo.isLoading
        flag 2 (0x4L): stateInfo
        flag 3 (0x8L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the stateInfo id is accepted; any other id leaves state unchanged and returns
        // false.
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.stateInfo == variableId) {
            setStateInfo((app.map.data.NewInstanceViewModelB) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
