/*
 * Binds the landscape recording controller to an EvvoToViewModel. The three trigger icons show
 * their on or off image according to the view model's recordingType. The label shows a start or
 * stop icon and text according to cameraModeState. Field changes and setViewModel only set bits in
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits under the
 * lock and refreshes only the views whose inputs changed. Taps reach onClick through four
 * ClickListener instances and act on whichever view model is set at that moment.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import text.TextBindingAdapter;
import callback.ClickListener;
import com.sysazo.local.navitimedrive.R;
import app.evvoto.EvvoToViewModel;
import app.recording.EvvoToCameraState;
import com.sysazo.local.navitimedrive.data.evvoto.EvvoToType;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Binds EvvoToViewModel to three trigger icons and a start/stop label. Dirty bits: 1
 * recording type, 2 camera mode state, 4 view model, 8 first pass.
 */
public final class WidgetDriveRecorderRecControllerLandscapeBindingImpl extends MapOverlayBinding implements ClickListener.ClickHandler {
    /**
     * Read and written only inside synchronized(this). The constructor's invalidateAll replaces
     * the initial -1 with 8, so the first bind runs with only the first-pass bit set, which still
     * passes both the 13 and 14 masks.
     */
    public long mDirtyFlags = -1L;
    public final ClickListener manualListener;
    public final ClickListener cameraListener;
    public final ClickListener impactListener;
    public final ClickListener loopListener;

