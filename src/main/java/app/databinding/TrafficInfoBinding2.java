/*
 * Binds a TrafficInfo value to a traffic info layout's three text views. The public constructor
 * maps the layout's views by index, hands them to the base class, tags the root view with this
 * binding and marks everything dirty. Setting the variable through setVariable or setTrafficInfo
 * sets a dirty bit and requests a rebind. executeBindings then takes and clears the flags under
 * the lock and, when either low bit is set, fills the from-to, cause and road-name texts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.traffic.TrafficInfo;
import com.sysazo.local.navitimedrive.presentation.trafficmap.trafficmaptext.TrafficMapTextInfoAdapterKt;

import viewtags.BindingTags;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TrafficInfoBinding2 extends TrafficInfoBinding {

    /**
     * Gives the mapped-view slots 4 to 7 for these view ids.
     */
    public static final SparseIntArray sparseIntArray = new SparseIntArray();
    /**
     * Starts with all bits set, but the constructor's invalidateAll call resets it to 2 straight
     * away.
     */
    public long dirtyFlags = -1L;

    static {
        sparseIntArray.put(R.id.traffic_info_regulation_icon, 4);
        sparseIntArray.put(R.id.traffic_info_regulation_icon_inner, 5);
        sparseIntArray.put(com.peldato.speech.R.id.guideline, 6);
        sparseIntArray.put(R.id.traffic_info_regulation_image, 7);
    }

    public TrafficInfoBinding2(DataBindingComponent dataBindingComponent, View view) {
        // The count 8 covers slots 0 to 7, which the private constructor reads by index.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, sparseIntArray));
    }

    // The views are mapped once, before the base class is built.
    private TrafficInfoBinding2(DataBindingComponent dataBindingComponent, View view, Object[] object) {
        super(dataBindingComponent, view, (TextView) object[2], (TextView) object[3], (FrameLayout) object[4], (View) object[5],
                (AppCompatImageView) object[7], (TextView) object[1]);
        Guideline guideline = (Guideline) object[6];
        ((ConstraintLayout) object[0]).setTag(null);
        valueText.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        view.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 passes the mask 3 in executeBindings, so a full invalidation refreshes all
            // three texts even if trafficInfo never changed.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long l;
        synchronized (this) {
            // Copying and clearing the flags under the lock means a setTrafficInfo call made
            // during binding leaves its bit set for the next pass.
            l = dirtyFlags;
            dirtyFlags = 0L;
        }
        TrafficInfo trafficInfo2 = trafficInfo;
        // The mask 3 keeps bit 1 (variable set) and bit 2 (invalidateAll). For example, flags 2
        // gives 2 & 3 = 2, so binding runs.
        long l2 = l & 3L;
        String roadName = null;
        if (l2 != 0L) {
            String direction;
            if (trafficInfo2 != null) {
                direction = trafficInfo2.getDirection();
                roadName = trafficInfo2.getRoadName();
            } else {
                direction = null;
            }
            // A null trafficInfo still goes through String.format, with null passed for both the
            // road name and the direction.
            roadName = String.format(subtitleText.getResources().getString(R.string.traffic_map_text_info_road_name), roadName, direction);
        }
        if (l2 != 0L) {
            // The adapters also receive trafficInfo2 when it is null.
            TrafficMapTextInfoAdapterKt.setTrafficTextInfoFromTo(valueText, trafficInfo2);
            TrafficMapTextInfoAdapterKt.setTrafficTextInfoCause(titleText, trafficInfo2);
            TextViewBindingAdapter.setText(subtitleText, roadName);
        }
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        // Always returns false, so a field change reported here never triggers a rebind.
        return false;
    }

    @Override
    public final void setTrafficInfo(TrafficInfo trafficInfo) {
        this.trafficInfo = trafficInfo;
        synchronized (this) {
            // Bit 1 alone passes the mask in executeBindings, since 1 & 3 = 1.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(109);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, so the caller can tell the variable was not handled
        // here. A value that is not a TrafficInfo fails the cast.
        if (com.sysazo.local.navitimedrive.BR.trafficInfo == variableId) {
            setTrafficInfo((TrafficInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
