/*
 * Binds the most recent intersection panel. The display mode view model's state field decides
 * whether the signboard include or the 3D intersection include is shown; the signboard model goes
 * to the signboard include and the normal guide image goes to the intersection include. The state
 * field is observed through updateRegistration, so a change to it arrives in onFieldChange as
 * local field 1, sets bit 0x2 and triggers a rebind without any setter call. Setters and field
 * changes mark bits in mDirtyFlags3; executeBindings consumes them, runs the matching blocks and
 * then executes both includes.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.adapters.ViewExtensionsKt;
import com.sysazo.local.navitimedrive.R;
import app.guidance3.GuideImageSourceNormal;
import app.guidance3.GuideImageSourceSignboard;
import app.navigation.display.DisplayModeViewModel;
import app.navigation.display.GuidanceState;

public final class LayoutMostRecentIntersectionBindingImpl extends LayoutMostRecentIntersectionBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"widget_blue_signboard_view", "widget_3d_intersection_view"},
            new int[] {1, 2},
            new int[] {R.layout.widget_blue_signboard_view, R.layout.widget_3d_intersection_view});
    }

    public LayoutMostRecentIntersectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, null));
    }

    private LayoutMostRecentIntersectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (WidgetBlueSignboardViewBinding) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (Widget3dIntersectionViewBinding) bindings[2]
        );
        setContainedBinding(this.copyrightBinding);
        this.zoomLayout.setTag(null);
        setContainedBinding(this.positionBinding);
        root.setTag(androidx.databinding.library.baseAdapters.R.id.dataBinding, this);
        // The field initializer of mDirtyFlags3 has already run by this point, so this replaces
        // its all-ones value with 0x80 and the first pass runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags3 = 0x80L;
        }
        copyrightBinding.invalidateAll();
        positionBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags3 != 0) {
                return true;
            }
        }
        if (copyrightBinding.hasPendingBindings()) {
            return true;
        }
        if (positionBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.copyrightBinding.setLifecycleOwner(lifecycleOwner);
        this.positionBinding.setLifecycleOwner(lifecycleOwner);
    }

    // A field id of 0 reports a change of the whole observable.
    private boolean onChangePositionBinding(Widget3dIntersectionViewBinding PositionBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags3 |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Called when the registered state field changes. Bit 0x2 re-runs the mode block so that the
     * visible include follows the new state.
     */
    private boolean onChangeCompassViewModelState(ObservableField<GuidanceState> CompassViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags3 |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x1 and 0x4 appear in no mask, so include changes only keep the binding pending until
     * the includes are re-executed.
     */
    private boolean onChangeBoundView1(WidgetBlueSignboardViewBinding BoundView1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags3 |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setRouteState(GuideImageSourceSignboard RouteState) {
        this.routeState = RouteState;
        synchronized(this) {
            mDirtyFlags3 |= 0x40L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setTyphoonViewModel(GuideImageSourceNormal TyphoonViewModel) {
        this.typhoonState = TyphoonViewModel;
        synchronized(this) {
            mDirtyFlags3 |= 0x8L;
        }
        notifyPropertyChanged(292);
        super.requestRebind();
    }
    @Override
    public void setCompassViewModel(DisplayModeViewModel CompassViewModel) {
        // Replacing the view model sets 0x20, which makes executeBindings read the new model's
        // state field and register on it.
        this.compassBinding = CompassViewModel;
        synchronized(this) {
            mDirtyFlags3 |= 0x20L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePositionBinding((Widget3dIntersectionViewBinding) object, fieldId);
            case 1 :
                return onChangeCompassViewModelState((ObservableField<GuidanceState>) object, fieldId);
            case 2 :
                return onChangeBoundView1((WidgetBlueSignboardViewBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags3;
            mDirtyFlags3 = 0;
        }
        GuideImageSourceNormal typhoonViewModel = typhoonState;
        DisplayModeViewModel compassViewModel = compassBinding;
        ObservableField<GuidanceState> compassViewModelState = null;
        GuidanceState compassViewModelStateGet = null;
        boolean compassViewModelStateBlueBoard = false;
        boolean compassViewModelStateThreeD = false;
        GuideImageSourceSignboard routeState = this.routeState;

        // Mask 0xa2 covers a full invalidation, a new view model or a change in its state field. A
        // null view model or a null state leaves the state null, so both comparisons are false.
        if ((dirtyFlags & 0xa2L) != 0) {
                if (compassViewModel != null) {
                    compassViewModelState = compassViewModel.modeLiveData;
                }
                // Registering on local field 1 is what routes later changes of the state field
                // into onChangeCompassViewModelState.
                updateRegistration(1, compassViewModelState);

                if (compassViewModelState != null) {
                    compassViewModelStateGet = compassViewModelState.get();
                }

                compassViewModelStateBlueBoard = (compassViewModelStateGet) == (GuidanceState.BLUE_BOARD);
                compassViewModelStateThreeD = (compassViewModelStateGet) == (GuidanceState.THREE_D);
        }
        // For example, state BLUE_BOARD shows the signboard and hides the intersection include;
        // THREE_D does the reverse; any other value or null hides both.
        if ((dirtyFlags & 0xa2L) != 0) {
                this.copyrightBinding.setVisible(compassViewModelStateBlueBoard);
                this.positionBinding.setVisible(compassViewModelStateThreeD);
        }
        // Mask 0xc0 is routeState or a full invalidation.
        if ((dirtyFlags & 0xc0L) != 0) {
                this.copyrightBinding.setSignboardModel(routeState);
        }
        // Mask 0x90 includes 0x80, so this runs at least on every full invalidation.
        if ((dirtyFlags & 0x90L) != 0) {
                ViewExtensionsKt.setVisibleIf(this.zoomLayout, null);
        }
        // Mask 0x88 is typhoonState or a full invalidation.
        if ((dirtyFlags & 0x88L) != 0) {
                this.positionBinding.setIntersectionState(typhoonViewModel);
        }
        // The includes run after this binding, so they see the values and visibility just set.
        executeBindingsOn(copyrightBinding);
        executeBindingsOn(positionBinding);
    }
    public long mDirtyFlags3 = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): positionBinding
        flag 1 (0x2L): compassViewModel.state
        flag 2 (0x4L): copyrightBinding
        flag 3 (0x8L): typhoonViewModel
        flag 4 (0x10L): variable without a setter
        flag 5 (0x20L): compassViewModel
        flag 6 (0x40L): routeState
        flag 7 (0x80L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Each recognized id is routed to its setter. An unknown id returns false without changing
        // any bit.
        if (com.sysazo.local.navitimedrive.BR.routeState == variableId) {
            setRouteState((GuideImageSourceSignboard) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.typhoonViewModel == variableId) {
            setTyphoonViewModel((GuideImageSourceNormal) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.compassViewModel == variableId) {
            setCompassViewModel((DisplayModeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
