package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import app.adapters.TextViewExtKt;
import app.adapters.ViewExtensionsKt;
import app.guidance3.GuidePointInfo;

import com.sysazo.soldavio.view.navi.widget.GuidePointDistanceView;

/**
 * Binding of widget_guide_point_distance_view: one distance text view in a frame. The view takes
 * the guide point's distance, text colour, top text size, background, gravity and bold style; the
 * frame shows while enabled is set and the guide point's visibleField is true.
 */
public final class WidgetGuidePointDistanceViewBinding extends GuidePointDistanceBinding3 {
    @NonNull
    public final FrameLayout frameLayout;
    public long mDirtyFlags = 0xffffffffffffffffL;

    public WidgetGuidePointDistanceViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the frame, slot 1 the distance view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private WidgetGuidePointDistanceViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
                return onChangeGuidePointInfoField((androidx.databinding.ObservableBoolean) object, fieldId, 0x8L);
            case 4 :
                return onChangeGuidePointInfoField((androidx.databinding.ObservableInt) object, fieldId, 0x10L);
            case 5 :
                return onChangeGuidePointInfoField((androidx.databinding.ObservableInt) object, fieldId, 0x20L);
            case 6 :
                return onChangeGuidePointInfoField((androidx.databinding.ObservableBoolean) object, fieldId, 0x40L);
            case 7 :
                return onChangeGuidePointInfoField((androidx.databinding.ObservableBoolean) object, fieldId, 0x80L);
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
        // Enables the frame: it then shows as the guide point's visibleField says.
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
    public final void setGuidePointInfo(@Nullable GuidePointInfo GuidePointInfo) {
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
        GuidePointInfo info = this.guidePointInfo;
        ObservableInt infoColorRes = null;
        int infoColorResGet = 0;
        int textColor = 0;
        ObservableInt infoTopTextSizeRes = null;
        int infoTopTextSizeResGet = 0;
        ObservableInt infoBackgroundRes = null;
        int infoBackgroundResGet = 0;
        ObservableBoolean infoVisibleField = null;
        boolean infoVisibleFieldGet = false;
        ObservableInt infoDistanceField = null;
        int infoDistanceFieldGet = 0;
        ObservableInt infoGravityField = null;
        int infoGravityFieldGet = 0;
        ObservableBoolean infoBoldField = null;
        boolean infoBoldFieldGet = false;
        ObservableBoolean infoDistanceFlagField = null;
        boolean infoDistanceFlagFieldGet = false;
        boolean enabledBoolean = false;
        boolean frameVisible = false;

        // Mask 0x708 covers visibleField, enabled, guidePointInfo, or invalidate all. It picks
        // derived bit 0x1000 (enabled) or 0x800 (not enabled); a null enabled unboxes to false.
        if ((dirtyFlags & 0x708L) != 0) {
            enabledBoolean = safeUnbox(enabled);
            if (enabledBoolean) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
        // Each block reads a field only when guidePointInfo is set. Otherwise the value stays 0 or
        // false and the registration is cleared.
        if ((dirtyFlags & 0x601L) != 0) {
                if (info != null) {
                    // read guidePointInfo.colorRes
                    infoColorRes = info.colorRes;
                }
            updateRegistration(0, infoColorRes);
                if (infoColorRes != null) {
                    infoColorResGet = infoColorRes.get();
                }
                // colorRes holds a colour resource id, resolved here against the root context.
                textColor = infoColorResGet != 0 ? ContextCompat.getColor(getRoot().getContext(), infoColorResGet) : 0;
        }
        if ((dirtyFlags & 0x602L) != 0) {
                if (info != null) {
                    // read guidePointInfo.topTextSizeRes
                    infoTopTextSizeRes = info.topTextSizeRes;
                }
            updateRegistration(1, infoTopTextSizeRes);
                if (infoTopTextSizeRes != null) {
                    infoTopTextSizeResGet = infoTopTextSizeRes.get();
                }
        }
        if ((dirtyFlags & 0x604L) != 0) {
                if (info != null) {
                    // read guidePointInfo.backgroundRes
                    infoBackgroundRes = info.backgroundRes;
                }
            updateRegistration(2, infoBackgroundRes);
                if (infoBackgroundRes != null) {
                    infoBackgroundResGet = infoBackgroundRes.get();
                }
        }
        // distanceField and distanceFlagField are read together because setDistanceValue takes both.
        if ((dirtyFlags & 0x690L) != 0) {
                if (info != null) {
                    // read guidePointInfo.distanceField
                    infoDistanceField = info.distanceField;
                    // read guidePointInfo.distanceFlagField
                    infoDistanceFlagField = info.distanceFlagField;
                }
            updateRegistration(4, infoDistanceField);
            updateRegistration(7, infoDistanceFlagField);
                if (infoDistanceField != null) {
                    infoDistanceFieldGet = infoDistanceField.get();
                }
                if (infoDistanceFlagField != null) {
                    infoDistanceFlagFieldGet = infoDistanceFlagField.get();
                }
        }
        if ((dirtyFlags & 0x620L) != 0) {
                if (info != null) {
                    // read guidePointInfo.gravityField
                    infoGravityField = info.gravityField;
                }
            updateRegistration(5, infoGravityField);
                if (infoGravityField != null) {
                    infoGravityFieldGet = infoGravityField.get();
                }
        }
        if ((dirtyFlags & 0x640L) != 0) {
                if (info != null) {
                    // read guidePointInfo.boldField
                    infoBoldField = info.boldField;
                }
            updateRegistration(6, infoBoldField);
                if (infoBoldField != null) {
                    infoBoldFieldGet = infoBoldField.get();
                }
        }
        // visibleField is read and registered only while enabled is true. While enabled is false,
        // the frame stays hidden.
        if ((dirtyFlags & 0x1000L) != 0) {
                if (info != null) {
                    // read guidePointInfo.visibleField
                    infoVisibleField = info.visibleField;
                }
            updateRegistration(3, infoVisibleField);
                if (infoVisibleField != null) {
                    infoVisibleFieldGet = infoVisibleField.get();
                }
        }
        // read enabled && guidePointInfo.visibleField.get()
        frameVisible = enabledBoolean ? infoVisibleFieldGet : false;
        if ((dirtyFlags & 0x604L) != 0) {
            ViewExtensionsKt.setBackgroundResource(this.distanceView, infoBackgroundResGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            this.distanceView.setGravity(infoGravityFieldGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            this.distanceView.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            TextViewExtKt.setTextSizeRes(this.distanceView, infoTopTextSizeResGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            TextViewExtKt.setBoldStyle(this.distanceView, infoBoldFieldGet);
        }
        if ((dirtyFlags & 0x690L) != 0) {
            TextViewExtKt.setDistanceValue(this.distanceView, infoDistanceFieldGet, infoDistanceFlagFieldGet, false);
        }
        if ((dirtyFlags & 0x708L) != 0) {
            ViewExtensionsKt.setVisibleIf(this.frameLayout, frameVisible);
        }
    }
    /* flag mapping
        flag 0 (0x1L): guidePointInfo.colorRes
        flag 1 (0x2L): guidePointInfo.topTextSizeRes
        flag 2 (0x4L): guidePointInfo.backgroundRes
        flag 3 (0x8L): guidePointInfo.visibleField
        flag 4 (0x10L): guidePointInfo.distanceField
        flag 5 (0x20L): guidePointInfo.gravityField
        flag 6 (0x40L): guidePointInfo.boldField
        flag 7 (0x80L): guidePointInfo.distanceFlagField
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
            setGuidePointInfo((app.guidance3.GuidePointInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
