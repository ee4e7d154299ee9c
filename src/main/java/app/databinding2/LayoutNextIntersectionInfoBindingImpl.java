/*
 * Binds the next-intersection panel, a LinearLayout that hosts two included child bindings: the
 * intersection name at slot 1 and the lane info at slot 2. The constructor maps three slots,
 * attaches both children and calls invalidateAll, which sets bit 16 and invalidates the children.
 * executeBindings clears the mask under the lock and pushes fixed values into the children for
 * whichever bits are set. It then runs the intersection-name child, followed by the lane-info
 * child. Child change callbacks set bits 1 and 2, which none of the masks tested there contain, so
 * such a change only leads to the children's own pending work.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sysazo.local.navitimedrive.R;

public final class LayoutNextIntersectionInfoBindingImpl extends LayoutNextIntersectionInfoBinding {

    /**
     * Filled by the static block further down. That block runs when the class is initialized,
     * before the public constructor reads this table.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(3);

    /**
     * Bit 16 marks a full rebind, and bits 1 and 2 come from onFieldChange. The constructor first
     * sets -1, and invalidateAll then narrows it to 16.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 20 is 16|4 and 24 is 16|8. After invalidateAll, j is 16, so all three branches below
        // run.
        long j2 = j & 20;
        long j3 = j & 24;
        if ((j & 16) != 0) {
            this.guideInfo.setClickState();
            this.guideInfo.setResetState();
            this.intersectionName.setVisibility(1);
        }
        if (j2 != 0) {
            this.guideInfo.setClickHandler(null);
        }
        if (j3 != 0) {
            this.intersectionName.setViewModel(null);
        }
        // Children run after their values are set here, so they apply them in the same pass.
        executeBindingsOn(this.intersectionName);
        executeBindingsOn(this.guideInfo);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending when this mask or either child has work.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.intersectionName.hasPendingBindings()) {
            return true;
        }
        if (this.guideInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Local id 0 is the WidgetLaneInfoBinding child and id 1 is the WidgetIntersectionNameBinding child.
        // Only whole-value events (i2 == 0) mark a bit.
        if (i == 0) {
            WidgetLaneInfoBinding binding = (WidgetLaneInfoBinding) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (i != 1) {
            return false;
        } else {
            WidgetIntersectionNameBinding binding2 = (WidgetIntersectionNameBinding) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment replaces any earlier bits with the full-rebind bit.
            this.dirtyFlags = 16;
        }
        this.intersectionName.invalidateAll();
        this.guideInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner obj) {
        super.setLifecycleOwner(obj);
        this.intersectionName.setLifecycleOwner(obj);
        this.guideInfo.setLifecycleOwner(obj);
    }

    static {
        // Slot 0, the root LinearLayout, holds both includes: the intersection name at slot 1 and
        // the lane info at slot 2.
        INCLUDES.setIncludes(0, new String[] { "widget_intersection_name", "widget_lane_info" }, new int[] { 1, 2 }, new int[] { R.layout.widget_intersection_name, R.layout.widget_lane_info });
    }

    public LayoutNextIntersectionInfoBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Views are mapped once, and the private constructor reads every slot from that single
        // array.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, INCLUDES, null));
    }

    private LayoutNextIntersectionInfoBindingImpl(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        // The abstract constructor takes lane info (slot 2) before intersection name (slot 1).
        super(bindingComponent, view, (WidgetLaneInfoBinding) mapBindings[2], (WidgetIntersectionNameBinding) mapBindings[1]);
        this.dirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) mapBindings[0];
        // Clears the root's mapping tag once it has been read.
        linearLayout.setTag(null);
        ViewDataBinding viewDataBinding = this.guideInfo;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        ViewDataBinding viewDataBinding2 = this.intersectionName;
        if (viewDataBinding2 != null) {
            setContainedBinding(viewDataBinding2);
        }
        // Tags the root with this binding under the data binding library's id, so it can be found
        // from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports every variable id as set, without storing anything.
        boolean variableSet = true;
        return variableSet;
    }
}
