/*
 * Binds one TrafficTextRoadInfo to a four-view row: a road name, an icon, a direction/distance
 * text and a length text, all inside a root FrameLayout. Callers hand the data in through
 * setRoadInfo or the generic setVariable. Either path sets a dirty bit and asks for a rebind.
 * executeBindings later reads the current roadInfo, derives every displayed value through
 * TrafficTextKt helpers and the road info's distance, and pushes them to the views. The dirty
 * flags are shared between setters and the binding pass and are only read or written under the
 * object's lock.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.data.traffictext.TrafficTextRoadInfo;

import app.adapters.ImageViewBindings;
import com.sysazo.local.navitimedrive.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util3.TrafficTextKt;
import app.adapters.TextViewExtKt;
import app.adapters.ViewExtensionsKt;

public final class ItemBottomTrafficTextLayoutBindingImpl extends ItemBottomTrafficTextLayoutBinding {

    /**
     * Bit 0x1 means roadInfo changed and bit 0x4 means a full refresh requested by invalidateAll;
     * executeBindings acts on either through the mask 0x5. The field starts at -1 (every bit set),
     * but the constructor's call to invalidateAll narrows it to 0x4 straight away.
     */
    public long mDirtyFlags = -1L;

    public final FrameLayout frameLayout;

    public ItemBottomTrafficTextLayoutBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // mapBindings collects five views by index, and the casts below fix their roles: 0 is the
        // root FrameLayout, 1 the icon, 2 the direction text, 3 the length text and 4 the road
        // name.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 5, null, null));
    }

    private ItemBottomTrafficTextLayoutBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, (TextView) bindings[4], (TextView) bindings[2], (ImageView) bindings[1], (TextView) bindings[3]);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.roadNameText.setTag(null);
        this.directionText.setTag(null);
        this.iconImage.setTag(null);
        this.lengthText.setTag(null);
        // Storing the binding on the root view under the dataBinding id lets the data binding
        // library look up this binding again from the view.
        _root.setTag(R.id.dataBinding, this);
        // Marks everything dirty so the first binding pass fills all views, even before any road
        // info is set.
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending 0x1 bit is replaced by 0x4; the 0x5 mask
            // still treats 0x4 as a reason to rebind every view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final void setRoadInfo(TrafficTextRoadInfo roadInfo) {
        // The field is written before the dirty bit is set, so a binding pass that sees the bit
        // also sees the new value.
        this.roadInfo = roadInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(245);
        super.requestRebind();
    }
    @Override
    public final void setDescription(String description) {
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a setter called during the pass
        // sets its bit again, which leads to a further rebind instead of a lost update.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TrafficTextRoadInfo roadInfo = this.roadInfo;
        int iconImageRoadInfoGetIconRes = 0;
        boolean directionTextRoadInfoDistanceInt0 = false;
        String lengthTextRoadInfoGetLength = null;
        String roadNameTextRoadInfoBuildRoadName = null;
        int directionTextRoadInfoDistance = 0;

        // With roadInfo null the locals keep their defaults: null road name and length, icon
        // resource 0, distance 0 and a visibility flag of false.
        if ((dirtyFlags & 0x5L) != 0 && roadInfo != null) {
            lengthTextRoadInfoGetLength = TrafficTextKt.buildSectionText(roadInfo);
            iconImageRoadInfoGetIconRes = TrafficTextKt.getRoadIconRes(roadInfo);
            roadNameTextRoadInfoBuildRoadName = TrafficTextKt.buildRoadInfoText(roadInfo);
            directionTextRoadInfoDistance = roadInfo.getDistance();
            // Example: a distance of 350 gives true, and a distance of 0 gives false.
            directionTextRoadInfoDistanceInt0 = (directionTextRoadInfoDistance) != (0);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.roadNameText, roadNameTextRoadInfoBuildRoadName);
            ViewExtensionsKt.setVisibleIf(this.directionText, directionTextRoadInfoDistanceInt0);
            // The raw distance is passed even when the visibility flag is false, so the text is
            // still set while the view is flagged not visible.
            TextViewExtKt.setDistanceWithSuffix(this.directionText, directionTextRoadInfoDistance, null);
            ImageViewBindings.setImageRes(this.iconImage, iconImageRoadInfoGetIconRes);
            TextViewBindingAdapter.setText(this.lengthText, lengthTextRoadInfoGetLength);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.roadInfo == variableId) {
            // The value is cast without a check, so a non-null object of another type throws
            // ClassCastException here.
            setRoadInfo((TrafficTextRoadInfo) variable);
        }
        else {
            variableSet = false;
        }
        // Returns false for any other variable id, so the caller can tell the id is not handled by
        // this layout.
        return variableSet;
    }
}
