/*
 * Maps the intersection layout, links its two included bindings and tracks what changed in a
 * bitmask. The planItem and planDetail setters store the value, raise a bit and request a rebind.
 * executeBindings then copies and clears the mask under the lock, passes on only the values whose
 * bits are set, and finally runs both included bindings. invalidateAll and hasPendingBindings also
 * reach into the included bindings, so the whole tree is refreshed and reported together.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.adapters.ViewExtensionsKt;
import com.sysazo.local.navitimedrive.R;
import app.guidance3.DistanceDifferenceGuidance;
import app.guidance3.IntersectionNameGuidance;

public final class LayoutTwoAheadIntersectionInfoBindingImpl extends LayoutTwoAheadIntersectionInfoBinding {
    /**
     * There are four view slots. Slot 0, the root, includes the direction image widget at index 1
     * and the distance widget at index 2, and the constructor casts both back out of the mapped
     * array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits 0x1 and 0x2 come from the included bindings, 0x4 is planDetail, 0x10 is planItem and
     * 0x20 is full invalidation. The field starts as all ones, and the constructor replaces it
     * with 0x20.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        sIncludes.setIncludes(0, new String[]{ "widget_guide_point_direction_image_view", "widget_guide_point_distance_view" }, new int[]{ 1, 2 }, new int[]{ R.layout.widget_guide_point_direction_image_view, R.layout.widget_guide_point_distance_view });
        sViewsWithIds = new SparseIntArray();
        // The title view is only located by its id, into slot 3.
        sViewsWithIds.put(R.id.two_ahead_direction_title, 3);
    }

    public LayoutTwoAheadIntersectionInfoBindingImpl(DataBindingComponent dataBindingComp, View root) {
        this(dataBindingComp, root, ViewDataBinding.mapBindings(dataBindingComp, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutTwoAheadIntersectionInfoBindingImpl(DataBindingComponent dataBindingComp, View root, Object[] array) {
        super(dataBindingComp, root, (WidgetGuidePointDistanceViewBinding) array[2], (WidgetGuidePointDirectionImageViewBinding) array[1]);

        rootLayout = (ConstraintLayout) array[0];
        rootLayout.setTag(null);

        // Linking the included bindings lets their own rebind requests run through this binding.
        setContainedBinding(secondView);
        setContainedBinding(firstView);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object data, int fieldFlag) {
        switch(fieldId) {
            case 1:
                return onChangeSecondView((WidgetGuidePointDistanceViewBinding) data, fieldFlag);
            case 0:
                return onChangeFirstView((WidgetGuidePointDirectionImageViewBinding) data, fieldFlag);
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so both included bindings observe under the same lifecycle as this
        // one.
        firstView.setLifecycleOwner(lifecycleOwner);
        secondView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setPlanItem(@Nullable IntersectionNameGuidance planItem) {
        this.planItem = planItem;
        // Setters may run on a different thread from executeBindings, so the mask is only touched
        // under the lock.
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(44);
        requestRebind();
    }

    @Override
    public final void setPlanDetail(@Nullable DistanceDifferenceGuidance planDetail) {
        this.planDetail = planDetail;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs. 0x20 is inside every value mask in executeBindings, so
            // this single bit is enough to redo all of the work.
            dirtyFlags = 0x20;
        }
        firstView.invalidateAll();
        secondView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (firstView.hasPendingBindings()) {
            return true;
        }
        if (secondView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    private boolean onChangeFirstView(WidgetGuidePointDirectionImageViewBinding object, int flag) {
        // Only fieldFlag 0, a whole-value change, marks the binding dirty; any other property id
        // is reported as unhandled.
        if (flag ==  0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSecondView(WidgetGuidePointDistanceViewBinding object, int flag) {
        if (flag ==  0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized(this) {
            // Copying and clearing in one locked step means a bit raised while views are being
            // written survives for the next pass.
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        DistanceDifferenceGuidance planDetail = this.planDetail;
        IntersectionNameGuidance planItem = this.planItem;
        // Each mask joins a variable's own bit with 0x20. For example, after setPlanDetail alone,
        // dirty is 0x4: 0x24 matches and 0x30 does not, so only the distance widget gets new data.
        long planDetailDirty = dirty & 0x24L;
        long planItemDirty = dirty & 0x30L;
        if ((dirty & 0x28L) != 0L) {
            ViewExtensionsKt.setVisibleIf(rootLayout, null);
        }

        if ((dirty & 0x20L) != 0L) {
            // This block runs only when the full-invalidation bit 0x20 is set.
            secondView.onRebind();
            firstView.updateViews();
            secondView.setVisible(Boolean.FALSE);
        }

        if (planDetailDirty != 0L) {
            firstView.setGuidePointInfo(planDetail);
        }

        if (planItemDirty != 0L) {
            secondView.setGuidePoint(planItem);
        }

        // The included bindings run last so they show the values passed to them in this same pass.
        executeBindingsOn(firstView);
        executeBindingsOn(secondView);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was not applied.
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.planItem == variableId) {
            setPlanItem((IntersectionNameGuidance) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.planDetail == variableId) {
            setPlanDetail((DistanceDifferenceGuidance) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
