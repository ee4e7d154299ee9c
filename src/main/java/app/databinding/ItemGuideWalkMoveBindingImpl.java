/*
 * Fills the walking-leg row from a WalkMove item, choosing which of four texts to show from
 * whether its minute and distance are present. setWalkMove sets bit 0x1 and invalidateAll sets
 * 0x2. executeBindings clears the shared flags under the lock, and any bit under mask 0x3 leads to
 * a full refresh. Within a pass, local bits record derived branches: 0x8 or 0x4 for minute missing
 * or present, 0x80 or 0x40 likewise, and 0x20 or 0x10 for after or before navigation.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.detail.RouteSummaryGuideItemViewModel;
import app.adapters.TextViewExtKt;
import app.adapters.ViewExtensionsKt;

public final class ItemGuideWalkMoveBindingImpl extends ItemGuideWalkMoveBinding  {

    /**
     * Id-only views and their array slots 5 to 7; the bound layout and texts take slots 0 to 4.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space, 5);
        sViewsWithIds.put(R.id.link, 6);
        sViewsWithIds.put(R.id.train_icon, 7);
    }

    public ItemGuideWalkMoveBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots in total: five bound views plus the three id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ItemGuideWalkMoveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the title, 0 the layout, 1 the detail, 3 the distance and 4 the time text.
        super(bindingComponent, root, (TextView) bindings[2], (ConstraintLayout) bindings[0], (TextView) bindings[1],
                (TextView) bindings[3], (TextView) bindings[4]);
        this.titleText.setTag(null);
        this.guideLayout.setTag(null);
        this.detailText.setTag(null);
        this.distanceText.setTag(null);
        this.timeText.setTag(null);
        // Lets the binding be found from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public final void setWalkMove(RouteSummaryGuideItemViewModel.WalkMove WalkMove) {
        this.walkMove = WalkMove;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear in one step, so a later setWalkMove bit is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RouteSummaryGuideItemViewModel.WalkMove walkMove = this.walkMove;
        Integer walkMoveMinute = null;
        int guideLayoutAndroidColorBackgroundGuideLayoutAndroidColorRouteResultDetailtotal_naviSectionBackground = 0;
        boolean walkMoveMinuteInt1ViewVISIBLEViewGONE = false;
        boolean walkMoveIsAfterNavigation = false;
        Integer walkMoveDistance = null;
        boolean walkMoveDistanceInt1ViewGONE1 = false;
        boolean walkMoveMinuteInt1ViewVISIBLEViewGONE1 = false;
        boolean timeTextVisible = false;

        // With a null item, the minute and distance stay null and the leg counts as before
        // navigation.
        if ((dirtyFlags & 0x3L) != 0) {
            if (walkMove != null) {
                // read walkMove.minute
                walkMoveMinute = walkMove.getMinute();
                // read walkMove.distance
                walkMoveDistance = walkMove.getDistance();
                // read walkMove.isAfterNavigation
                walkMoveIsAfterNavigation = walkMove.isAfterNavigation();
            }

            if((dirtyFlags & 0x3L) != 0) {
                if(walkMoveIsAfterNavigation) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // read walkMove.minute != null
            walkMoveMinuteInt1ViewVISIBLEViewGONE = (walkMoveMinute) != (null);
            // read walkMove.minute == null
            walkMoveMinuteInt1ViewVISIBLEViewGONE1 = (walkMoveMinute) == (null);
            // read walkMove.distance != null
            walkMoveDistanceInt1ViewGONE1 = (walkMoveDistance) != (null);

            // A leg after navigation uses the plain item background; other legs use the
            // total-navigation section background.
            if(walkMoveIsAfterNavigation) {
                // read R.color.item_background
                guideLayoutAndroidColorBackgroundGuideLayoutAndroidColorRouteResultDetailtotal_naviSectionBackground = androidx.databinding.ViewDataBinding.getColorFromResource(guideLayout, R.color.item_background);
            }
            else {
                // read R.color.route_result_detail_total_navi_section_background
                guideLayoutAndroidColorBackgroundGuideLayoutAndroidColorRouteResultDetailtotal_naviSectionBackground = androidx.databinding.ViewDataBinding.getColorFromResource(guideLayout, R.color.route_result_detail_total_navi_section_background);
            }

            if((dirtyFlags & 0x3L) != 0) {
                if(walkMoveMinuteInt1ViewVISIBLEViewGONE) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            if((dirtyFlags & 0x3L) != 0) {
                if(walkMoveMinuteInt1ViewVISIBLEViewGONE1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // 0x8L is set only when the minute is missing
        boolean walkMoveDistanceIsNull = (dirtyFlags & 0x8L) != 0 && walkMoveDistance == null;
        long rebindFlags = dirtyFlags & 0x3L;
        // The title shows only when both minute and distance are present. For example, minute 8
        // and distance 600 show the title, detail and distance texts, while minute 8 with no
        // distance shows only the detail.
        boolean titleTextVisible = (rebindFlags != 0 && walkMoveMinuteInt1ViewVISIBLEViewGONE) ? walkMoveDistanceInt1ViewGONE1 : false;
        // The time text shows only when both values are missing. With minute null and distance
        // 600, only the distance text is visible.
        if (rebindFlags != 0 && walkMoveMinuteInt1ViewVISIBLEViewGONE1) {
            timeTextVisible = walkMoveDistanceIsNull;
        }
        if (rebindFlags != 0) {
            ViewExtensionsKt.setVisibleIf(this.titleText, titleTextVisible);
            TextViewExtKt.setHourMinuteDuration(this.detailText, walkMoveMinute);
            ViewExtensionsKt.setVisibleIf(this.detailText, walkMoveMinuteInt1ViewVISIBLEViewGONE);
            ViewExtensionsKt.setVisibleIf(this.distanceText, walkMoveDistanceInt1ViewGONE1);
            TextViewExtKt.setDistanceWithSuffix(this.distanceText, walkMoveDistance, null);
            ViewExtensionsKt.setVisibleIf(this.timeText, timeTextVisible);
            // setBackgroundTintList exists from API 21; older devices keep the default background.
            if(getBuildSdkInt() >= 21) {
                this.guideLayout.setBackgroundTintList(ColorStateList.valueOf(guideLayoutAndroidColorBackgroundGuideLayoutAndroidColorRouteResultDetailtotal_naviSectionBackground));
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigning 0x2 replaces the all-ones start value; it falls under the same 0x3 mask as
            // the setter bit.
            mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    /**
     * Starts with all bits set, so the row counts as pending until the first bind.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the walkMove id is handled; other ids return false.
        if (com.sysazo.local.navitimedrive.BR.walkMove == variableId) {
            setWalkMove((RouteSummaryGuideItemViewModel.WalkMove) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
