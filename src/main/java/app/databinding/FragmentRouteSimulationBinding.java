package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.memberinduction.MemberInductionViewModel;
import com.sysazo.local.navitimedrive.presentation.routesimulation.RouteSimulationViewModel;

/**
 * Base of the route simulation screen binding. It holds the two view model variables that the
 * fragment sets; the subclass's setters store them.
 */
public abstract class FragmentRouteSimulationBinding extends ViewDataBinding {
    public RouteSimulationViewModel mViewModel;
    public MemberInductionViewModel mMemberInductionViewModel;

    public FragmentRouteSimulationBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable RouteSimulationViewModel viewModel);

    @Nullable
    public RouteSimulationViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setMemberInductionViewModel(@Nullable MemberInductionViewModel memberInductionViewModel);

    @Nullable
    public MemberInductionViewModel getMemberInductionViewModel() {
        return mMemberInductionViewModel;
    }
}
