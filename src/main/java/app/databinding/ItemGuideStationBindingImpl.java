/*
 * Binds a Station value to a guide row. setStation stores the value and sets bit 0x1, and
 * invalidateAll sets bit 0x2. On either bit, executeBindings writes the station's name to nameText
 * and tints the root layout with one of two colour resources, picked by isAfterNavigation. The
 * dirtyFlags field is shared by these methods, and each of them accesses it under the instance
 * lock.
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

public final class ItemGuideStationBindingImpl extends ItemGuideStationBinding {

    /**
     * Holds one entry, R.id.icon at slot 2, filled in the static block further down. Static
     * initialization runs before any constructor, so the entry is in place before the first
     * mapBindings call.
     */
    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout rootLayout;

    public long dirtyFlags;

    public ItemGuideStationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 for the root layout, 1 for the name text view and 2 for the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemGuideStationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        // Starts with every bit set. The invalidateAll call at the end of the constructor replaces
        // this with 0x2.
        this.dirtyFlags = ~0L;

        ImageView iconView = (ImageView) bindings[2];

        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        this.rootLayout.setTag(null);

        this.nameText.setTag(null);

        // Stores this binding on the root under the dataBinding key so it can be fetched back from
        // the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 alone is enough, because executeBindings tests the mask 0x3, which includes it.
            this.dirtyFlags = 0x2;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setStation(RouteSummaryGuideItemViewModel.Station station) {
        this.station = station;
        synchronized (this) {
            // ORed so that a pending 0x2 is kept. A null station is accepted and renders with a
            // null name and the non-after-navigation colour.
            dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(327);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        RouteSummaryGuideItemViewModel.Station station;
        String name;
        int backgroundColorValue = 0;
        // Takes and clears the flags in one locked step. A setStation arriving after this sets a
        // new bit and schedules another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read after the flags are taken, so this pass uses a single Station reference.
        station = this.station;
        name = null;
        boolean isAfterNavigation = false;
        if ((dirtyFlags & 0x3) != 0) {
            if (station != null) {
                name = station.getName();
                isAfterNavigation = station.isAfterNavigation();
            }
            // Bits 0x8 and 0x4 record which background branch was taken.
            if ((dirtyFlags & 0x3) != 0) {
                if (isAfterNavigation) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            int backgroundColorRes;
            // True selects item_background. False, which is also the result for a null station,
            // selects route_result_detail_total_navi_section_background.
            if (isAfterNavigation) {
                backgroundColorRes = com.sysazo.local.navitimedrive.R.color.item_background;
            } else {
                backgroundColorRes = com.sysazo.local.navitimedrive.R.color.route_result_detail_total_navi_section_background;
            }
            // Turns the resource id into a colour int through the root layout's resources.
            backgroundColorValue = getColorFromResource(this.rootLayout, backgroundColorRes);
        }
        if ((dirtyFlags & 0x3) != 0) {
            // Only API 21 and above have setBackgroundTintList, so older builds keep the root
            // layout's own background. The name is set on every version.
            if (android.os.Build.VERSION.SDK_INT >= 21) {
                this.rootLayout.setBackgroundTintList(ColorStateList.valueOf(backgroundColorValue));
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, name);
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true only for BR.station, casting the value to Station. Other ids are ignored
        // and return false.
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.station == variableId) {
            setStation((RouteSummaryGuideItemViewModel.Station) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
