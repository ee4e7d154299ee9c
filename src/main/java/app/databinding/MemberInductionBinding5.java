/*
 * Binds a root FrameLayout that includes a bottom-sheet layout, and passes the member-induction
 * view model, lifecycle owner and invalidation down to that included binding. A dirty-flag
 * bitmask, guarded by synchronizing on this, records pending changes. Setters and invalidateAll
 * set bits and request a rebind, and executeBindings clears the bits, then hands the view model to
 * the child.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.R;

public final class MemberInductionBinding5 extends MemberInductionBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    @NonNull
    public final MemberInductionBottomSheetLayoutBinding bottomSheetBinding;
    public long dirtyFlags = -1L;

    static {
        // Two binding slots: slot 0 is the root FrameLayout, slot 1 the included bottom-sheet
        // layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(
                0,
                new String[]{"member_induction_bottom_sheet_layout"},
                new int[]{1},
                new int[]{
                        R.layout.member_induction_bottom_sheet_layout
                }
        );
    }

    public MemberInductionBinding5(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings fills a two-element array indexed by those slots, which the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
    }

    private MemberInductionBinding5(final DataBindingComponent bindingComponent, final View root, Object[] bindings) {
        super(bindingComponent, root);
        this.bottomSheetBinding = ((app.databinding.MemberInductionBottomSheetLayoutBinding) bindings[1]);
        if (this.bottomSheetBinding != null) {
            setContainedBinding(this.bottomSheetBinding);
        }
        this.rootLayout = ((android.widget.FrameLayout) bindings[0]);
        this.rootLayout.setTag(null);
        // Tagging the root view with this binding lets code holding only the view find it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty so the first executeBindings hands over the view model even if
        // none was set.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child also counts, so a clean parent can still report true.
        if (bottomSheetBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomSheetBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change during the rest of the
        // method sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.sysazo.local.navitimedrive.presentation.memberinduction.MemberInductionViewModel viewModel = this.mViewModel;

        // Mask 0x5 covers bit 0x1 from setViewModel and bit 0x4 from invalidateAll; after the
        // constructor the flags are 0x4, so the child receives the current view model, possibly
        // null.
        if ((dirtyFlags & 0x5L) != 0) {

            this.bottomSheetBinding.setViewModel(viewModel);
        }
        // The child's bindings run on every pass, even when no bit here was dirty.
        executeBindingsOn(bottomSheetBinding);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        bottomSheetBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void refreshState() {

    }

    @Override
    public final void setViewModel(@Nullable com.sysazo.local.navitimedrive.presentation.memberinduction.MemberInductionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(191);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((com.sysazo.local.navitimedrive.presentation.memberinduction.MemberInductionViewModel) variable);
        }
        else {
            // Any other variable id is refused with false instead of an exception.
            variableSet = false;
        }
        return variableSet;
    }
}