    public WidgetDriveRecorderRecControllerLandscapeBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings collects the layout's five tagged views into an array, indexed the way the
        // private constructor below casts them.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null));
    }

    private WidgetDriveRecorderRecControllerLandscapeBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[1], (ImageView) bindings[3], (TextView) bindings[4], (ImageView) bindings[2]);
        // Clearing each mapped view's tag removes the layout's binding marker; the root then
        // carries this binding under R.id.dataBinding so it can be found from the view.
        this.iconLeft.setTag((Object) null);
        this.iconRight.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.label.setTag((Object) null);
        this.iconBottom.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // Each listener holds this handler and an id that onClick switches on: 1 loop, 2 impact, 3
        // manual, 4 toggle.
        this.manualListener = new ClickListener(this, 3);
        this.cameraListener = new ClickListener(this, 4);
        this.impactListener = new ClickListener(this, 2);
        this.loopListener = new ClickListener(this, 1);
        // Sets the first-pass bit so the first executeBindings attaches the listeners created
        // above and loads every icon and the label.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 for
        // recordingType, 1 for cameraModeState. Returning true tells the base class a rebind is
        // needed.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelRecordingType((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelCameraModeState((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelRecordingType(ObservableField<EvvoToType> recordTrigger, int fieldId) {
        // ObservableField.set notifies with field id 0, so only that whole-value change marks the
        // recording type dirty.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelCameraModeState(ObservableField<EvvoToCameraState> recordState, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void setViewModel(EvvoToViewModel evvoToViewModel) {
        this.viewModel = evvoToViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        // Observers of this binding are told first; the scheduled rebind then sees bit 4 and
        // reloads both the icons and the label from the new view model.
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public final void onClick(int id, View view) {
        // The view model is read at tap time, so taps after setViewModel(null) do nothing and no
        // listener needs reattaching when the model changes.
        switch (id) {
            case 1:
                if ((this.viewModel != null ? true : false)) {
                    this.viewModel.startRecording(EvvoToType.LOOP);
                }
                break;
            case 2:
                if ((this.viewModel != null ? true : false)) {
                    this.viewModel.startRecording(EvvoToType.IMPACT);
                }
                break;
            case 3:
                if ((this.viewModel != null ? true : false)) {
                    this.viewModel.startRecording(EvvoToType.MANUAL);
                }
                break;
            case 4:
                if ((this.viewModel != null ? true : false)) {
                    this.viewModel.toggleRecording();
                    break;
                }
                break;
        }
    }

    @Override
    public final void executeBindings() {
        Drawable manualDrawable;
        Drawable impactDrawable;
        Drawable loopDrawable;
        Drawable cameraDrawable;
        String cameraText;
        long dirtyFlags;
        // Taking and clearing the bits in one locked step means a change arriving mid-bind sets
        // fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        EvvoToViewModel evvoToViewModel = this.viewModel;
        if ((dirtyFlags & 15) != 0) {
            // Mask 13 is bits 1, 4 and 8: the trigger icons depend on the recording type, the view
            // model and the first pass, but not on camera state.
            long triggerFlags = dirtyFlags & 13;
            boolean notRecording = true;
            if (triggerFlags != 0) {
                ObservableField recordingTypeField;
                if (evvoToViewModel != null) {
                    recordingTypeField = evvoToViewModel.recordingType;
                } else {
                    recordingTypeField = null;
                }
                // Moves the slot-0 listener to the current model's field, or drops it when there
                // is no model, so later set calls on that field reach onFieldChange.
                updateRegistration(0, recordingTypeField);
                EvvoToType recordTrigger;
                if (recordingTypeField != null) {
                    recordTrigger = (EvvoToType) recordingTypeField.get();
                } else {
                    recordTrigger = null;
                }
                // A missing model or null value leaves all three flags false, so every icon shows
                // its off image; a matching type lights exactly one.
                boolean isManual = recordTrigger == EvvoToType.MANUAL;
                boolean isImpact = recordTrigger == EvvoToType.IMPACT;
                boolean isLoop = recordTrigger == EvvoToType.LOOP;
                if (triggerFlags != 0) {
                    // All bits added here and below are 16 or higher, so they leave the 8, 13 and
                    // 14 tests further down unchanged.
                    dirtyFlags |= isManual ? 512 : 256;
                }
                if ((dirtyFlags & 13) != 0) {
                    dirtyFlags |= isImpact ? 128 : 64;
                }
                if ((dirtyFlags & 13) != 0) {
                    dirtyFlags |= isLoop ? 8192 : 4096;
                }
                manualDrawable = AppCompatResources.getDrawable(this.iconRight.getContext(), isManual ? R.drawable.drive_recorder_manual_on : R.drawable.drive_recorder_manual_off);
                impactDrawable = AppCompatResources.getDrawable(this.iconBottom.getContext(), isImpact ? R.drawable.drive_recorder_shock_on : R.drawable.drive_recorder_shock_off);
                loopDrawable = AppCompatResources.getDrawable(this.iconLeft.getContext(), isLoop ? R.drawable.drive_recorder_loop_on : R.drawable.drive_recorder_loop_off);
            } else {
                manualDrawable = null;
                impactDrawable = null;
                loopDrawable = null;
            }
            // Mask 14 is bits 2, 4 and 8: the label depends on camera state, the view model and
            // the first pass.
            long stateFlags = dirtyFlags & 14;
            if (stateFlags != 0) {
                ObservableField cameraModeStateField;
                if (evvoToViewModel != null) {
                    cameraModeStateField = evvoToViewModel.cameraModeState;
                } else {
                    cameraModeStateField = null;
                }
                updateRegistration(1, cameraModeStateField);
                // Only NONE counts as not recording. A null field or null value differs from NONE,
                // so with no view model the label shows the stop icon and the stop string.
                if ((cameraModeStateField != null ? (EvvoToCameraState) cameraModeStateField.get() : null) != EvvoToCameraState.NONE) {
                    notRecording = false;
                }
                if (stateFlags != 0) {
                    if (notRecording) {
                        dirtyFlags = dirtyFlags | 32 | 2048;
                    } else {
                        dirtyFlags = dirtyFlags | 16 | 1024;
                    }
                }
                cameraDrawable = AppCompatResources.getDrawable(this.label.getContext(), notRecording ? R.drawable.drive_recorder_camera_start : R.drawable.drive_recorder_camera_stop);
                cameraText = this.label.getResources().getString(notRecording ? R.string.drive_record_start : R.string.drive_record_stop);
            } else {
                cameraDrawable = null;
                cameraText = null;
            }
        } else {
            manualDrawable = null;
            impactDrawable = null;
            loopDrawable = null;
            cameraDrawable = null;
            cameraText = null;
        }
        // Listeners are attached only on passes carrying bit 8, which invalidateAll sets.
        if ((dirtyFlags & 8) != 0) {
            this.iconLeft.setOnClickListener(this.loopListener);
            this.iconRight.setOnClickListener(this.manualListener);
            this.label.setOnClickListener(this.cameraListener);
            this.iconBottom.setOnClickListener(this.impactListener);
        }
        // The drawables are applied only when a trigger input changed; on other passes their
        // locals are null and would blank the icons.
        if ((dirtyFlags & 13) != 0) {
            this.iconLeft.setImageDrawable(loopDrawable);
            this.iconRight.setImageDrawable(manualDrawable);
            this.iconBottom.setImageDrawable(impactDrawable);
        }
        if ((dirtyFlags & 14) != 0) {
            TextBindingAdapter.setDrawable(this.label, cameraDrawable);
            TextBindingAdapter.setText(this.label, cameraText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 8 drops pending bits without losing work, because 8 alone passes both the
            // 13 and 14 masks and forces a full recompute.
            this.mDirtyFlags = 8;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any variable id other than viewModel returns false and leaves the binding untouched.
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((EvvoToViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
