package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import app.adapters.TextViewExtKt;
import app.adapters.ViewExtensionsKt;
import app.guidance3.RouteViewModel;

import com.sysazo.soldavio.view.navi.widget.GuidePointDistanceView;

/**
 * Binding of widget_guide_point_distance_view: one distance text view in a frame, bound to a
 * guidance cell's RouteViewModel. The view takes its distance, text size, background and gravity;
 * the frame takes the info background and shows while enabled is set and the model is visible and
 * enabled.
 */
public final class WidgetGuidePointDistanceViewBindingImpl extends WidgetGuidePointDistanceViewBinding {
    @NonNull
    public final FrameLayout frameLayout;
    public long mDirtyFlags = 0xffffffffffffffffL;

    public WidgetGuidePointDistanceViewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the frame, slot 1 the distance view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private WidgetGuidePointDistanceViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (GuidePointDistanceView) bindings[1]
            );
        this.distanceView.setTag(null);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Flag 10 is part of every mask below, so a full invalidation reruns every block.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGuidePointInfoField((androidx.databinding.ObservableInt) object, fieldId, 0x1L);
            case 1 :
                return onChangeGuidePointInfoField((androidx.databinding.ObservableInt) object, fieldId, 0x2L);
            case 2 :
                return onChangeGuidePointInfoField((androidx.databinding.ObservableInt) object, fieldId, 0x4L);
            case 3 :
                return onChangeGuidePointInfoField((androidx.databinding.ObservableInt) object, fieldId, 0x8L);
            case 4 :
                return onChangeGuidePointInfoField((androidx.databinding.ObservableInt) object, fieldId, 0x10L);
            case 5 :
                return onChangeGuidePointInfoField((androidx.databinding.ObservableBoolean) object, fieldId, 0x20L);
            case 6 :
                return onChangeGuidePointInfoField((androidx.databinding.ObservableBoolean) object, fieldId, 0x40L);
        }
        return false;
    }

    private boolean onChangeGuidePointInfoField(androidx.databinding.BaseObservable field, int fieldId, long flag) {
        // Only fieldId 0, a change of the whole field, marks the flag.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void updateViews() {
        // Enables the frame: it then shows as the model's visible and enabled fields say.
        setEnabled(Boolean.TRUE);
    }

    public final void setEnabled(@Nullable Boolean Enabled) {
        this.enabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(com.sysazo.local.navitimedrive.BR.enabled);
        super.requestRebind();
    }

    @Override
    public final void setGuidePointInfo(@Nullable RouteViewModel GuidePointInfo) {
        this.guidePointInfo = GuidePointInfo;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(com.sysazo.local.navitimedrive.BR.guidePointInfo);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean enabled = this.enabled;
        RouteViewModel info = this.guidePointInfo;
        ObservableInt infoTextSize = null;
        int infoTextSizeGet = 0;
        ObservableInt infoBackgroundColor = null;
        int infoBackgroundColorGet = 0;
        ObservableInt infoInfoBackgroundColor = null;
        int infoInfoBackgroundColorGet = 0;
        ObservableInt infoGravity = null;
        int infoGravityGet = 0;
        ObservableInt infoDistance = null;
        int infoDistanceGet = 0;
        ObservableBoolean infoVisible = null;
        boolean infoVisibleGet = false;
        ObservableBoolean infoEnabled = null;
        boolean infoEnabledGet = false;
        boolean enabledBoolean = false;
        boolean frameVisible = false;

        // Mask 0x760 covers the model's visible and enabled fields, the enabled variable, the
        // model, or invalidate all. It picks derived bit 0x1000 (enabled) or 0x800 (not enabled);
        // a null enabled unboxes to false.
        if ((dirtyFlags & 0x760L) != 0) {
            enabledBoolean = safeUnbox(enabled);
            if (enabledBoolean) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
        // Each block reads a field only when the model is set. Otherwise the value stays 0 or
        // false and the registration is cleared.
        if ((dirtyFlags & 0x601L) != 0) {
                if (info != null) {
                    infoTextSize = info.textSize;
                }
            updateRegistration(0, infoTextSize);
                if (infoTextSize != null) {
                    infoTextSizeGet = infoTextSize.get();
                }
        }
        if ((dirtyFlags & 0x602L) != 0) {
                if (info != null) {
                    infoBackgroundColor = info.backgroundColor;
                }
            updateRegistration(1, infoBackgroundColor);
                if (infoBackgroundColor != null) {
                    infoBackgroundColorGet = infoBackgroundColor.get();
                }
        }
        if ((dirtyFlags & 0x604L) != 0) {
                if (info != null) {
                    infoInfoBackgroundColor = info.infoBackgroundColor;
                }
            updateRegistration(2, infoInfoBackgroundColor);
                if (infoInfoBackgroundColor != null) {
                    infoInfoBackgroundColorGet = infoInfoBackgroundColor.get();
                }
        }
        if ((dirtyFlags & 0x608L) != 0) {
                if (info != null) {
                    infoGravity = info.gravity;
                }
            updateRegistration(3, infoGravity);
                if (infoGravity != null) {
                    infoGravityGet = infoGravity.get();
                }
        }
        if ((dirtyFlags & 0x610L) != 0) {
                if (info != null) {
                    infoDistance = info.distance;
                }
            updateRegistration(4, infoDistance);
                if (infoDistance != null) {
                    infoDistanceGet = infoDistance.get();
                }
        }
        // visible and enabled are read and registered only while the enabled variable is true.
        // While it is false, the frame stays hidden.
        if ((dirtyFlags & 0x1000L) != 0) {
                if (info != null) {
                    infoVisible = info.visible;
                    infoEnabled = info.enabled;
                }
            updateRegistration(5, infoVisible);
            updateRegistration(6, infoEnabled);
                if (infoVisible != null) {
                    infoVisibleGet = infoVisible.get();
                }
                if (infoEnabled != null) {
                    infoEnabledGet = infoEnabled.get();
                }
        }
        frameVisible = enabledBoolean ? (infoVisibleGet && infoEnabledGet) : false;
        if ((dirtyFlags & 0x602L) != 0) {
            ViewExtensionsKt.setBackgroundResource(this.distanceView, infoBackgroundColorGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            ViewExtensionsKt.setBackgroundResource(this.frameLayout, infoInfoBackgroundColorGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            this.distanceView.setGravity(infoGravityGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            TextViewExtKt.setTextSizeRes(this.distanceView, infoTextSizeGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            TextViewExtKt.setDistanceValue(this.distanceView, infoDistanceGet, false, false);
        }
        if ((dirtyFlags & 0x760L) != 0) {
            ViewExtensionsKt.setVisibleIf(this.frameLayout, frameVisible);
        }
    }
    /* flag mapping
        flag 0 (0x1L): guidePointInfo.textSize
        flag 1 (0x2L): guidePointInfo.backgroundColor
        flag 2 (0x4L): guidePointInfo.infoBackgroundColor
        flag 3 (0x8L): guidePointInfo.gravity
        flag 4 (0x10L): guidePointInfo.distance
        flag 5 (0x20L): guidePointInfo.visible
        flag 6 (0x40L): guidePointInfo.enabled
        flag 8 (0x100L): enabled
        flag 9 (0x200L): guidePointInfo
        flag 10 (0x400L): invalidate all
        flag 11 (0x800L): !enabled
        flag 12 (0x1000L): enabled
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.enabled == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.guidePointInfo == variableId) {
            setGuidePointInfo((RouteViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
