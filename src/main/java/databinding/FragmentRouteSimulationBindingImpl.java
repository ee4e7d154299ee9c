package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.FragmentRouteSimulationBinding;
import com.sysazo.local.navitimedrive.presentation.memberinduction.MemberInductionViewModel;
import com.sysazo.local.navitimedrive.presentation.routesimulation.RouteSimulationViewModel;

/**
 * Binds the route simulation screen. The layout's root is its only mapped view, and no expression
 * reads the two view models, so setting them only records them. Dirty bits: 0x1 viewModel, 0x2
 * memberInductionViewModel, 0x4 full invalidation.
 */
public final class FragmentRouteSimulationBindingImpl extends FragmentRouteSimulationBinding {

    public long mDirtyFlags = -1L;

    public FragmentRouteSimulationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private FragmentRouteSimulationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // BR holds only _all here, so no variable id can be matched; the typed setters are used.
        return false;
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
