/*
 * Binds the portrait recording controller to an EvvoToViewModel. icon1, icon2 and icon3 show the
 * loop, manual and impact images, each lit when recordingType matches it. cameraText shows a start
 * or stop icon and string taken from cameraModeState. Observed fields and setViewModel set bits in
 * mDirtyFlags and request a rebind; executeBindings takes and clears the bits and updates only the
 * affected views. Four ClickListener instances route taps to onClick, which acts on the view model
 * present at tap time.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import callback.ClickListener;
import com.sysazo.local.navitimedrive.R;
import androidx.core.content.ContextCompat;
import app.evvoto.EvvoToViewModel;
import app.recording.EvvoToCameraState;
import com.sysazo.local.navitimedrive.data.evvoto.EvvoToType;
import app.databinding.ItemSpotDetailDiscountParkingParentSpotBindingImpl;
import viewtags.BindingTags;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class WidgetDriveRecorderRecControllerPortraitBindingImpl extends WidgetDriveRecorderRecControllerPortraitBinding implements ClickListener.ClickHandler {
    public final ClickListener loopListener;
    public final ClickListener manualListener;
    public final ClickListener impactListener;
    public final ClickListener cameraListener;
    /**
     * The label is held here because the base class declares only the three image views; it comes
     * from slot 4 of the mapped views.
     */
    public final TextView cameraText;
    // Bits of pending changes; -1 marks everything dirty until the first bind.
    public long mDirtyFlags = -1L;

    public WidgetDriveRecorderRecControllerPortraitBindingImpl(DataBindingComponent binding, View view) {
        this(binding, view, ViewDataBinding.mapBindings(binding, view, 5, null, null));
    }

    private WidgetDriveRecorderRecControllerPortraitBindingImpl(DataBindingComponent binding, View view, Object[] bindings) {
        // Slots 1, 3 and 2 become icon1, icon2 and icon3, so icon2 is slot 3 and icon3 is slot 2.
        super(binding, view, (ImageView) bindings[1], (ImageView) bindings[3], (ImageView) bindings[2]);
        this.icon1.setTag(null);
        this.icon2.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.cameraText = (TextView) bindings[4];
        this.cameraText.setTag(null);
        this.icon3.setTag(null);
        // Stores this binding on the root view under the data-binding tag so it can be found from
        // the view.
        view.setTag(BindingTags.dataBinding, this);
        // Ids passed here select the onClick case: 1 loop, 2 impact, 3 manual, 4 toggle.
        this.loopListener = new ClickListener(this, 1);
        this.manualListener = new ClickListener(this, 3);
        this.impactListener = new ClickListener(this, 2);
        this.cameraListener = new ClickListener(this, 4);
        // Sets only the first-pass bit, overwriting the initial -1. That single bit still passes
        // the 13 and 14 masks, so the first bind loads everything and attaches the listeners.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldID, Object obj, int i) {
        ObservableField observable;
        // Slot 0 is recordingType and slot 1 is cameraModeState, as registered in executeBindings.
        // Each reacts only to field id 0, the id ObservableField.set notifies with.
        switch (localFieldID) {
            case 0:
                observable = (ObservableField) obj;
                if (i == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            case 1:
                observable = (ObservableField) obj;
                if (i == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void setViewModel(EvvoToViewModel variable) {
        this.viewModel = variable;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        // Observers of this binding are told first; the rebind then sees bit 4 and reloads every
        // view from the new model.
        notifyPropertyChanged(327);
        requestRebind();
    }

    @Override
    public final void onClick(int flag, View view) {
        EvvoToViewModel viewModel;
        // A tap with no view model set is ignored.
        switch (flag) {
            case 1:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.startRecording(EvvoToType.LOOP);
                    return;
                }
                return;
            case 2:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.startRecording(EvvoToType.IMPACT);
                    return;
                }
                return;
            case 3:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.startRecording(EvvoToType.MANUAL);
                    return;
                }
                return;
            case 4:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.toggleRecording();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        Drawable manualDrawable;
        String string;
        Drawable cameraDrawable;
        Drawable impactDrawable;
        Drawable loopDrawable;
        // Reading and clearing the bits together keeps changes that arrive during the bind for the
        // next pass.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        EvvoToViewModel viewModel = this.viewModel;
        if ((mDirtyFlags & 15) != 0) {
            // Bit 1 marks recording type, 2 camera state, 4 view model and 8 the first pass. Mask
            // 13 selects the icons' inputs.
            if ((mDirtyFlags & 13) != 0) {
                ObservableField typeField = null;
                if (viewModel != null) {
                    typeField = viewModel.recordingType;
                }
                // Rebinding slot 0 to the current field, or to none, keeps onFieldChange following
                // the present model's recordingType.
                updateRegistration(0, typeField);
                EvvoToType trigger = typeField != null ? (EvvoToType) typeField.get() : null;
                // With no view model or no type, all three flags are false and every icon shows
                // its off image.
                boolean isManual = trigger == EvvoToType.MANUAL;
                boolean isImpact = trigger == EvvoToType.IMPACT;
                boolean isLoop = trigger == EvvoToType.LOOP;
                // The bits added here and below are 16 or higher, so the 8, 13 and 14 tests later
                // in this method are unaffected.
                if ((mDirtyFlags & 13) != 0) {
                    if (isManual) {
                        mDirtyFlags |= 128;
                    } else {
                        mDirtyFlags |= 64;
                    }
                }
                if ((mDirtyFlags & 13) != 0) {
                    if (isImpact) {
                        mDirtyFlags |= 32;
                    } else {
                        mDirtyFlags |= 16;
                    }
                }
                if ((mDirtyFlags & 13) != 0) {
                    if (isLoop) {
                        mDirtyFlags |= 2048;
                    } else {
                        mDirtyFlags |= 1024;
                    }
                }
                manualDrawable = ContextCompat.getDrawable(this.icon2.getContext(), isManual ? R.drawable.drive_recorder_manual_on : R.drawable.drive_recorder_manual_off);
                if (isImpact) {
                    impactDrawable = ContextCompat.getDrawable(this.icon3.getContext(), R.drawable.drive_recorder_shock_on);
                } else {
                    impactDrawable = ContextCompat.getDrawable(this.icon3.getContext(), R.drawable.drive_recorder_shock_off);
                }
                if (isLoop) {
                    loopDrawable = ContextCompat.getDrawable(this.icon1.getContext(), R.drawable.drive_recorder_loop_on);
                } else {
                    loopDrawable = ContextCompat.getDrawable(this.icon1.getContext(), R.drawable.drive_recorder_loop_off);
                }
            } else {
                manualDrawable = null;
                impactDrawable = null;
                loopDrawable = null;
            }
            if ((mDirtyFlags & 14) != 0) {
                ObservableField stateField = null;
                if (viewModel != null) {
                    stateField = viewModel.cameraModeState;
                }
                updateRegistration(1, stateField);
                boolean isIdle = false;
                EvvoToCameraState recordState = stateField != null ? (EvvoToCameraState) stateField.get() : null;
                // Only NONE counts as idle. A missing field or null value falls through to the
                // stop icon and the drive_record_stop string.
                if (recordState == EvvoToCameraState.NONE) {
                    isIdle = true;
                }
                if ((mDirtyFlags & 14) != 0) {
                    if (isIdle) {
                        mDirtyFlags |= 512;
                        mDirtyFlags |= 8192;
                    } else {
                        mDirtyFlags |= 256;
                        mDirtyFlags |= 4096;
                    }
                }
                int cameraIcon = R.drawable.drive_recorder_camera_stop;
                Context context = this.cameraText.getContext();
                if (isIdle) {
                    cameraIcon = R.drawable.drive_recorder_camera_start;
                }
                cameraDrawable = ContextCompat.getDrawable(context, cameraIcon);
                if (isIdle) {
                    string = this.cameraText.getResources().getString(R.string.drive_record_start);
                } else {
                    string = this.cameraText.getResources().getString(R.string.drive_record_stop);
                }
            } else {
                string = null;
                cameraDrawable = null;
            }
        } else {
            manualDrawable = null;
            string = null;
            cameraDrawable = null;
            impactDrawable = null;
            loopDrawable = null;
        }
        // Applied only when the icon inputs changed, since on other passes the drawable locals are
        // null.
        if ((mDirtyFlags & 13) != 0) {
            this.icon1.setImageDrawable(loopDrawable);
            this.icon2.setImageDrawable(manualDrawable);
            this.icon3.setImageDrawable(impactDrawable);
        }
        // Listeners go on only with bit 8, which invalidateAll sets. Because they read the view
        // model when tapped, a new model needs no reattachment.
        if ((mDirtyFlags & 8) != 0) {
            this.icon1.setOnClickListener(this.loopListener);
            this.icon2.setOnClickListener(this.manualListener);
            this.cameraText.setOnClickListener(this.cameraListener);
            this.icon3.setOnClickListener(this.impactListener);
        }
        if ((mDirtyFlags & 14) != 0) {
            // Mask 14 covers camera state, view model and first pass. The icon is placed left of
            // the text, and the stock text adapter skips content that is already equal.
            TextViewBindingAdapter.setDrawableLeft(this.cameraText, cameraDrawable);
            TextViewBindingAdapter.setText(this.cameraText, string);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 8 loses no pending work, because bit 8 alone passes every mask used in
            // executeBindings.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns false for any variable id other than viewModel.
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((EvvoToViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
