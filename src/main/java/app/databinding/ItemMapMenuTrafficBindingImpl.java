/*
 * Fills the traffic row from a congestion type and a traffic info. The congestion type drives the
 * icon, the title's text colour and the suffix, while the traffic info gives the distance, the
 * summary name and the delay seconds. Setters set bit 0x1 (congestion type) or 0x2 (traffic info)
 * and request a rebind, and invalidateAll sets 0x4. executeBindings computes values only for the
 * groups whose bits are set, then writes them to the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.ImageViewBindings;
import app.adapters.TextViewExtKt;
import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.traffic.TrafficInfo;
import com.sysazo.local.navitimedrive.presentation.map.mapmenu.data.SoldaVioTrackingTrafficCongestionType;
import androidx.core.content.ContextCompat;
import viewtags.BindingTags;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ItemMapMenuTrafficBindingImpl extends ItemMapMenuTrafficBinding {
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x4.
     */
    public long mDirtyFlags = -1L;

    public ItemMapMenuTrafficBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    // Takes the views found by mapBindings, indexed by binding position.
    private ItemMapMenuTrafficBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the title, slot 2 the icon, slot 1 the length text and slot 4 the delay text;
        // slot 0 is the ConstraintLayout root.
        super(bindingComponent, root,
                (TextView) bindings[3],
                (ImageView) bindings[2],
                (TextView) bindings[1],
                (TextView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        iconView.setTag(null);
        this.lengthText.setTag(null);
        this.delayText.setTag(null);

        root.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setTrafficInfo(@Nullable TrafficInfo trafficInfo) {
        this.trafficInfo = trafficInfo;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(307);
        super.requestRebind();
    }

    @Override
    public final void setCongestionType(@Nullable SoldaVioTrackingTrafficCongestionType congestionType) {
        this.congestionType = congestionType;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final SoldaVioTrackingTrafficCongestionType congestionType = this.congestionType;
        final TrafficInfo trafficInfo = this.trafficInfo;
        int congestionTypeIcon = 0;
        int trafficTextColor = 0;
        int suffixRes = 0;
        Integer distanceVal = null;
        Integer timeVal = null;
        String suffixStr = null;
        boolean timeFlag = false;
        String lengthText = null;
        int timeText = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            // 0x5 means congestion type or full refresh. Only then are the icon and colour
            // recomputed and written; otherwise both stay 0 and are not applied.
            if ((dirtyFlags & 0x5L) != 0) {
                int textColorResId = 0;
                if (congestionType != null) {
                    congestionTypeIcon = congestionType.getIconResId();
                    textColorResId = congestionType.getTextColorResId();
                }
                // A zero resource id is skipped because ContextCompat.getColor would throw
                // Resources.NotFoundException for it; with no colour id, trafficTextColor stays 0.
                if (textColorResId != 0) {
                    trafficTextColor = ContextCompat.getColor(getRoot().getContext(), textColorResId);
                }
            }

            // The title needs both inputs, so the suffix and distance are read on any of bits 0x1,
            // 0x2 or 0x4, even when only one input changed.
            suffixRes = 0;
            if (congestionType != null) {
                suffixRes = congestionType.getSuffixResId();
            }
            if (trafficInfo != null) {
                distanceVal = trafficInfo.getDistance();
            }
            // As with the colour, getString is called only for a nonzero id; otherwise suffixStr
            // stays null.
            if (suffixRes != 0) {
                suffixStr = getRoot().getContext()
                        .getString(suffixRes);
            }
            if ((dirtyFlags & 0x6L) != 0) {
                String nameVal1 = null;
                Integer timeVal1 = null;
                if (trafficInfo != null) {
                    // The summary name ends up in the lengthText view, and a null seconds value
                    // sets timeFlag.
                    timeVal1 = trafficInfo.timeSeconds();
                    nameVal1 = trafficInfo.summaryName();
                }
                boolean timeFlag1 = timeVal1 == null;
                lengthText = nameVal1;
                timeVal = timeVal1;
                timeFlag = timeFlag1;
                if ((dirtyFlags & 0x6L) != 0) {
                    if (timeFlag1) {
                        dirtyFlags |= 0x10L;
                    }
                    else {
                        dirtyFlags |= 0x8L;
                    }
                }
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // Example: timeSeconds() returning 90 gives timeText 90, while returning null, or a
            // null trafficInfo, gives 0.
            int time = timeVal != null ? timeVal.intValue() : 0;
            timeText = timeFlag ? 0 : time;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.titleView.setTextColor(trafficTextColor);
            ImageViewBindings.setImageRes(iconView, congestionTypeIcon);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewExtKt.setDistanceWithSuffix(this.titleView, distanceVal, suffixStr);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.lengthText, lengthText);
            // setDuration gets the seconds value, a prefix string read from resources on every
            // such pass, and null as its last argument.
            TextViewExtKt.setDuration(this.delayText, timeText, this.delayText.getResources().getString(R.string.map_menu_traffic_time_prefix), null);
        }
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never mark anything dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.trafficInfo == variableId) {
            // The casts are unchecked: a wrong type throws ClassCastException, null is accepted,
            // and any other id returns false.
            setTrafficInfo((TrafficInfo) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.congestionType == variableId) {
            setCongestionType((SoldaVioTrackingTrafficCongestionType) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
