/*
 * Binds the member induction bottom sheet to a MemberInductionViewModel and drives its included
 * common layout. Setting the view model, or a change in its bottomSheetState LiveData or in the
 * included binding, sets a bit in dirtyFlags and requests a rebind. executeBindings then applies
 * the state and callback to the scroll view's bottom sheet, hands the view model to the included
 * layout and runs that layout's bindings. Lifecycle owner, invalidation and pending checks are
 * passed on to the included layout so that both bind as one.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.presentation.memberinduction.MemberInductionViewModel;

import app.adapters.BottomSheetBindings;
import viewtags.BindingTags;

public final class MemberInductionBottomSheetLayoutBindingImpl extends MemberInductionBottomSheetLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Four views are mapped. The include under view index 2 is placed at binding slot 3, which
        // the constructor casts to MemberInductionCommonLayoutBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(2, new String[]{"member_induction_common_layout"}, new int[]{3}, new int[]{R.layout.member_induction_common_layout});
    }

    /**
     * Bits: 1 bottom sheet state changed, 2 included layout changed, 4 view model set, 8 full
     * invalidation. The initial -1 is replaced by 8 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final NestedScrollView scrollView;

    public MemberInductionBottomSheetLayoutBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
    }

    private MemberInductionBottomSheetLayoutBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, (MemberInductionCommonLayoutBinding) bindings[3]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        scrollView = (NestedScrollView) bindings[1];
        scrollView.setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        // Makes this binding the container of the included one, so the included layout's rebind
        // requests are handled through this binding.
        if (layout != null) setContainedBinding(layout);
        root.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    /**
     * Slot 0 is the LiveData registered in executeBindings; slot 1 is the included binding.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object observable, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelBottomSheetState((LiveData<Integer>) observable, fieldId);
            case 1:
                return onChangeLayout((MemberInductionCommonLayoutBinding) observable, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0, a change of the value as a whole, marks bit 1.
     */
    private boolean onChangeViewModelBottomSheetState(final LiveData<Integer> viewModelBottomSheetState, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 2 only makes hasPendingBindings report work. executeBindings runs the included layout's
     * bindings on every pass regardless.
     */
    private boolean onChangeLayout(final MemberInductionCommonLayoutBinding layout, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(@Nullable final MemberInductionViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final MemberInductionViewModel viewModel = this.mViewModel;
        BottomSheetBehavior.BottomSheetCallback value = null;
        LiveData<Integer> bottomSheetState = null;
        Integer bottomSheetStateValue = null;
        // 0xD is state, view model or full invalidation; 0xC is view model or full invalidation. A
        // state change alone therefore re-reads only the LiveData, and the callback is not fetched
        // or added again.
        if ((dirtyFlags & 0xDL) != 0L) {
            if ((dirtyFlags & 0xCL) != 0x0L && viewModel != null) {
                value = viewModel.getBottomSheetCallback();
            }
            if (viewModel != null) {
                bottomSheetState = viewModel.getBottomSheetState();
            }
            // Registers slot 0 against the current LiveData so later value changes reach
            // onChangeViewModelBottomSheetState. A null model drops the observation.
            this.updateLiveDataRegistration(0, bottomSheetState);
            if (bottomSheetState != null) {
                bottomSheetStateValue = bottomSheetState.getValue();
            }
        }
        if ((dirtyFlags & 0xDL) != 0x0L) {
            // Passes null when there is no model or the LiveData has no value yet.
            BottomSheetBindings.setBottomSheetState(this.scrollView, bottomSheetStateValue);
        }
        if ((dirtyFlags & 0xCL) != 0x0L) {
            // Example: setViewModel sets bit 4, so one pass reads the state and the callback,
            // applies both and sets the included layout's view model. Setting another model adds
            // that model's callback as well.
            BottomSheetBindings.addBottomSheetCallback(this.scrollView, value);
            this.layout.setViewModel(viewModel);
        }
        // Runs the included layout's pending bindings in the same pass, after its view model was
        // set above.
        executeBindingsOn(this.layout);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending if this binding has bits set or the included layout still has its own.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.layout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 selects every path, since both 0xD and 0xC include it. The included layout is
            // invalidated as well so that it rebinds fully.
            this.dirtyFlags = 8L;
        }
        this.layout.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false.
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((MemberInductionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
