/*
 * Binds a MemberInductionViewModel to a layout whose root at slot 0 is a ConstraintLayout that
 * directly holds the main_action_button include. It uses the same dirty-bit scheme: four LiveData
 * slots set bits 1 to 8, the include sets 16, the view model 32 and invalidateAll 64.
 * executeBindings clears the mask and updates only the matching views. A detail link and the
 * included button report clicks through onClick to the view model.
 */
package app.databinding;

import viewtags.BindingTags;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import callback.ClickListener;
import app.dialog2.UiText;
import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.memberinduction.MemberInduction;
import com.sysazo.local.navitimedrive.presentation.memberinduction.MemberInductionViewModel;

public final class MemberInductionCommonLayoutBindingLandImpl extends MemberInductionCommonLayoutBinding implements ClickListener.ClickHandler {
    /**
     * Include table for an eight-slot view array; the static block places main_action_button
     * inside the root (slot 0), with its binding stored at slot 7.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(8);
    /**
     * The initializer sets every bit, but the constructor's invalidateAll overwrites the mask with
     * 64 before any binding runs.
     */
    public long mDirtyFlags = -1L;
    public final TextView detailLink;
    public final FrameLayout loadingContainer;
    public final ClickListener billingCallback;
    public final ClickListener detailCallback;

    static {
        MemberInductionCommonLayoutBindingLandImpl.sIncludes.setIncludes(0, new String[]{"main_action_button"}, new int[]{7}, new int[]{R.layout.main_action_button});
    }

    public MemberInductionCommonLayoutBindingLandImpl(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings returns the eight views and the include binding indexed by slot, for the
        // private constructor to cast.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, MemberInductionCommonLayoutBindingLandImpl.sIncludes, null));
    }

    private MemberInductionCommonLayoutBindingLandImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots 4, 7, 2, 3 and 1 go to the superclass fields; slot 5 is the detail link and slot 6
        // the loading overlay.
        super(dataBindingComponent, view, (TextView) bindings[4], (MainActionButtonBinding) bindings[7], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        this.titleText.setTag((Object) null);
        // Link the included button layout to this binding
        ViewDataBinding binding = this.inclusion;
        if (binding != null) {
            setContainedBinding(binding);
        }
        this.icon.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.detailLink = (TextView) bindings[5];
        this.detailLink.setTag((Object) null);
        this.loadingContainer = (FrameLayout) bindings[6];
        this.loadingContainer.setTag((Object) null);
        this.descriptionText.setTag((Object) null);
        this.actionText.setTag((Object) null);
        // The root view is tagged with this instance so it can be found from the view later.
        view.setTag(viewtags.BindingTags.dataBinding, this);
        // Source id 1 triggers onClickBilling and id 2 triggers onClickDetail, via onClick.
        this.billingCallback = new ClickListener(this, 1);
        this.detailCallback = new ClickListener(this, 2);
        // Full invalidation so the first pass sets listeners and reads every value.
        this.invalidateAll();
    }

    /**
     * flags stays false unless fieldId is 0. Each slot 0 to 3 maps to the LiveData registered
     * under that slot in executeBindings: 0 message, 1 button text, 2 induction type, 3 loading.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean flags = false;
        switch (localFieldId) {
            case 0: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags = this.mDirtyFlags | 1;
                    }
                    flags = true;
                }
                return flags;
            }
            case 1: {
                if (fieldId == 0) {
                    flags = true;
                    synchronized (this) {
                        this.mDirtyFlags = this.mDirtyFlags | 2;
                    }
                }
                return flags;
            }
            case 2: {
                if (fieldId == 0) {
                    flags = true;
                    synchronized (this) {
                        this.mDirtyFlags = this.mDirtyFlags | 4;
                    }
                }
                return flags;
            }
            case 3: {
                if (fieldId == 0) {
                    flags = true;
                    synchronized (this) {
                        this.mDirtyFlags = this.mDirtyFlags | 8;
                    }
                }
                return flags;
            }
            // Slot 4 is the included button binding; its change sets bit 16.
            case 4: {
                if (fieldId == 0) {
                    flags = true;
                    synchronized (this) {
                        this.mDirtyFlags = this.mDirtyFlags | 16;
                    }
                }
                return flags;
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Forwarding the owner keeps the include's LiveData observation on the same lifecycle as this
     * binding.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.inclusion.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Bit 32 appears in masks 97, 98, 100 and 104, so swapping the view model refreshes every
     * data-driven view on the next pass.
     */
    @Override
    public final void setViewModel(MemberInductionViewModel newValue) {
        this.viewModel = newValue;
        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 32;
        }

