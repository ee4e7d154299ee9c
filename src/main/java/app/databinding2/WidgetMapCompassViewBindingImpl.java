/*
 * Binds a MapCompassViewModel to a compass view, its frame and its arrow image, and routes taps
 * back to the view model. Setters and observable callbacks OR bits into dirtyFlags and request a
 * rebind. executeBindings takes and clears those bits, re-reads and re-registers the five
 * observables whose bits are set, and applies the background, visibility, rotations and arrow
 * drawable. Both click listeners end in onItemClick, which hands the current heading listener to
 * toggleMapDirection.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.adapters.ViewExtensionsKt;
import viewtags.BindingTags;
import com.sysazo.local.navitimedrive.R;
import app.longpress.ItemClickListener;
import app.map.data.DirectionChangeListener;
import app.map.data.MapCompassViewModel;
import androidx.core.content.ContextCompat;
import com.sysazo.soldavio.view.map.widget.MapCompassView;

public final class WidgetMapCompassViewBindingImpl extends WidgetMapCompassViewBinding implements ItemClickListener.ItemClickCallback {

    public final FrameLayout compassFrame;
    /**
     * Built once here, with ids 1 and 2 that onItemClick switches on.
     */
    public final ItemClickListener northUpClickListener;
    public final ItemClickListener resetClickListener;

    /**
     * Bits: 1 image res, 2 parts visible, 4 north lock, 8 arrow angle, 16 frame tilt, 32 heading,
     * 64 view model, 128 full invalidation.
     */
    public long dirtyFlags = -1;

    public WidgetMapCompassViewBindingImpl(final DataBindingComponent bindingComponent, final View view) {
        // Three views: 0 the MapCompassView, 1 the FrameLayout, 2 the arrow ImageView.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    // The layout's views are mapped once and shared by the superclass call and the fields
    private WidgetMapCompassViewBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, (MapCompassView) bindings[0], (ImageView) bindings[2]);
        this.compassView.setTag(null);
        this.compassFrame = (FrameLayout) bindings[1];
        this.compassFrame.setTag(null);
        this.compassArrow.setTag(null);
        view.setTag(BindingTags.dataBinding, this);
        northUpClickListener = new ItemClickListener(this, 1);
        resetClickListener = new ItemClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slots match the updateRegistration calls in executeBindings: 0 image res, 1 parts
        // visible, 2 north lock, 3 arrow angle, 4 tilt. Each handler marks the bit of the same
        // number only for fieldId 0.
        switch (localFieldId) {
            case 0:
                return onChangeAngle((ObservableInt) object, fieldId);
            case 1:
                return onChangeVisibleFlag((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeNorthUp((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeImageRes((ObservableInt) object, fieldId);
            case 4:
                return onChangeTilt((ObservableFloat) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void setCompassHeading(DirectionChangeListener compassHeading) {
        this.compassHeading = compassHeading;
        synchronized (this) {
            // Bit 32 is excluded from the 0xDF mask, so a new heading alone updates no view; it is
            // read only when a tap arrives.
            this.dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }

    @Override
    public final void setCompassState(MapCompassViewModel compassState) {
        this.compassState = compassState;
        synchronized (this) {
            // Bit 64 lies in every 0xC_ mask, so all five observables are re-read from the new
            // model, but the listeners are not reattached.
            this.dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int id, View view) {
        switch (id) {
            case 1: {
                final DirectionChangeListener compassHeading = this.compassHeading;
                final MapCompassViewModel compassState = this.compassState;
                boolean hasBinding = compassState != null;
                if (hasBinding) {
                    compassState.toggleMapDirection(compassHeading);
                }
                break;
            }

            case 2: {
                final DirectionChangeListener compassHeading = this.compassHeading;
                final MapCompassViewModel compassState = this.compassState;
                boolean hasBinding = compassState != null;
                if (hasBinding) {
                    compassState.toggleMapDirection(compassHeading);
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        int iconResGet = 0;
        long dirtyFlags = 0;
        boolean visibleFlagGet = false;
        int angleGet = 0;
        float tiltGet = 0f;
        Drawable arrowDrawable = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MapCompassViewModel currentState = this.compassState;
        // 0xDF is every bit except 32, so a heading-only change skips all observable reads.
        long dirtyFlagsCompassMode = 0xDFL & dirtyFlags;
        if (dirtyFlagsCompassMode != 0) {
            // 0xC1 = 128|64|1: image res is re-read on full invalidation, a new model or its own
            // change.
            if ((dirtyFlags & 0xC1L) != 0) {
                final ObservableInt iconRes = currentState != null ? currentState.getCompassImageRes() : null;
                updateRegistration(0, iconRes);
                iconResGet = iconRes != null ? iconRes.get() : 0;
            }
            if ((dirtyFlags & 0xC2L) != 0) {
                ObservableBoolean visibleFlag = currentState != null ? currentState.getMapPartsVisible() : null;
                updateRegistration(1, visibleFlag);
                visibleFlagGet = visibleFlag != null ? visibleFlag.get() : false;
            }
            // True picks map_compass_northup; false or no model picks map_compass_needle.
            long dirtyFlagsNorthUp = dirtyFlags & 0xC4L;
            if (dirtyFlagsNorthUp != 0) {
                ObservableBoolean northUp = currentState != null ? currentState.getNorthLocked() : null;
                updateRegistration(2, northUp);
                final boolean northUpGet = northUp != null ? northUp.get() : false;
                if (dirtyFlagsNorthUp != 0) {
                    dirtyFlags |= northUpGet ? 0x200L : 0x100L;
                }
                arrowDrawable = northUpGet ? ContextCompat.getDrawable(this.compassArrow.getContext(), R.drawable.map_compass_northup) : ContextCompat.getDrawable(this.compassArrow.getContext(), R.drawable.map_compass_needle);
            }
            if ((dirtyFlags & 0xC8L) != 0) {
                ObservableInt angle = currentState != null ? currentState.getCompassImage() : null;
                updateRegistration(3, angle);
                angleGet = angle != null ? angle.get() : 0;
            }
            if ((dirtyFlags & 0xD0L) != 0) {
                ObservableFloat tilt = currentState != null ? currentState.getCompassRotation() : null;
                updateRegistration(4, tilt);
                tiltGet = tilt != null ? tilt.get() : 0f;
            }
        }
        // The listeners never change, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x80L) != 0) {
            this.compassView.setOnClickListener(northUpClickListener);
            this.compassFrame.setOnClickListener(resetClickListener);
        }

        // 0xC2 lies inside 0xDF, so this equals testing dirtyFlags directly.
        if ((dirtyFlagsCompassMode & 0xC2L) != 0) {
            ViewExtensionsKt.setVisibleIf(this.compassView, visibleFlagGet);
        }
        if ((dirtyFlagsCompassMode & 0xC1L) != 0) {
            ViewExtensionsKt.setBackgroundResource(this.compassFrame, iconResGet);
        }
        // The rotation setters exist from API 11, hence the check; a tilt change (bit 16) updates
        // only the frame's X rotation.
        if ((dirtyFlags & 0xD0L) != 0 && (getBuildSdkInt() >= 11)) {
            this.compassFrame.setRotationX(tiltGet);
        }
        if ((dirtyFlags & 0xC8L) != 0 && (getBuildSdkInt() >= 11)) {
            this.compassArrow.setRotation(angleGet);
        }
        if ((dirtyFlags & 0xC4L) != 0) {
            // The same 0xC4 test guarded the computation of arrowDrawable above, so it is never
            // stale here.
            this.compassArrow.setImageDrawable(arrowDrawable);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 128, which every mask includes.
            dirtyFlags = 0x80L;
        }
        super.requestRebind();
    }

    private boolean onChangeAngle(final ObservableInt object, final int fieldId) {
        // Only fieldId 0, a whole-value change, is handled; other ids return false and trigger no
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVisibleFlag(final ObservableBoolean object, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNorthUp(final ObservableBoolean object, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeImageRes(final ObservableInt object, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTilt(final ObservableFloat object, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.compassHeading == variableId) {
            setCompassHeading((DirectionChangeListener) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.compassState == variableId) {
            setCompassState((MapCompassViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
