package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.databinding.FragmentRouteSimulationBinding;
import app.databinding.MemberInductionBottomSheetLayoutBinding;
import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.presentation.memberinduction.MemberInductionViewModel;
import com.sysazo.local.navitimedrive.presentation.routesimulation.RouteSimulationViewModel;

/**
 * Binds the route simulation screen: its root and the included member induction bottom sheet, which
 * takes the member induction view model. No expression reads the route simulation view model, so
 * setting it only records it. Dirty bits: 0x1 viewModel, 0x2 memberInductionViewModel, 0x4 full
 * invalidation.
 */
public final class FragmentRouteSimulationBindingImpl extends FragmentRouteSimulationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // The root (slot 0) holds the bottom sheet's include at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"member_induction_bottom_sheet_layout"}, new int[]{1},
                new int[]{R.layout.member_induction_bottom_sheet_layout});
    }

    private final MemberInductionBottomSheetLayoutBinding memberInduction;

    public long mDirtyFlags = -1L;

    public FragmentRouteSimulationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, null));
    }

    private FragmentRouteSimulationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        memberInduction = (MemberInductionBottomSheetLayoutBinding) bindings[1];
        setContainedBinding(memberInduction);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        memberInduction.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return memberInduction.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // BR holds only _all here, so no variable id can be matched; the typed setters are used.
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The sheet's LiveData follow the same owner.
        memberInduction.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(RouteSimulationViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setMemberInductionViewModel(MemberInductionViewModel memberInductionViewModel) {
        mMemberInductionViewModel = memberInductionViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            memberInduction.setViewModel(mMemberInductionViewModel);
        }
        executeBindingsOn(memberInduction);
    }
}
