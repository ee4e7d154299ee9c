/*
 * Binds an EvvoToViewModel to the drive recorder preview: a root layout, a record-color image,
 * status and total texts, a mode icon and two included child bindings. Observable fields of the
 * view model are registered in numbered local slots through updateRegistration, and a change in
 * slot n sets dirty bit 1 << n, while setViewModel sets 0x100 and invalidateAll sets 0x200.
 * executeBindings snapshots those bits, recomputes only the values whose masks match, writes the
 * affected views, passes the view model to both includes and then flushes their bindings. Tapping
 * the record-color image hides the preview and resets its background through the same observable
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.adapters.ViewExtensionsKt;
import app.recording.EvvoToCameraState;
import app.evvoto.EvvoToViewModel;
import app.listener2.ClickListener;

import com.sysazo.local.navitimedrive.R;

public final class WidgetDriveRecorderPreviewBindingImpl extends WidgetDriveRecorderPreviewBinding implements ClickListener.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Dirty bits: 0x1 and 0x8 the included bindings, 0x2 recording type label, 0x4 status message,
     * 0x10 background color, 0x20 preview shown, 0x40 preview enabled, 0x80 camera mode, 0x100
     * view model, 0x200 full refresh.
     */
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    public final ImageView widgetEvvoToRecordColor;
    public final TextView widgetEvvoToStatusText;
    public final TextView widgetMainFlickChildElapsedTimeTotal;
    public final TextView widgetMainFlickChildMileageTotal;
    public final TextView widgetMainFlickChildRecordingMode;
    public final ImageView widgetMainFlickChildRecordingModeIcon;
    /**
     * Created once with source id 1 and this binding as callback, and attached to the record-color
     * image only on a full refresh.
     */
    public final ClickListener recordColorClickListener;

    static {
        // Ten mapped slots in all; the two layouts included in the root view (slot 0) have their
        // bindings placed in slots 8 and 9 of the mapped array.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"widget_drive_recorder_rec_controller_portrait", "widget_drive_recorder_rec_controller_landscape"}, new int[]{8, 9}, new int[]{R.layout.widget_drive_recorder_rec_controller_portrait, R.layout.widget_drive_recorder_rec_controller_landscape});
    }

    public WidgetDriveRecorderPreviewBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 10, INCLUDES, null));
    }

    private WidgetDriveRecorderPreviewBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 2 becomes the title view, slot 9 the title binding and slot 8 the button bar
        // binding; slots 0, 1 and 3 to 7 are the views assigned below.
        super(component, root, (TextView) bindings[2], (MapOverlayBinding) bindings[9], (WidgetDriveRecorderRecControllerPortraitBinding) bindings[8]);
        // All bits set until invalidateAll at the end of the constructor replaces them with 0x200.
        this.dirtyFlags = -1L;
        this.titleView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.widgetEvvoToRecordColor = (ImageView) bindings[1];
        this.widgetEvvoToRecordColor.setTag(null);
        this.widgetEvvoToStatusText = (TextView) bindings[3];
        this.widgetEvvoToStatusText.setTag(null);
        this.widgetMainFlickChildElapsedTimeTotal = (TextView) bindings[4];
        this.widgetMainFlickChildElapsedTimeTotal.setTag(null);
        this.widgetMainFlickChildMileageTotal = (TextView) bindings[5];
        this.widgetMainFlickChildMileageTotal.setTag(null);
        this.widgetMainFlickChildRecordingMode = (TextView) bindings[6];
        this.widgetMainFlickChildRecordingMode.setTag(null);
        this.widgetMainFlickChildRecordingModeIcon = (ImageView) bindings[7];
        this.widgetMainFlickChildRecordingModeIcon.setTag(null);
        // setContainedBinding links each include to this binding, so rebind requests from the
        // child are scheduled through the parent, which flushes it at the end of executeBindings.
        ViewDataBinding title = this.titleBinding;
        if(title != null) {
            setContainedBinding(title);
        }

        ViewDataBinding buttonBar = this.buttonBarBinding;
        if(buttonBar != null) {
            setContainedBinding(buttonBar);
        }

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.recordColorClickListener = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n maps to dirty bit 1 << n: for example a set() on previewEnabled, registered in
        // slot 6, arrives with id 6 and sets 0x40. Returning true tells the base binding a rebind
        // is needed.
        switch(localFieldId) {
            case 0: {
                return this.onChangeButtonBar(((WidgetDriveRecorderRecControllerPortraitBinding)object), fieldId);
            }
            case 1: {
                return this.onChangeViewModelRecordingTypeLabel(((ObservableInt)object), fieldId);
            }
            case 2: {
                return this.onChangeViewModelStatusMessage(((ObservableField)object), fieldId);
            }
            case 3: {
                return this.onChangeTitleBinding(((MapOverlayBinding)object), fieldId);
            }
            case 4: {
                return this.onChangeViewModelPreviewBackgroundColor(((ObservableInt)object), fieldId);
            }
            case 5: {
                return this.onChangeViewModelPreviewShown(((ObservableBoolean)object), fieldId);
            }
            case 6: {
                return this.onChangeViewModelPreviewEnabled(((ObservableBoolean)object), fieldId);
            }
            case 7: {
                return this.onChangeViewModelCameraModeState(((ObservableField)object), fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeButtonBar(WidgetDriveRecorderRecControllerPortraitBinding buttonBar, int fieldId) {
        // Only field id 0, the whole-object change that an observable's set() raises, marks the
        // bit; specific property ids return false and cause no rebind. The other handlers below
        // follow the same rule.
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }

        return false;
    }

    private boolean onChangeTitleBinding(MapOverlayBinding title, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 8L;
                return true;
            }
        }

        return false;
    }

    private boolean onChangeViewModelCameraModeState(ObservableField cameraModeState, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x80L;
                return true;
            }
        }

        return false;
    }

    private boolean onChangeViewModelPreviewBackgroundColor(ObservableInt previewBackgroundColor, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x10L;
                return true;
            }
        }

        return false;
    }

    private boolean onChangeViewModelPreviewEnabled(ObservableBoolean previewEnabled, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x40L;
                return true;
            }
        }

        return false;
    }

    private boolean onChangeViewModelPreviewShown(ObservableBoolean previewShown, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x20L;
                return true;
            }
        }

        return false;
    }

    private boolean onChangeViewModelRecordingTypeLabel(ObservableInt recordingTypeLabel, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }

        return false;
    }

    private boolean onChangeViewModelStatusMessage(ObservableField statusMessage, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        }

        return false;
    }

    /**
     * Forwarded to both includes so they run under the same lifecycle owner as this binding.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.buttonBarBinding.setLifecycleOwner(lifecycleOwner);
        this.titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(EvvoToViewModel viewModel) {
        // 0x100 is in every view-model mask, so a new view model re-reads all its fields and moves
        // each registration to the new observables.
        this.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 0x100L;
        }

        this.notifyPropertyChanged(327);
        this.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        EvvoToViewModel viewModel = this.viewModel;
        // Nothing happens without a view model. Setting previewShown to false raises a slot 5
        // change (bit 0x20), so the next pass runs the root's visibility update; the new
        // background resource raises slot 4 (bit 0x10). Example: camera mode NONE picks the
        // invisible background, and any other mode, null included, picks the visible one.
        if(viewModel != null) {
            // Hide the preview and pick the background color for the current camera mode.
            viewModel.previewShown.set(false);
            viewModel.previewBackgroundColor.set(viewModel.cameraModeState.get() == EvvoToCameraState.NONE
                    ? R.color.drive_recorder_preview_invisible_background
                    : R.color.drive_recorder_preview_visible_background);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so field changes arriving during this pass set fresh
        // bits for a later pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        EvvoToViewModel viewModel = this.viewModel;
        int showAnimationId;
        boolean previewShown;
        boolean previewEnabled;
        boolean previewDisabled;
        boolean noneVisible;
        boolean constantVisible;
        int hideAnimationId;
        String statusMessage;
        boolean loopVisible;
        boolean manualVisible;
        int previewBackgroundColor;
        int recordingTypeLabelResId;
        // 0x3f6 is every view-model bit plus full refresh, leaving out only the include bits 0x1
        // and 0x8.
        if((dirtyFlags & 0x3f6L) != 0L) {
            // Example: setViewModel sets 0x100, which matches this and every inner mask, so all
            // seven values are read from the new view model.
            if((dirtyFlags & 0x302L) != 0L) {
                ObservableInt recordingTypeLabel;
                if(viewModel != null) {
                    recordingTypeLabel = viewModel.recordingTypeLabel;
                }
                else {
                    recordingTypeLabel = null;
                }

                // updateRegistration moves slot 1 to the current observable, or clears it when
                // there is none, so later set() calls on it reach onFieldChange; a missing field
                // yields resource id 0.
                this.updateRegistration(1, recordingTypeLabel);
                if(recordingTypeLabel != null) {
                    recordingTypeLabelResId = recordingTypeLabel.get();
                }
                else {
                    recordingTypeLabelResId = 0;
                }
            }
            else {
                recordingTypeLabelResId = 0;
            }

            if((dirtyFlags & 0x320L) != 0L) {
                ObservableBoolean previewShownField;
                if(viewModel != null) {
                    // The animation ids come from plain getters that are not observed, so they are
                    // only re-read when previewShown, the view model or a full refresh is dirty.
                    hideAnimationId = viewModel.getHideAnimationId();
                    previewShownField = viewModel.previewShown;
                    showAnimationId = viewModel.getShowAnimationId();
                }
                else {
                    hideAnimationId = 0;
                    previewShownField = null;
                    showAnimationId = 0;
                }

                this.updateRegistration(5, previewShownField);
                // A missing field counts as not shown.
                previewShown = previewShownField != null ? previewShownField.get() : false;
            }
            else {
                previewShown = false;
                hideAnimationId = 0;
                showAnimationId = 0;
            }

            if((dirtyFlags & 0x304L) != 0L) {
                ObservableField statusMessageField;
                if(viewModel != null) {
                    statusMessageField = viewModel.statusMessage;
                }
                else {
                    statusMessageField = null;
                }

                this.updateRegistration(2, statusMessageField);
                if(statusMessageField != null) {
                    statusMessage = (String) statusMessageField.get();
                }
                else {
                    statusMessage = null;
                }
            }
            else {
                statusMessage = null;
            }

            if((dirtyFlags & 0x310L) != 0L) {
                ObservableInt previewBackgroundColorField;
                if(viewModel != null) {
                    previewBackgroundColorField = viewModel.previewBackgroundColor;
                }
                else {
                    previewBackgroundColorField = null;
                }

                this.updateRegistration(4, previewBackgroundColorField);
                if(previewBackgroundColorField != null) {
                    previewBackgroundColor = previewBackgroundColorField.get();
                }
                else {
                    previewBackgroundColor = 0;
                }
            }
            else {
                previewBackgroundColor = 0;
            }

            if((dirtyFlags & 0x340L) != 0L) {
                ObservableBoolean previewEnabledField;
                if(viewModel != null) {
                    previewEnabledField = viewModel.previewEnabled;
                }
                else {
                    previewEnabledField = null;
                }

                this.updateRegistration(6, previewEnabledField);
                if(previewEnabledField != null) {
                    previewEnabled = previewEnabledField.get();
                }
                else {
                    previewEnabled = false;
                }

                // previewDisabled is the complement whenever this block runs: with no view model
                // previewEnabled is false, so the title include is shown and the button bar
                // hidden.
                previewDisabled = !previewEnabled;
            }
            else {
                previewEnabled = false;
                previewDisabled = false;
            }

            if((dirtyFlags & 0x380L) != 0L) {
                ObservableField cameraModeState;
                if(viewModel != null) {
                    cameraModeState = viewModel.cameraModeState;
                }
                else {
                    cameraModeState = null;
                }

                this.updateRegistration(7, cameraModeState);
                EvvoToCameraState cameraMode;
                if(cameraModeState != null) {
                    cameraMode = (EvvoToCameraState) cameraModeState.get();
                }
                else {
                    cameraMode = null;
                }

                // At most one of these four is true; a null or any other camera state leaves all
                // false, which hides all five mode views below. Example: DRIVE_REC_LOOP shows only
                // the mileage total text.
                manualVisible = cameraMode == EvvoToCameraState.DRIVE_REC_MANUAL;
                noneVisible = cameraMode == EvvoToCameraState.NONE;
                loopVisible = cameraMode == EvvoToCameraState.DRIVE_REC_LOOP;
                constantVisible = cameraMode == EvvoToCameraState.DRIVE_REC_CONSTANT;
            }
            else {
                loopVisible = false;
                noneVisible = false;
                constantVisible = false;
                manualVisible = false;
            }
        }
        else {
            hideAnimationId = 0;
            manualVisible = false;
            loopVisible = false;
            previewShown = false;
            statusMessage = null;
            recordingTypeLabelResId = 0;
            previewEnabled = false;
            previewDisabled = false;
            showAnimationId = 0;
            noneVisible = false;
            constantVisible = false;
            previewBackgroundColor = 0;
        }

        if((dirtyFlags & 0x302L) != 0L) {
            // Uses the resource-id overload of setText with the label id read above.
            this.titleView.setText(recordingTypeLabelResId);
        }

        if((dirtyFlags & 0x310L) != 0L) {
            // previewBackgroundColor holds a resource id, the kind onItemClick stores, and is
            // applied through setBackgroundResource.
            ViewExtensionsKt.setBackgroundResource(this.rootLayout, previewBackgroundColor);
        }

        if((dirtyFlags & 0x320L) != 0L) {
            ViewExtensionsKt.animateVisibilityHidden(this.rootLayout, showAnimationId, hideAnimationId, previewShown);
        }

        if((dirtyFlags & 0x200L) != 0L) {
            // Only on a full refresh: the listener object is final, so once attached it needs no
            // re-binding.
            this.widgetEvvoToRecordColor.setOnClickListener(this.recordColorClickListener);
        }

        if((dirtyFlags & 0x304L) != 0L) {
            // The adapter leaves the view alone when the text has not changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.widgetEvvoToStatusText, statusMessage);
        }

        if((dirtyFlags & 0x380L) != 0L) {
            // The status text's visibility follows camera mode, apart from its content above; it
            // shows only in DRIVE_REC_MANUAL.
            ViewExtensionsKt.setVisibleIf(this.widgetEvvoToStatusText, manualVisible);
            ViewExtensionsKt.setVisibleIf(this.widgetMainFlickChildElapsedTimeTotal, constantVisible);
            ViewExtensionsKt.setVisibleIf(this.widgetMainFlickChildMileageTotal, loopVisible);
            ViewExtensionsKt.setVisibleIf(this.widgetMainFlickChildRecordingMode, noneVisible);
            ViewExtensionsKt.setVisibleIf(this.widgetMainFlickChildRecordingModeIcon, noneVisible);
        }

        if((dirtyFlags & 0x300L) != 0L) {
            // Both includes receive the view model only when a new model is set or on a full
            // refresh.
            this.titleBinding.setViewModel(viewModel);
            this.buttonBarBinding.setViewModel(viewModel);
        }

        if((dirtyFlags & 0x340L) != 0L) {
            // Once the enabled state is read, exactly one include is visible: the title when
            // preview is disabled, the button bar when it is enabled.
            ViewExtensionsKt.setVisibleIf(this.titleBinding.getRoot(), previewDisabled);
            ViewExtensionsKt.setVisibleIf(this.buttonBarBinding.getRoot(), previewEnabled);
        }

        // Flushes the includes after this binding's own updates, so a view model passed to them
        // above reaches their views in the same pass.
        executeBindingsOn(this.buttonBarBinding);
        executeBindingsOn(this.titleBinding);
    }

    /**
     * Pending work in either include counts as pending here too.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0L) {
                return true;
            }
        }

        if(this.buttonBarBinding.hasPendingBindings()) {
            return true;
        }

        if(this.titleBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 512 is 0x200, the full-refresh bit matched by every update mask; both includes are
            // invalidated too before one rebind is requested.
            this.dirtyFlags = 512L;
        }

        this.buttonBarBinding.invalidateAll();
        this.titleBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false.
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((EvvoToViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