        this.notifyPropertyChanged(327);
        this.requestRebind();
    }

    /**
     * callbackEnabled is always true, so only a null view model can make a click do nothing.
     */
    @Override
    public final void onClick(int sourceId, View view) {
        boolean callbackEnabled = true;
        switch (sourceId) {
            case 1: {
                MemberInductionViewModel viewModel = this.viewModel;
                if (viewModel == null || !callbackEnabled) {
                    return;
                }

                viewModel.onClickBilling();
                return;
            }
            case 2: {
                MemberInductionViewModel viewModel = this.viewModel;
                if (viewModel == null || !callbackEnabled) {
                    return;
                }

                viewModel.onClickDetail();
                return;
            }
            default: {
                return;
            }
        }
    }

    /**
     * Outputs start at 0 or null. Where a read branch is skipped, the update step guarded by the
     * same mask is skipped as well, so the default never reaches a view.
     */
    @Override
    public final void executeBindings() {
        int label = 0;
        int label2 = 0;
        int drawableId = 0;
        Boolean loading = null;
        UiText message = null;
        UiText buttonTextLabel = null;
        long dirtyFlags;
        // Taking and zeroing the mask under the lock keeps changes made during this pass for the
        // next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MemberInductionViewModel viewModel = this.viewModel;

        // 111 = 64+32+8+4+2+1; with only bit 16 set (the include), none of the LiveData reads run.
        long liveDataFlags = dirtyFlags & 111;
        if (liveDataFlags != 0) {
            if ((dirtyFlags & 97) != 0) {
                // Despite its name, this local holds the message LiveData, registered in slot 0
                // and shown in titleText.
                LiveData<UiText> buttonText = viewModel != null ? viewModel.getMessage() : null;
                this.updateLiveDataRegistration(0, buttonText);
                if (buttonText != null) {
                    message = buttonText.getValue();
                }
            }


            if ((dirtyFlags & 98) != 0) {

                LiveData<UiText> buttonText = viewModel != null ? viewModel.getButtonText() : null;
                this.updateLiveDataRegistration(1, buttonText);
                if (buttonText != null) {
                    buttonTextLabel = buttonText.getValue();
                }
            }


            if ((dirtyFlags & 100) != 0) {
                LiveData<MemberInduction> inductionType = viewModel != null ? viewModel.getInductionType() : null;
                this.updateLiveDataRegistration(2, inductionType);
                // If the value is null, label, label2 and drawableId stay 0, so both texts clear
                // and the icon gets resource 0.
                MemberInduction inductionInfo = inductionType != null ? inductionType.getValue() : null;

                if (inductionInfo != null) {
                    int titleResId = inductionInfo.getTitleResId();
                    label2 = inductionInfo.getMessageResId();
                    // label takes the title id, shown in actionText; label2 takes the message id,
                    // shown in descriptionText.
                    label = titleResId;
                    drawableId = inductionInfo.getMainImage();
                }
            }


            if ((dirtyFlags & 104) != 0) {
                LiveData<Boolean> hasLoading = viewModel != null ? viewModel.isLoading() : null;
                this.updateLiveDataRegistration(3, hasLoading);
                if (hasLoading != null) {
                    loading = hasLoading.getValue();
                }
            }
        }


        // 97 = 64+32+1: the message text refreshes on full invalidation, a new view model or a
        // message change.
        long buttonLabel = dirtyFlags & 97;
        if (buttonLabel != 0) {
            app.adapters.TextViewExtKt.setResolvedText(this.titleText, message);
        }

        // The listeners are data-independent, so they are set only on full invalidation.
        if ((dirtyFlags & 64) != 0) {
            this.inclusion.setClickListener(this.billingCallback);
            this.detailLink.setOnClickListener(this.detailCallback);
        }

        if ((dirtyFlags & 98) != 0) {
            this.inclusion.setViewModel(buttonTextLabel);
        }

        // 100 = 64+32+4: the icon and both texts follow the MemberInduction value only.
        if ((dirtyFlags & 100) != 0) {
            app.adapters.ImageViewBindings.setImageRes(this.icon, drawableId);
            // Resource id 0 clears the text instead of looking it up.
            this.descriptionText.setText(label2 != 0 ? this.descriptionText.getContext().getText(label2) : null);
            this.actionText.setText(label != 0 ? this.actionText.getContext().getText(label) : null);
        }

        // 104 = 64+32+8: only the loading overlay's visibility depends on this bit.
        long loadingFlags = dirtyFlags & 104;
        if (loadingFlags != 0) {
            app.adapters.ViewExtensionsKt.setVisibleIf(this.loadingContainer, loading);
        }

        // Lets the include apply its listener and label changes in this same pass.
        executeBindingsOn(this.inclusion);
    }

    /**
     * Pending if this mask is non-zero or the include has work of its own.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.inclusion.hasPendingBindings();
    }

    /**
     * The mask is assigned 64 rather than OR-ed; every update mask contains 64, and the include is
     * invalidated as well.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 64;
        }

        this.inclusion.invalidateAll();
        this.requestRebind();
    }

    /**
     * Returns false for any id other than viewModel, leaving the call unhandled.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((MemberInductionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
