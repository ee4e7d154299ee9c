/*
 * Binds an expanded next-intersection panel holding one blue signboard include, two 3D
 * intersection includes and a FrameLayout. The DisplayMode lane model picks which child is shown,
 * the signboard model goes to the signboard include, and the guide image target goes to both
 * intersection includes. Setters mark bits in mDirtyFlags and request a rebind; executeBindings
 * consumes the bits and then runs the three includes' own pending bindings. Bits: 1 and 2 for left
 * and right include changes, 16 header, 64 lane, 256 title, 512 full invalidation.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.adapters.ViewExtensionsKt;
import com.sysazo.local.navitimedrive.R;
import app.guidance3.GuideImageSourceTarget;
import app.guidance3.SignboardViewModel;
import navi.guidance.DisplayMode;

public final class LayoutExpandedNextIntersectionInfoBindingImpl extends TrafficInfoBinding2 {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public long mDirtyFlags;
    public final WidgetBlueSignboardViewBinding mboundView2;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        INCLUDES = includedLayouts;
        // Five slots: 0 is the root ConstraintLayout, 1 the FrameLayout, 2 the signboard include,
        // and 3 and 4 the two intersection includes.
        includedLayouts.setIncludes(0, new String[]{"widget_blue_signboard_view", "widget_3d_intersection_view", "widget_3d_intersection_view"}, new int[]{2, 3, 4}, new int[]{R.layout.widget_blue_signboard_view, R.layout.widget_3d_intersection_view, R.layout.widget_3d_intersection_view});
    }

    public LayoutExpandedNextIntersectionInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, null));
    }

    private LayoutExpandedNextIntersectionInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        super(bindingComponent, root, (Widget3dIntersectionViewBinding) objArr[4], (FrameLayout) objArr[1], (Widget3dIntersectionViewBinding) objArr[3]);
        this.mDirtyFlags = -1L;
        // Each include is registered with setContainedBinding so that its pending state is tied to
        // this binding. A null slot is simply not registered.
        ViewDataBinding viewDataBinding = this.leftView;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        this.rightFrame.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        WidgetBlueSignboardViewBinding signboardBinding = (WidgetBlueSignboardViewBinding) objArr[2];
        this.mboundView2 = signboardBinding;
        if (signboardBinding != null) {
            setContainedBinding(signboardBinding);
        }
        ViewDataBinding viewDataBinding2 = this.rightView;
        if (viewDataBinding2 != null) {
            setContainedBinding(viewDataBinding2);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView2.setLifecycleOwner(lifecycleOwner);
        this.rightView.setLifecycleOwner(lifecycleOwner);
        this.leftView.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the left include and 1 is the right one. Any other id is ignored and
        // reports no change.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeRightView((Widget3dIntersectionViewBinding) object, fieldId);
        }
        return onChangeLeftView((Widget3dIntersectionViewBinding) object, fieldId);
    }

    /**
     * Only field id 0, a whole-object change, sets bit 1. No block in executeBindings tests bits 1
     * or 2, so they only mark the binding pending so that the includes are re-executed.
     */
    private boolean onChangeLeftView(Widget3dIntersectionViewBinding leftView, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRightView(Widget3dIntersectionViewBinding rightView, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        boolean z;
        boolean z2;
        boolean z3;
        boolean z4;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SignboardViewModel signboardViewModel = this.headerModel;
        DisplayMode displayMode = this.laneModel;
        GuideImageSourceTarget guideImageSourceTarget = this.titleModel;
        // Each mask combines a setter bit with 512: 528 for the header, 576 for the lane mode and
        // 768 for the title.
        long j3 = j & 528;
        long j4 = j & 576;
        // At most one of the four flags is true, because each compares against a different
        // constant. For example, laneModel BLUE_SIGN gives z2 only, so the signboard include is
        // shown while both intersection includes and the frame are hidden; a null laneModel hides
        // all four.
        if (j4 != 0) {
            z = displayMode == DisplayMode.THREE_D;
            z2 = displayMode == DisplayMode.BLUE_SIGN;
            z3 = displayMode == DisplayMode.EXPANDED_MAP;
            z4 = displayMode == DisplayMode.AFTER_TOLLGATE;
        } else {
            z = false;
            z2 = false;
            z3 = false;
            z4 = false;
        }
        long j5 = j & 768;
        if (j4 != 0) {
            this.leftView.setVisible(z4);
            ViewExtensionsKt.setVisibleIf(this.rightFrame, z3);
            this.mboundView2.setVisible(z2);
            this.rightView.setVisible(z);
        }
        // Both intersection includes receive the same target, whichever one is visible.
        if (j5 != 0) {
            this.leftView.setIntersectionState(guideImageSourceTarget);
            this.rightView.setIntersectionState(guideImageSourceTarget);
        }
        if (j3 != 0) {
            this.mboundView2.setSignboardModel(signboardViewModel);
        }
        // Children are executed after this binding's own calls, so each include renders the values
        // just pushed into it.
        executeBindingsOn(this.mboundView2);
        executeBindingsOn(this.rightView);
        executeBindingsOn(this.leftView);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.mboundView2.hasPendingBindings() || this.rightView.hasPendingBindings() || this.leftView.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough: 512 is contained in every mask in executeBindings, so
            // all blocks run.
            this.mDirtyFlags = 512L;
        }
        this.mboundView2.invalidateAll();
        this.rightView.invalidateAll();
        this.leftView.invalidateAll();
        requestRebind();
    }

    @Override
    public void setHeaderModel(SignboardViewModel headerModel) {
        // The model goes to the signboard include.
        this.headerModel = headerModel;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    public void setTitleModel(GuideImageSourceTarget arrowInfo) {
        // The model goes to both intersection views.
        this.titleModel = arrowInfo;
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(219);
        super.requestRebind();
    }

    @Override
    public void setLaneModel(DisplayMode laneModel) {
        // Changing the mode sets bit 64, which re-runs all four visibility calls together, so the
        // previously shown child is hidden.
        this.laneModel = laneModel;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(274);
        super.requestRebind();
    }

    // not bound in this layout
    @Override
    public void refreshArrows() {}

    @Override
    public void refreshLanes() {}

    @Override
    public void refreshTitle() {}

    @Override
    public void refreshHeader() {}

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so callers can tell the variable does not belong to this
        // layout. The title model is registered under the arrowInfo id.
        if (com.sysazo.local.navitimedrive.BR.headerModel == variableId) {
            setHeaderModel((SignboardViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.arrowInfo == variableId) {
            setTitleModel((GuideImageSourceTarget) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.laneModel == variableId) {
            setLaneModel((DisplayMode) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
