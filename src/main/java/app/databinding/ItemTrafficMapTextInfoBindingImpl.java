/*
 * Fills a traffic item layout from a single TrafficInfo. Two views receive the object through
 * adapter functions, and a third gets a resource string formatted with the road name and
 * direction. setTrafficInfo stores the object, sets bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings clears the flags under the lock and, if either bit
 * is set, recomputes and writes all three views together. The view fields and trafficInfo come
 * from TrafficInfoBinding, whose constructor receives the mapped views in the order given here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.traffic.TrafficInfo;
import com.sysazo.local.navitimedrive.presentation.trafficmap.trafficmaptext.TrafficMapTextInfoAdapterKt;

public final class ItemTrafficMapTextInfoBindingImpl extends TrafficInfoBinding {

    /**
     * These are layout ids of views that have no binding expression but still need a slot.
     * mapBindings puts them at array positions 4 to 6, after the root and the three bound text
     * views.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.traffic_info_regulation_icon, 4);
        sViewsWithIds.put(R.id.traffic_info_regulation_icon_inner, 5);
        sViewsWithIds.put(R.id.traffic_info_regulation_image, 6);
    }

    public ItemTrafficMapTextInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are seven slots: 0 is the root ConstraintLayout, 1 to 3 are the tagged text views
        // and 4 to 6 are the id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ItemTrafficMapTextInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (FrameLayout) bindings[4]
            , (View) bindings[5]
            , (AppCompatImageView) bindings[6]
            , (TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clearing the tags after mapping drops the markers that mapBindings used to find these
        // views.
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        // Stores this binding on the root under the library's dataBinding key, so it can be
        // fetched back from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The field initializer runs before the constructor body, so this replaces the
                // all-ones starting value with 0x2 before the first pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void setTrafficInfo(TrafficInfo TrafficInfo) {
        this.trafficInfo = TrafficInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TrafficInfo trafficInfo = this.trafficInfo;
        java.lang.String trafficInfoDirection = null;
        java.lang.String trafficInfoRoadName = null;
        java.lang.String StringFormatValueTextGetResourcesGetStringR_string_traffic_map_text_info_road_name = null;

        // The mask covers both bits, a new TrafficInfo or a full refresh. With a null trafficInfo
        // the road name and direction stay null and are still passed to String.format.
        if ((dirtyFlags & 0x3L) != 0) {



                if (trafficInfo != null) {
                    // read trafficInfo.direction
                    trafficInfoDirection = trafficInfo.getDirection();
                    // read trafficInfo.roadName
                    trafficInfoRoadName = trafficInfo.getRoadName();
                }
            // read String.format(valueText.getResources().getString(R.string.traffic_map_text_info_road_name), trafficInfo.roadName, trafficInfo.direction)
            StringFormatValueTextGetResourcesGetStringR_string_traffic_map_text_info_road_name = valueText.getResources().getString(R.string.traffic_map_text_info_road_name);
            // The template is read from valueText's resources on every pass. The road name is
            // given as the first format argument and the direction as the second.
            StringFormatValueTextGetResourcesGetStringR_string_traffic_map_text_info_road_name = String.format(StringFormatValueTextGetResourcesGetStringR_string_traffic_map_text_info_road_name, trafficInfoRoadName, trafficInfoDirection);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

                // Both adapters receive the TrafficInfo itself, possibly null, and decide what to
                // show.
                TrafficMapTextInfoAdapterKt.setTrafficTextInfoFromTo(this.subtitleText, trafficInfo);
                TrafficMapTextInfoAdapterKt.setTrafficTextInfoCause(this.titleText, trafficInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, StringFormatValueTextGetResourcesGetStringR_string_traffic_map_text_info_road_name);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): trafficInfo
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the trafficInfo id is accepted. Any other id returns false, and a value that is not
        // a TrafficInfo fails the cast.
        if (com.sysazo.local.navitimedrive.BR.trafficInfo == variableId) {
            setTrafficInfo((TrafficInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
