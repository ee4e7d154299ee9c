/*
 * Binds a TrafficTextRoadInfo to the same four views as ItemBottomTrafficTextLayoutBindingImpl: a
 * road name, an icon, a direction/distance text and a length text under a root FrameLayout. It
 * also uses the same dirty bits. setRoadInfo or setVariable stores the road info, sets bit 0x1 and
 * requests a rebind. invalidateAll sets bit 0x4. executeBindings takes and clears the flags under
 * the lock, derives the texts, the icon and the distance through TrafficTextKt and the road info,
 * then writes them to the views. The one structural difference is that the root view is tagged
 * through setRootTag instead of a direct setTag call.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.ImageViewBindings;
import app.adapters.TextViewExtKt;
import app.adapters.ViewExtensionsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util3.TrafficTextKt;

import com.sysazo.local.navitimedrive.data.traffictext.TrafficTextRoadInfo;

public final class ItemBottomTrafficTextLayoutBindingLandImpl extends ItemBottomTrafficTextLayoutBinding {

    /**
     * Bit 0x1 means roadInfo changed and 0x4 means a full refresh; the initial -1 is replaced by
     * 0x4 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    /**
     * This root FrameLayout is held only so its tag can be cleared; no binding pass writes to it.
     */
    public final FrameLayout mboundView0;

    public ItemBottomTrafficTextLayoutBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        // Five view slots are mapped: index 0 is the root, 1 the icon, 2 the direction text, 3 the
        // length text and 4 the road name, as the casts in the next constructor show.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private ItemBottomTrafficTextLayoutBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                ((TextView) bindings[4]),
                ((TextView) bindings[2]),
                ((ImageView) bindings[1]),
                ((TextView) bindings[3]));
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.roadNameText.setTag(null);
        this.directionText.setTag(null);
        this.iconImage.setTag(null);
        this.lengthText.setTag(null);
        // Associates this binding with the root view through the ViewDataBinding helper, so the
        // binding can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setDescription(String description) {
    }

    @Override
    public final void setRoadInfo(TrafficTextRoadInfo roadInfo) {
        // The value is stored before the dirty bit is set, so any pass that observes 0x1 also
        // reads this road info.
        this.roadInfo = roadInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(245);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites pending bits with 0x4; because executeBindings tests 0x5, a full refresh
            // still rewrites every view.
            mDirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear happen together under the lock, so a concurrent setRoadInfo re-marks
        // the binding dirty instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean roadInfoGetDistance0Int = false;
        String buildSectionTextRoadInfo = null;
        TrafficTextRoadInfo roadInfo = this.roadInfo;
        int roadInfoGetDistance = 0;
        int getRoadIconResRoadInfo = 0;
        String buildRoadInfoTextRoadInfo = null;

        // A null roadInfo skips all derivation: the texts stay null, the icon resource stays 0 and
        // the distance stays 0, which yields a false visibility flag.
        if ((dirtyFlags & 0x5L) != 0 && roadInfo != null) {
            // read TrafficTextKt.buildSectionText(roadInfo)
            buildSectionTextRoadInfo = TrafficTextKt.buildSectionText(roadInfo);
            // read TrafficTextKt.getRoadIconRes(roadInfo)
            getRoadIconResRoadInfo = TrafficTextKt.getRoadIconRes(roadInfo);
            // read TrafficTextKt.buildRoadInfoText(roadInfo)
            buildRoadInfoTextRoadInfo = TrafficTextKt.buildRoadInfoText(roadInfo);
            // read roadInfo.getDistance()
            roadInfoGetDistance = roadInfo.getDistance();
            // read roadInfo.getDistance() != 0
            roadInfoGetDistance0Int = (roadInfoGetDistance) != (0);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.roadNameText, buildRoadInfoTextRoadInfo);
            // Example: a distance of 0 passes false to setVisibleIf and a distance of 1200 passes
            // true; in both cases the distance text is then set from the same number.
            ViewExtensionsKt.setVisibleIf(this.directionText, roadInfoGetDistance0Int);
            TextViewExtKt.setDistanceWithSuffix(this.directionText, roadInfoGetDistance, null);
            ImageViewBindings.setImageRes(this.iconImage, getRoadIconResRoadInfo);
            TextViewBindingAdapter.setText(this.lengthText, buildSectionTextRoadInfo);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.roadInfo == variableId) {
            // Unchecked cast: passing an object of another type for this id fails with
            // ClassCastException.
            setRoadInfo((TrafficTextRoadInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
