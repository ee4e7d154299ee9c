/*
 * Keeps three text views in step with offIcState. setOffIcState and changes to its three
 * observables set bits in pendingFlags and request a rebind. executeBindings takes the bits,
 * renews registration only for the fields whose bits are set, and writes the distance, name and
 * minutes text. The constructor clears view tags, tags the root and invalidates, so the first pass
 * fills every view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.soldavio.view.navi.widget.OffIcView;

import app.adapters.TextViewExtKt;
import viewtags.BindingTags;
import com.sysazo.local.navitimedrive.R;
import app.gasprice.res.StringIds;
import app.guidance3.NextIntersectionViewModel;

/**
 * Binds a NextIntersectionViewModel to three text views. Dirty bits: 0x1 minutes, 0x2 distanceMeters, 0x4 name,
 * 0x8 offIcState replaced, 0x10 full invalidation.
 */
public class WidgetOffIcViewBindingLandImpl extends WidgetOffIcViewBinding {

    public static final SparseIntArray idToViewMap;

    static {
        idToViewMap = new SparseIntArray();
        // This view has an id but no binding tag, so the map tells mapBindings to find it by id
        // and store it in slot 4 of the 5.
        idToViewMap.put(R.id.off_ic_icon, 4);
    }

    /**
     * Starts with every bit set until invalidateAll in the constructor replaces it with 16.
     */
    public long pendingFlags = -1L;

    public WidgetOffIcViewBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, idToViewMap));
    }

    private WidgetOffIcViewBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bs) {
        // Slot order matters: bs[0] is the root OffIcView, bs[3] feeds firstTextView, bs[1] feeds
        // secondTextView and bs[2] feeds thirdTextView.
        super(bindingComponent, root, (TextView) bs[3], (TextView) bs[1], (TextView) bs[2], (OffIcView) bs[0]);
        firstTextView.setTag(null);
        secondTextView.setTag(null);
        thirdTextView.setTag(null);
        offIcView.setTag(null);

        // Tags the root with this binding so that a lookup from the view returns this object.
        root.setTag(BindingTags.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots match the updateRegistration calls in executeBindings: 0 for minutes, 1 for
        // distanceMeters and 2 for name.
        switch (localFieldId) {
            case 0: {
                return onChangeOffIcStateMinutes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            }
            case 1: {
                return onChangeOffIcStateDistance((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            }
            case 2: {
                return onChangeOffIcStateName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeOffIcStateMinutes(androidx.databinding.ObservableField<java.lang.Integer> offIcStateMinutes, int fieldId) {
        // Only fieldId 0, the whole-value change, counts; other ids leave the flags untouched and
        // return false.
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOffIcStateDistance(androidx.databinding.ObservableField<java.lang.Integer> offIcStateDistance, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOffIcStateName(androidx.databinding.ObservableField<java.lang.String> offIcStateName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setOffIcState(NextIntersectionViewModel offIcState) {
        this.offIcState = offIcState;
        synchronized (this) {
            pendingFlags |= 0x8L;
        }
        notifyPropertyChanged(327);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // The bits are copied and cleared under the lock, so changes made during this pass set
        // bits for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        java.lang.Integer offIcStateDistanceGet = null;
        java.lang.String offIcStateNameGet = null;
        // localize variables for thread safety
        // offIcState.name
        androidx.databinding.ObservableField<java.lang.String> offIcStateName = null;
        // offIcState
        NextIntersectionViewModel offIcState = this.offIcState;
        // offIcState.minutes
        androidx.databinding.ObservableField<java.lang.Integer> offIcStateMinutes = null;
        java.lang.Integer offIcStateMinutesGet = null;
        // offIcState.distanceMeters
        androidx.databinding.ObservableField<java.lang.Integer> offIcStateDistance = null;

        // 0x1f is any of the five bits; when none is set, no observable is read.
        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x19 covers 0x1 (minutes changed), 0x8 (state replaced) and 0x10 (full). A null
                // state gives a null field, and registering null drops the listener on the
                // previous field.
                if ((dirtyFlags & 0x19L) != 0) {

                        offIcStateMinutes = (offIcState != null) ? offIcState.getMinutes() : null;
                        updateRegistration(0, offIcStateMinutes);

                        if (offIcStateMinutes != null) {
                            // read offIcState.minutes.get()
                            offIcStateMinutesGet = offIcStateMinutes.get();
                        }
                }
                // 0x1a covers 0x2 (distance changed), 0x8 and 0x10.
                if ((dirtyFlags & 0x1aL) != 0) {

                        offIcStateDistance = (offIcState != null) ? offIcState.getDistanceMeters() : null;
                        updateRegistration(1, offIcStateDistance);

                        if (offIcStateDistance != null) {
                            // read offIcState.distanceMeters.get()
                            offIcStateDistanceGet = offIcStateDistance.get();
                        }
                }
                // 0x1c covers 0x4 (name changed), 0x8 and 0x10.
                if ((dirtyFlags & 0x1cL) != 0) {

                        // read offIcState != null ? offIcState.name : null
                        offIcStateName = (offIcState != null) ? offIcState.getName() : null;

                        updateRegistration(2, offIcStateName);

                        if (offIcStateName != null) {
                            // read offIcState.name.get()
                            offIcStateNameGet = offIcStateName.get();
                        }
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // For example, when only distanceMeters fires, pendingFlags is 0x2. Only the 0x1a
            // branches run, and the name and minute views keep their text.
            TextViewExtKt.setDistanceValue(firstTextView, offIcStateDistanceGet, false, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The fallback string is looked up from resources on each pass that touches the name,
            // and it is passed even when the name is present.
            TextViewExtKt.setTextOrDefault(secondTextView, offIcStateNameGet, secondTextView.getResources().getString(StringIds.navi_guide_point_empty_name));
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewExtKt.setMinuteText(thirdTextView, offIcStateMinutesGet);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // There are no child bindings, so only this binding's own bits decide the result.
            if (pendingFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 is 0x10, the full bit, which every mask in executeBindings contains. Plain
            // assignment replaces any pending bits.
            pendingFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only offIcState is accepted; any other id returns false without changes.
        if (com.sysazo.local.navitimedrive.BR.offIcState == variableId) {
            setOffIcState((NextIntersectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
