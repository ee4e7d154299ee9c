/*
 * Binds the number plate detection screen to its NumberPlateDetectViewModel and to the shared
 * colour resource. A change to an observable, or a call to setModel, only sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose inputs changed. Bit 0x1 is isLoading, 0x2 isFlash, 0x4 isFlashVisible, 0x8
 * the main colour, 0x10 the model and 0x20 a full invalidation. Each observable read during
 * binding is registered under slot 0 to 3, and onFieldChange maps a change in that slot back to
 * its bit.
 */
package databinding;

import app.databinding.FragmentMyCarNumberPlateDetectBinding;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.adapters.ProgressBarBindings;
import callback.ClickListener;
import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.vehicleregister.numberplate.detect.NumberPlateDetectViewModel;
import app.syvinex.SyviNexHelper;

import io.fotoapparat.view.CameraView;
import app.adapters.ViewExtensionsKt;

public final class FragmentMyCarNumberPlateDetectBindingImpl extends FragmentMyCarNumberPlateDetectBinding implements ClickListener.ClickHandler {

    /**
     * Maps the IDs of views that have no bound expression to their place in the bindings array.
     * They take slots 6 to 17, after the root in slot 0 and the bound views in slots 1 to 5.
     */
    public static final SparseIntArray sViewIdToIndex;

    static {
        sViewIdToIndex = new SparseIntArray();
        sViewIdToIndex.put(R.id.camera_preview, 6);
        sViewIdToIndex.put(R.id.my_car_number_plate_detect_header, 7);
        sViewIdToIndex.put(R.id.top_mask_view, 8);
        sViewIdToIndex.put(R.id.left_mask_view, 9);
        sViewIdToIndex.put(R.id.right_mask_view, 10);
        sViewIdToIndex.put(R.id.bottom_mask_view, 11);
        sViewIdToIndex.put(R.id.camera_frame, 12);
        sViewIdToIndex.put(R.id.footer_space_guideline, 13);
        sViewIdToIndex.put(R.id.my_car_number_plate_detect_footer, 14);
        sViewIdToIndex.put(R.id.my_car_number_plate_detect_description1, 15);
        sViewIdToIndex.put(R.id.my_car_number_plate_detect_description2, 16);
        sViewIdToIndex.put(R.id.my_car_number_plate_detect_loading_message, 17);
    }
    /**
     * Views in slots 1 to 4: the three tap targets and the loading overlay, whose visibility
     * follows isLoading.
     */
    public final Button closeButton;
    public final Button flashButton;
    public final ImageView takePictureButton;
    public final ConstraintLayout loadingLayout;
    public final ClickListener mCallback3;
    public final ClickListener mCallback2;
    public final ClickListener mCallback1;

    /**
     * Pending-change bits, guarded by synchronized(this); invalidateAll in the constructor
     * replaces the -1 start value with 0x20.
     */
    public long mDirtyFlags = -1L;

    public FragmentMyCarNumberPlateDetectBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 18 is the size of the bindings array, covering the tagged views in slots 0 to 5 and the
        // sViewIdToIndex views in slots 6 to 17.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewIdToIndex));
    }

    private FragmentMyCarNumberPlateDetectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the masks, frame, camera preview, header and progress bar to the superclass, which
        // holds them as fields; each cast relies on its slot holding that view type.
        super(bindingComponent, root
                , (View) bindings[11]
                , (ImageView) bindings[12]
                , (CameraView) bindings[6]
                , (View) bindings[9]
                , (View) bindings[7]
                , (ProgressBar) bindings[5]
                , (View) bindings[10]
                , (View) bindings[8]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the tag that mapBindings used to find this view.
        this.closeButton = (Button) bindings[1];
        this.closeButton.setTag(null);
        this.flashButton = (Button) bindings[2];
        this.flashButton.setTag(null);
        this.takePictureButton = (ImageView) bindings[3];
        this.takePictureButton.setTag(null);
        this.loadingLayout = (ConstraintLayout) bindings[4];
        this.loadingLayout.setTag(null);
        this.progressBar.setTag(null);
        // Tagging the root with this binding lets a later lookup on the same root return this
        // instance instead of binding again.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Each listener carries its source id into onClick: 1 closes, 2 toggles the flash and 3
        // takes a picture.
        mCallback3 = new ClickListener(this, 3);
        mCallback2 = new ClickListener(this, 2);
        mCallback1 = new ClickListener(this, 1);
        // Sets the full-invalidation bit and asks for the first bind, which is also the pass that
        // attaches these listeners.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 isLoading, 1
        // isFlash, 2 isFlashVisible, 3 the main colour. Any other slot reports no change.
        switch (localFieldId) {
            case 0: {
                return onChangeModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            }
            case 1: {
                return onChangeModelIsFlash((androidx.databinding.ObservableBoolean) object, fieldId);
            }
            case 2: {
                return onChangeModelIsFlashVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            }
            case 3: {
                return onChangeMainColor((androidx.databinding.ObservableInt) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeModelIsLoading(androidx.databinding.ObservableBoolean model, int fieldId) {
        // Only fieldId 0, the whole-object change an ObservableBoolean sends from set, marks the
        // bit. A return of false tells the caller that nothing needs rebinding.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelIsFlash(androidx.databinding.ObservableBoolean model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelIsFlashVisible(androidx.databinding.ObservableBoolean model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMainColor(androidx.databinding.ObservableInt mainColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setModel(NumberPlateDetectViewModel Model) {
        this.model = Model;
        synchronized (this) {
            // Bit 0x10 makes the next executeBindings reread all three model observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(327);
        // requestRebind schedules executeBindings instead of running it at once, so changes made
        // before it runs are bound together in one pass.
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Each case reads model once into a local and skips the call when it is null, so a tap
        // before setModel, or after a null model, does nothing.
        switch(sourceId) {
            case 3: {
                // model.onClickTakePicture()
                com.sysazo.local.navitimedrive.presentation.vehicleregister.numberplate.detect.NumberPlateDetectViewModel model = this.model;
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.onClickTakePicture();
                }
                break;
            }
            case 2: {
                // model.onClickFlash()
                com.sysazo.local.navitimedrive.presentation.vehicleregister.numberplate.detect.NumberPlateDetectViewModel model = this.model;
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.onClickFlash();
                }
                break;
            }
            case 1: {
                // model.close()
                com.sysazo.local.navitimedrive.presentation.vehicleregister.numberplate.detect.NumberPlateDetectViewModel model = this.model;
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.close();
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so a change that arrives while the views
        // are being updated sets a fresh bit and is bound on the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sysazo.local.navitimedrive.presentation.vehicleregister.numberplate.detect.NumberPlateDetectViewModel model = this.model;
        boolean modelIsLoadingH = false;
        int mainColorH;

        // 0x28 is main colour or full invalidation. The colour comes from SyviNexHelper rather
        // than the model, so setModel alone (0x10) skips this block.
        if ((dirtyFlags & 0x28L) != 0) {
            SyviNexResource.Colors colors = SyviNexHelper.getSyviNexColors(getRoot());
            SyviNexResource.Colors.Common common;
            if (colors != null) {
                common = colors.getCommon();
            } else {
                common = null;
            }
            ObservableInt mainColor;
            if (common != null) {
                mainColor = common.getMainColor();
            } else {
                mainColor = null;
            }
            updateRegistration(3, mainColor);
            if (mainColor != null) {
                mainColorH = mainColor.get();
            } else {
                mainColorH = 0;
            }
        } else {
            mainColorH = 0;
        }
        Drawable modelIsFlashGetDrawableModelIsFlashFlashOn;
        boolean modelIsFlashVisibleH;
        // 0x37 is the union of the three model masks below. Each mask is its observable's own bit
        // plus 0x10 (model) and 0x20 (full invalidation); for example 0x31 is 0x1 | 0x10 | 0x20.
        if ((dirtyFlags & 0x37L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableBoolean modelIsLoading = null;
                if (model != null) {
                    modelIsLoading = model.isLoading();
                }
                // Points slot 0 at whichever observable the current model holds, so a swapped
                // model's isLoading drives onFieldChange. With no model the value stays false.
                updateRegistration(0, modelIsLoading);
                if (modelIsLoading != null) {
                    modelIsLoadingH = modelIsLoading.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableBoolean modelIsFlash = null;
                if (model != null) {
                    modelIsFlash = model.isFlash();
                }
                updateRegistration(1, modelIsFlash);
                boolean modelIsFlashH = false;
                if (modelIsFlash != null) {
                    modelIsFlashH = modelIsFlash.get();
                }
                if(modelIsFlashH) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                Context context = flashButton.getContext();
                // The drawable shows the opposite action. With isFlash true it is the flash-off
                // selector; with false it is the flash-on selector, and a null model or observable
                // counts as false.
                int drawableId = modelIsFlashH ? R.drawable.my_car_number_plate_btn_flash_off_selector : R.drawable.my_car_number_plate_btn_flash_on_selector;
                modelIsFlashGetDrawableModelIsFlashFlashOn = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, drawableId);
            } else {
                modelIsFlashGetDrawableModelIsFlashFlashOn = null;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableBoolean modelIsFlashVisible = null;
                if (model != null) {
                    modelIsFlashVisible = model.isFlashVisible();
                }
                updateRegistration(2, modelIsFlashVisible);
                if (modelIsFlashVisible != null) {
                    modelIsFlashVisibleH = modelIsFlashVisible.get();
                } else {
                    modelIsFlashVisibleH = false;
                }
            } else {
                // This false default only applies when its block is skipped, and the flash button
                // update below is guarded by the same 0x34 mask, so the default never reaches the
                // view.
                modelIsFlashVisibleH = false;
            }
        } else {
            modelIsFlashVisibleH = false;
            modelIsFlashGetDrawableModelIsFlashFlashOn = null;
            modelIsLoadingH = false;
        }

        // Listeners are attached only on a full invalidation (0x20). onClick reads the current
        // model on each tap, so a new model needs no new listeners.
        if ((dirtyFlags & 0x20L) != 0) {
            this.closeButton.setOnClickListener(mCallback1);
            this.flashButton.setOnClickListener(mCallback2);
            this.takePictureButton.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.flashButton.setBackground(modelIsFlashGetDrawableModelIsFlashFlashOn);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // With no model or no observable, setVisibleIf receives false.
            ViewExtensionsKt.setVisibleIf(this.flashButton, modelIsFlashVisibleH);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            ViewExtensionsKt.setVisibleIf(this.loadingLayout, modelIsLoadingH);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // When the colour resource or its main colour is missing, the tint passed here is 0.
            ProgressBarBindings.setIndeterminateTint(this.progressBar, mainColorH);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any bit is set, including bits set by setModel or a field change that
        // executeBindings has not yet consumed.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 0x20 rather than ORing it in. Every mask tested in executeBindings includes
            // 0x20, so this one bit rebinds every view and reattaches the listeners.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only the model variable is accepted; any other id returns false and leaves the binding
        // unchanged.
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.model == variableId) {
            setModel((NumberPlateDetectViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
