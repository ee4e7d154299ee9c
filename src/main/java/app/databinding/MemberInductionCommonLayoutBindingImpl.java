/*
 * Binds the member-induction layout to a MemberInductionViewModel. Four LiveData values (a message
 * UiText, a button label, a MemberInduction record and a loading flag) drive the title text, the
 * included main_action_button, the icon, two resource-backed texts and the loading overlay.
 * Observers and setters only OR bits into dirtyFlags under the object's lock and request a rebind.
 * executeBindings later snapshots and clears those bits and refreshes only the views whose masks
 * match. Both click listeners come back through onClick, which forwards to the view model's
 * billing or detail handler.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.dialog2.UiText;

import app.adapters.ImageViewBindings;
import callback.ClickListener;
import viewtags.BindingTags;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.memberinduction.MemberInduction;
import com.sysazo.local.navitimedrive.presentation.memberinduction.MemberInductionViewModel;
import app.adapters.TextViewExtKt;
import app.adapters.ViewExtensionsKt;

public final class MemberInductionCommonLayoutBindingImpl extends MemberInductionCommonLayoutBinding implements ClickListener.ClickHandler {
    /**
     * Include table for a nine-slot view array; the static block below fills in the one include
     * entry.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(9);
    public final FrameLayout containerLayout;
    public final TextView detailButton;
    public final FrameLayout loadingContainer;
    public final ClickListener billingListener;
    public final ClickListener detailListener;

    /**
     * Pending-update bitmask, touched only inside synchronized (this). Bits 1, 2, 4 and 8 follow
     * the four LiveData registrations, 16 the included binding, 32 the view model and 64 a full
     * invalidation.
     */
    public long dirtyFlags;

    static {
        // The view at slot 1 (the LinearLayout) holds the main_action_button layout. Its binding
        // is stored at slot 8 of the mapped array and reaches the superclass as inclusion.
        INCLUDES.setIncludes(1,
                new String[]{"main_action_button"},
                new int[]{8},
                new int[]{R.layout.main_action_button});
    }

    public MemberInductionCommonLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root once and returns nine entries indexed by binding slot. The
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, null));
    }

    private MemberInductionCommonLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        // Slots 5, 8, 3, 4 and 2 go to the superclass's view fields; slots 0, 1, 6 and 7 are
        // handled below.
        super(bindingComponent, root, (TextView) objArr[5], (MainActionButtonBinding) objArr[8],
                (ImageView) objArr[3], (TextView) objArr[4], (TextView) objArr[2]);
        // Every bit is set here, but invalidateAll at the end of the constructor replaces the mask
        // with just 64.
        this.dirtyFlags = -1L;

        // Tags left on views by layout mapping are cleared once the views have been captured.
        this.titleText.setTag(null);
        // Making the include a contained binding ties its rebinds and lifecycle to this one. The
        // null check covers an empty slot 8.
        ViewDataBinding binding = this.inclusion;
        if (binding != null) {
            setContainedBinding(binding);
        }
        this.icon.setTag(null);
        this.containerLayout = (FrameLayout) objArr[0];
        this.containerLayout.setTag(null);
        ((LinearLayout) objArr[1]).setTag(null);
        this.detailButton = (TextView) objArr[6];
        this.detailButton.setTag(null);
        this.loadingContainer = (FrameLayout) objArr[7];
        this.loadingContainer.setTag(null);
        this.descriptionText.setTag(null);
        this.actionText.setTag(null);
        // Tagging root with this instance lets later lookups on the root view return this binding
        // instead of binding again.
        root.setTag(BindingTags.dataBinding, this);
        // The ids 1 and 2 are the sourceId values onClick switches on: 1 for billing, 2 for
        // detail.
        this.billingListener = new ClickListener(this, 1);
        this.detailListener = new ClickListener(this, 2);
        // A full invalidation makes the first executeBindings install listeners and read every
        // LiveData.
        invalidateAll();
    }

    /**
     * localFieldId is the registration slot. Slots 0 to 3 match the updateLiveDataRegistration
     * calls in executeBindings, and each sets its own bit. Only fieldId 0 counts as a change;
     * returning true tells the framework a rebind is needed.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        LiveData<?> liveData;
        switch (localFieldId) {
            case 0:
                liveData = (LiveData<?>) variable;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            case 1:
                liveData = (LiveData<?>) variable;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                return true;
            case 2:
                liveData = (LiveData<?>) variable;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4L;
                }
                return true;
            case 3:
                liveData = (LiveData<?>) variable;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8L;
                }
                return true;
            // Slot 4 carries the included button binding rather than a LiveData; its change sets
            // bit 16.
            case 4:
                MainActionButtonBinding clickableButtonBinding = (MainActionButtonBinding) variable;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 16L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * The owner is also passed to the included binding, so its observation follows the same
     * lifecycle.
     */
    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.inclusion.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Bit 32 is part of every data mask (97, 98, 100, 104). So after a new view model, the next
     * pass re-reads and re-registers all four LiveData from it.
     */
    @Override
    public final void setViewModel(MemberInductionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }
        notifyPropertyChanged(327);
        requestRebind();
    }

    /**
     * Work is pending if this mask has any bit or if the include reports pending work of its own.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.inclusion.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The mask is assigned exactly 64, not OR-ed. Every update mask below contains 64, so all
     * views refresh, and 64 alone also reinstalls the click listeners.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 64;
        }
        this.inclusion.invalidateAll();
        requestRebind();
    }

    /**
     * Clicks from both ClickListener instances arrive here. With no view model set, the click is
     * dropped.
     */
    @Override
    public final void onClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                MemberInductionViewModel memberInductionViewModel = viewModel;
                if (memberInductionViewModel != null) {
                    memberInductionViewModel.onClickBilling();
                    return;
                }
                return;
            }
            case 2: {
                MemberInductionViewModel memberInductionViewModel = viewModel;
                if (memberInductionViewModel != null) {
                    memberInductionViewModel.onClickDetail();
                    return;
                }
                return;
            }
            default:
        }
    }

    /**
     * Mask 111 is 64+32+8+4+2+1, so the read block runs for any data, view-model or
     * full-invalidation bit. For example, a loading change sets 8: only 104 (64+32+8) then
     * matches, so only loadingContainer is updated.
     */
    @Override
    public final void executeBindings() {
        long dirty;
        // Copying and clearing the mask under the lock means a change that arrives mid-pass sets a
        // fresh bit and causes another pass, rather than being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MemberInductionViewModel memberInductionViewModel = viewModel;
        int titleResId;
        UiText buttonText;
        UiText message;
        int messageResId;
        int mainImage;
        Boolean loading;
        if ((dirty & 111) != 0) {
            if ((dirty & 97) != 0) {
                // A null view model or LiveData gives a null message. Calling
                // updateLiveDataRegistration with null drops the slot-0 observer, so a replaced
                // view model no longer drives this view.
                LiveData<UiText> messageData = memberInductionViewModel != null ? memberInductionViewModel.getMessage() : null;
                updateLiveDataRegistration(0, messageData);
                message = messageData != null ? messageData.getValue() : null;
            } else {
                message = null;
            }
            if ((dirty & 98) != 0) {
                LiveData<UiText> buttonTextData = memberInductionViewModel != null ? memberInductionViewModel.getButtonText() : null;
                updateLiveDataRegistration(1, buttonTextData);
                buttonText = buttonTextData != null ? buttonTextData.getValue() : null;
            } else {
                buttonText = null;
            }
            if ((dirty & 100) != 0) {
                LiveData<MemberInduction> inductionType = memberInductionViewModel != null ? memberInductionViewModel.getInductionType() : null;
                updateLiveDataRegistration(2, inductionType);
                // A missing MemberInduction leaves all three resource ids at 0. The update step
                // below turns a 0 text id into null text.
                MemberInduction induction = inductionType != null ? inductionType.getValue() : null;
                if (induction != null) {
                    titleResId = induction.getTitleResId();
                    messageResId = induction.getMessageResId();
                    mainImage = induction.getMainImage();
                } else {
                    mainImage = 0;
                    titleResId = 0;
                    messageResId = 0;
                }
            } else {
                mainImage = 0;
                titleResId = 0;
                messageResId = 0;
            }
            if ((dirty & 104) != 0) {
                LiveData<Boolean> loadingData = memberInductionViewModel != null ? memberInductionViewModel.isLoading() : null;
                updateLiveDataRegistration(3, loadingData);
                loading = loadingData != null ? loadingData.getValue() : null;
            } else {
                loading = null;
            }
        } else {
            buttonText = null;
            messageResId = 0;
            message = null;
            loading = null;
            titleResId = 0;
            mainImage = 0;
        }
        if ((dirty & 97) != 0) {
            // titleText shows the message UiText, resolved through setResolvedText rather than
            // from a resource id.
            TextViewExtKt.setResolvedText(this.titleText, message);
        }
        // The listeners do not depend on data, so they are installed only when bit 64 is set.
        if ((dirty & 64) != 0) {
            this.inclusion.setClickListener(this.billingListener);
            this.detailButton.setOnClickListener(this.detailListener);
        }
        if ((dirty & 98) != 0) {
            this.inclusion.setViewModel(buttonText);
        }
        if ((dirty & 100) != 0) {
            ImageViewBindings.setImageRes(this.icon, mainImage);
            // Id 0 is treated as no resource: the text is cleared instead of calling getText(0),
            // which would throw Resources.NotFoundException.
            this.descriptionText.setText(messageResId != 0 ? this.descriptionText.getContext().getText(messageResId) : null);
            this.actionText.setText(titleResId != 0 ? this.actionText.getContext().getText(titleResId) : null);
        }
        if ((dirty & 104) != 0) {
            // loading is null when the LiveData or its value is missing; setVisibleIf receives it
            // unchanged.
            ViewExtensionsKt.setVisibleIf(this.loadingContainer, loading);
        }
        // The include's own pending bindings run in the same pass, after its listener and label
        // were set above.
        executeBindingsOn(this.inclusion);
    }

    /**
     * Only the viewModel id is accepted; any other id returns false so the caller knows this
     * layout lacks that variable.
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
