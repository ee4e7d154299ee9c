/*
 * Binds a TotalGoal to a guide row. setGoal stores it and sets dirty bit 0x1, and invalidateAll
 * sets 0x2. On either bit, executeBindings writes the goal's name to titleView and tints the root
 * layout with a colour chosen by isAfterNavigation. mDirtyFlags is swapped out or updated under
 * the instance lock, so bits set during a pass survive for the next one.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldato.speech.R;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.detail.RouteSummaryGuideItemViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import viewtags.BindingTags;

public final class ItemGuideTotalGoalBindingImpl extends ItemGuideTotalGoalBinding {
    /**
     * Assigned in the static block near the end: R.id.icon goes to slot 2 of the three-slot
     * bindings array.
     */
    public static final SparseIntArray VIEW_ID_MAP;

    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;

    public ItemGuideTotalGoalBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, ItemGuideTotalGoalBindingImpl.VIEW_ID_MAP));
    }

    private ItemGuideTotalGoalBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] os) {
        super(bindingComponent, root, (TextView) os[1]);
        // Every bit is set first. invalidateAll at the end of the constructor narrows this to 0x2.
        this.mDirtyFlags = -1L;
        final ImageView icon = (ImageView) os[2];
        // Slot 1 is the title view and slot 0 the root layout, which is kept as the tint target.
        // Both have their tags cleared.
        this.titleView.setTag(null);
        (this.rootLayout = (ConstraintLayout) os[0]).setTag(null);
        // Stores this binding on the root view under the BindingTags.dataBinding key.
        root.setTag(BindingTags.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void setGoal(final com.sysazo.local.navitimedrive.presentation.routesearch.result.detail.RouteSummaryGuideItemViewModel.TotalGoal goal) {
        this.goal = goal;
        synchronized (this) {
            // ORed, so a pending 0x2 from invalidateAll is kept.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // This local shadows the field of the same name. Only the local is tested below, after the
        // field has been reset to zero.
        long mDirtyFlags = 0L;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once, so the pass works on a single TotalGoal reference.
        final RouteSummaryGuideItemViewModel.TotalGoal goal = this.goal;
        String name = null;
        int n = 0;
        boolean b = false;
        // 0x3 covers bit 0x1 from setGoal and bit 0x2 from invalidateAll. For example, 0x2 & 0x3 =
        // 2 rebinds even while goal is still null.
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            // A null goal leaves name null and b false.
            if (goal != null) {
                name = goal.getName();
                b = goal.isAfterNavigation();
            }
            if ((mDirtyFlags & 0x3L) != 0x0L) {
                long n2;
                // n2 notes the branch taken: 8 when after navigation, 4 otherwise.
                if (b) {
                    n2 = 8L;
                }
                else {
                    n2 = 4L;
                }
                mDirtyFlags |= n2;
            }
            int n3;
            // b true resolves item_background, and b false resolves
            // route_result_detail_total_navi_section_background, into the colour int n.
            if (b) {
                n3 = com.sysazo.local.navitimedrive.R.color.item_background;
            }
            else {
                n3 = com.sysazo.local.navitimedrive.R.color.route_result_detail_total_navi_section_background;
            }
            n = ViewDataBinding.getColorFromResource(this.rootLayout, n3);
        }
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(this.titleView, name);
            // The tint needs API 21 for setBackgroundTintList. The title is set before it on every
            // version.
            if (android.os.Build.VERSION.SDK_INT >= 21) {
                this.rootLayout.setBackgroundTintList(ColorStateList.valueOf(n));
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.icon, 2);
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.goal is matched, and its value is cast to TotalGoal. Any other id returns false
        // without changing state.
        if (com.sysazo.local.navitimedrive.BR.goal == variableId) {
            setGoal((com.sysazo.local.navitimedrive.presentation.routesearch.result.detail.RouteSummaryGuideItemViewModel.TotalGoal) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
