/*
 * Binds a GuidanceInfoHolder and a visible flag to one GuidePointDirectionImageView. The setters
 * and the observed-field callback OR bits into dirtyFlags and request a rebind. executeBindings
 * then copies and clears those bits, reads the holder's observable guidance point, watches that
 * field, and passes the point and the flag to GuideImageBindings.bindGuideImage. Every access to
 * dirtyFlags in this class is synchronized on the instance.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.sysazo.soldavio.view.navi.widget.GuidePointDirectionImageView;
import com.sysazo.local.navitimedrive.R;
import app.guidance3.GuideImageBindings;
import app.guidance3.GuidanceInfoHolder;
import location.provider.GuidancePointImpl;

public final class WidgetGuidePointDirectionImageViewBindingImpl extends WidgetGuidePointDirectionImageViewBinding {
    /**
     * Bit 0x1 marks a change inside the watched guidance field, 0x4 visible, 0x8 guidePoint and
     * 0x10 a full invalidation. Starting at -1 sets every bit until the constructor's
     * invalidateAll replaces the value with 0x10.
     */
    public long dirtyFlags = -1L;

    public WidgetGuidePointDirectionImageViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings is asked for one view slot, and slot 0 is the direction image.
        super(bindingComponent, root, (GuidePointDirectionImageView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.directionImage.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int id, Object obj, int index) {
        switch (id) {
            case 0:
                // Only property id 0, the notice sent when the field's value changes, marks the
                // point dirty. Any other id is reported as unhandled.
                if (index != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void setVisible(Boolean visible) {
        this.visible = visible;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(132);
        requestRebind();
    }

    @Override
    public final void setGuidePoint(GuidanceInfoHolder guidePoint) {
        this.guidePoint = guidePoint;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(327);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean visibleBool = this.visible;
        GuidanceInfoHolder guidePointLocal = this.guidePoint;
        // 29 is 0x1 + 0x4 + 0x8 + 0x10, so a field change, either setter or invalidateAll triggers
        // the bind.
        long dirtyFlags3 = dirtyFlags2 & 29;
        GuidancePointImpl guidanceInfoGet2 = null;
        if (dirtyFlags3 != 0) {
            ObservableField<GuidancePointImpl> guidanceInfoGet;
            if (guidePointLocal != null) {
                guidanceInfoGet = guidePointLocal.guidanceInfo;
            } else {
                guidanceInfoGet = null;
            }
            // Slot 0 now watches the current holder's field, or is cleared when guidePoint is
            // null. Later set() calls on that field reach onFieldChange with id 0.
            updateRegistration(0, guidanceInfoGet);
            if (guidanceInfoGet != null) {
                guidanceInfoGet2 = guidanceInfoGet.get();
            }
        }
        if (dirtyFlags3 != 0) {
            // Both arguments may be null: a missing holder or an empty field passes a null point,
            // and visible is passed boxed as it was set.
            GuideImageBindings.bindGuideImage(this.directionImage, guidanceInfoGet2, visibleBool);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final void onRebind() {
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.visible == variableId) {
            setVisible((Boolean) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.guidePoint == variableId) {
            setGuidePoint((GuidanceInfoHolder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
