/*
 * Binds a RouteViewModel's observable style and distance fields, plus a visible flag, to four
 * GuidePointDistanceView children placed in a frame with left and right LinearLayouts. Setters,
 * onRebind and observed-field callbacks each OR a bit into mDirtyFlags and request a rebind.
 * executeBindings copies and clears those bits, then rereads and re-registers only the model
 * fields whose masks match before pushing the values to the views. The near and far views take the
 * top text size and the distance value, while the mid and extra views take the bottom size and the
 * unit. In this class mUnit is set only by onRebind, always to TRUE.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import app.adapters.TextViewExtKt;
import app.adapters.ViewExtensionsKt;
import app.guidance3.RouteViewModel;

import com.sysazo.soldavio.view.navi.widget.GuidePointDistanceView;

public final class WidgetGuidePointDistanceIndentionViewBindingImpl extends WidgetGuidePointDistanceIndentionViewBinding {
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final LinearLayout leftLayout;
    @NonNull
    public final LinearLayout rightLayout;
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows this to 0x1000, which
     * every mask in executeBindings contains except the derived 0x4000 one.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public WidgetGuidePointDistanceIndentionViewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven view slots are mapped: 0 frameLayout, 1 leftLayout, 2 farView, 3 extraView, 4
        // rightLayout, 5 nearView, 6 midView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }
    private WidgetGuidePointDistanceIndentionViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes near, mid, far and extra in that order, so the slots are
        // passed as 5, 6, 2, 3.
        super(bindingComponent, root
            , (GuidePointDistanceView) bindings[5]
            , (GuidePointDistanceView) bindings[6]
            , (GuidePointDistanceView) bindings[2]
            , (GuidePointDistanceView) bindings[3]
            );
        this.nearView.setTag(null);
        this.midView.setTag(null);
        this.farView.setTag(null);
        this.extraView.setTag(null);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.leftLayout = (LinearLayout) bindings[1];
        this.leftLayout.setTag(null);
        this.rightLayout = (LinearLayout) bindings[4];
        this.rightLayout.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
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
        // Each local field id n matches updateRegistration slot n and sets bit 1 << n; for
        // example, id 5 is the distance field and sets 0x20. The slots are 0 textColor, 1
        // textSize, 2 backgroundColor, 3 visible, 4 unitTextSize, 5 distance, 6 gravity, 7 bold
        // and 8 longDistance, whatever the flag-mapping names say.
        switch (localFieldId) {
            case 0 :
                return onChangeDistanceColorRes((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeDistanceTopTextSizeRes((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeDistanceBackgroundRes((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeUnit((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeDistanceBottomTextSizeRes((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeDistanceDistanceField((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeDistanceGravityField((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeDistanceBoldField((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeDistanceDistanceFlagField((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDistanceColorRes(androidx.databinding.ObservableInt DistanceColorRes, int fieldId) {
        // Only property id 0, sent when the observable's value changes, counts; any other id
        // returns false and leaves the flags alone. Each handler below follows the same rule with
        // its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDistanceTopTextSizeRes(androidx.databinding.ObservableInt DistanceTopTextSizeRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDistanceBackgroundRes(androidx.databinding.ObservableInt DistanceBackgroundRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUnit(androidx.databinding.ObservableBoolean Unit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDistanceBottomTextSizeRes(androidx.databinding.ObservableInt DistanceBottomTextSizeRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDistanceDistanceField(androidx.databinding.ObservableInt DistanceDistanceField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDistanceGravityField(androidx.databinding.ObservableInt DistanceGravityField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDistanceBoldField(androidx.databinding.ObservableBoolean DistanceBoldField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDistanceDistanceFlagField(androidx.databinding.ObservableBoolean DistanceDistanceFlagField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    @Override
    public final void onRebind() {
        // Forcing unit to TRUE makes the next executeBindings take the 0x4000 branch, so the
        // frame's visibility then follows the model's visible field.
        this.mUnit = Boolean.TRUE;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    /**
     * Bit 0x200 appears only in mask 0x1200, so a new value reruns only the left/right layout
     * switch.
     */
    @Override
    public final void setVisible(@Nullable Boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    /**
     * Bit 0x800 is in every model-field mask, so replacing the model rereads and re-registers all
     * of its fields. The visible field is the exception: it is reread only when unit is true.
     */
    @Override
    public final void setState(@Nullable RouteViewModel Distance) {
        this.mState = Distance;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so changes that arrive during the bind
        // set new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so the whole pass uses one set of values even
        // if a setter runs meanwhile.
        java.lang.Boolean visible = this.mVisible;
        java.lang.Boolean unit = this.mUnit;
        RouteViewModel distance = this.mState;
        int distanceColorResDistanceColorResInt0 = 0;
        int distanceTopTextSizeRes = 0;
        int distanceBackgroundRes = 0;
        int distanceBottomTextSizeRes = 0;
        int distanceColorResDistanceColorResInt0DistanceColorResIntDistanceColorResInt0 = 0;
        ObservableInt distanceColorRes = null;
        ObservableInt distanceDistanceField = null;
        boolean distanceDistanceFlagField = false;
        int distanceGravityField = 0;
        ObservableBoolean distanceDistanceFlagField1 = null;
        boolean distanceBoldField = false;
        boolean distanceDistanceFlagFieldDistanceDistanceFlagField0 = false;
        ObservableBoolean distanceVisibleField = null;
        int distanceDistanceFieldDistance = 0;
        ObservableInt distanceGravityField1 = null;
        boolean visibleBoolean = false;
        ObservableBoolean distanceBoldField1 = null;
        ObservableInt distanceTopTextSizeResField = null;
        ObservableInt distanceBackgroundResField = null;
        ObservableInt distanceBottomTextSizeResField = null;
        boolean unitBoolean = false;
        // right layout is shown while "visible" is false
        boolean notVisible = (dirtyFlags & 0x1200L) != 0 ? !safeUnbox(visible) : false;

        // notVisible above is computed only when visible or invalidate-all is dirty, and a null
        // visible unboxes to false, which gives notVisible true. Mask 0x1c08 is invalidate-all
        // 0x1000, model 0x800, unit 0x400 and the model's visible field 0x8.
        if ((dirtyFlags & 0x1c08L) != 0) {
            unitBoolean = safeUnbox(unit);
            if ((dirtyFlags & 0x1c08L) != 0) {
                // The unit value picks one derived bit for this pass: 0x4000 when true, 0x2000
                // when false. These bits exist only in the local copy and never in mDirtyFlags.
                if (unitBoolean) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // 0x1801 is invalidate-all, model or the textColor field. A null model leaves the field
        // reference null, which clears slot 0's registration and keeps the value 0.
        if ((dirtyFlags & 0x1801L) != 0) {

                if (distance != null) {
                    // read distance.colorRes
                    distanceColorRes = distance.textColor;
                }
            updateRegistration(0, distanceColorRes);


                if (distanceColorRes != null) {
                    // read distance.colorRes.get()
                    distanceColorResDistanceColorResInt0 = distanceColorRes.get();
                }


                // The field holds a color resource id. An id of 0 is kept as color 0 without a
                // lookup; any other id is resolved to a color int through the root view's context.
                distanceColorResDistanceColorResInt0DistanceColorResIntDistanceColorResInt0 = distanceColorResDistanceColorResInt0 != 0 ? ContextCompat.getColor(getRoot().getContext(), distanceColorResDistanceColorResInt0) : 0;
        }
        // textSize in slot 1 is the top size, which is later applied only to near and far.
        if ((dirtyFlags & 0x1802L) != 0) {

                if (distance != null) {
                    // read distance.topTextSizeRes
                    distanceTopTextSizeResField = distance.textSize;
                }
            updateRegistration(1, distanceTopTextSizeResField);


                if (distanceTopTextSizeResField != null) {
                    // read distance.topTextSizeRes.get()
                    distanceTopTextSizeRes = distanceTopTextSizeResField.get();
                }
        }
        // backgroundColor in slot 2 is applied as a background resource to all four views.
        if ((dirtyFlags & 0x1804L) != 0) {

                if (distance != null) {
                    // read distance.backgroundRes
                    distanceBackgroundResField = distance.backgroundColor;
                }
            updateRegistration(2, distanceBackgroundResField);


                if (distanceBackgroundResField != null) {
                    // read distance.backgroundRes.get()
                    distanceBackgroundRes = distanceBackgroundResField.get();
                }
        }
        // unitTextSize in slot 4 is the bottom size, which is applied only to mid and extra.
        if ((dirtyFlags & 0x1810L) != 0) {

                if (distance != null) {
                    // read distance.bottomTextSizeRes
                    distanceBottomTextSizeResField = distance.unitTextSize;
                }
            updateRegistration(4, distanceBottomTextSizeResField);


                if (distanceBottomTextSizeResField != null) {
                    // read distance.bottomTextSizeRes.get()
                    distanceBottomTextSizeRes = distanceBottomTextSizeResField.get();
                }
        }
        // 0x1920 is 0x1000 + 0x800 + 0x100 + 0x20, joining the longDistance bit to the distance
        // bit because both feed setDistanceValue. A change to either one rereads both.
        if ((dirtyFlags & 0x1920L) != 0) {

                if (distance != null) {
                    // read distance.distanceField
                    distanceDistanceField = distance.distance;
                    // read distance.distanceFlagField
                    distanceDistanceFlagField1 = distance.longDistance;
                }
            updateRegistration(5, distanceDistanceField);
            // Slot 8 watches longDistance, which matches the 0x100 bit that onFieldChange sets for
            // id 8.
            updateRegistration(8, distanceDistanceFlagField1);


                if (distanceDistanceField != null) {
                    // read distance.distanceField.get()
                    distanceDistanceFieldDistance = distanceDistanceField.get();
                }
                if (distanceDistanceFlagField1 != null) {
                    // read distance.distanceFlagField.get()
                    distanceDistanceFlagField = distanceDistanceFlagField1.get();
                }
        }
        if ((dirtyFlags & 0x1840L) != 0) {

                if (distance != null) {
                    // read distance.gravityField
                    distanceGravityField1 = distance.gravity;
                }
            updateRegistration(6, distanceGravityField1);


                if (distanceGravityField1 != null) {
                    // read distance.gravityField.get()
                    distanceGravityField = distanceGravityField1.get();
                }
        }
        if ((dirtyFlags & 0x1880L) != 0) {

                if (distance != null) {
                    // read distance.boldField
                    distanceBoldField1 = distance.bold;
                }
            updateRegistration(7, distanceBoldField1);


                if (distanceBoldField1 != null) {
                    // read distance.boldField.get()
                    distanceBoldField = distanceBoldField1.get();
                }
        }
        // The model's visible field is read and watched only on the unit-true branch. The
        // assignment below then shows the frame only when unit is true and that field is true; in
        // every other case the value stays false. For example, unit TRUE with a false visible
        // field gives a hidden frame.
        if ((dirtyFlags & 0x4000L) != 0) {

                if (distance != null) {
                    // read distance.visibleField
                    distanceVisibleField = distance.visible;
                }
            updateRegistration(3, distanceVisibleField);


                if (distanceVisibleField != null) {
                    // read distance.visibleField.get()
                    distanceDistanceFlagFieldDistanceDistanceFlagField0 = distanceVisibleField.get();
                }
        }
        // read unit && distance.visibleField.get()
        visibleBoolean = (dirtyFlags & 0x1c08L) != 0 && unitBoolean ? distanceDistanceFlagFieldDistanceDistanceFlagField0 : false;
        // The apply steps reuse the read masks, so a view is touched only when its inputs were
        // recomputed in this pass.
        if ((dirtyFlags & 0x1804L) != 0) {

            ViewExtensionsKt.setBackgroundResource(this.nearView, distanceBackgroundRes);
            ViewExtensionsKt.setBackgroundResource(this.midView, distanceBackgroundRes);
            ViewExtensionsKt.setBackgroundResource(this.farView, distanceBackgroundRes);
            ViewExtensionsKt.setBackgroundResource(this.extraView, distanceBackgroundRes);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            this.nearView.setGravity(distanceGravityField);
            this.midView.setGravity(distanceGravityField);
            this.farView.setGravity(distanceGravityField);
            this.extraView.setGravity(distanceGravityField);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            this.nearView.setTextColor(distanceColorResDistanceColorResInt0DistanceColorResIntDistanceColorResInt0);
            this.midView.setTextColor(distanceColorResDistanceColorResInt0DistanceColorResIntDistanceColorResInt0);
            this.farView.setTextColor(distanceColorResDistanceColorResInt0DistanceColorResIntDistanceColorResInt0);
            this.extraView.setTextColor(distanceColorResDistanceColorResInt0DistanceColorResIntDistanceColorResInt0);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            // Near and far get the top text size; mid and extra get the bottom size further down.
            TextViewExtKt.setTextSizeRes(this.nearView, distanceTopTextSizeRes);
            TextViewExtKt.setTextSizeRes(this.farView, distanceTopTextSizeRes);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            TextViewExtKt.setBoldStyle(this.nearView, distanceBoldField);
            TextViewExtKt.setBoldStyle(this.midView, distanceBoldField);
            TextViewExtKt.setBoldStyle(this.farView, distanceBoldField);
            TextViewExtKt.setBoldStyle(this.extraView, distanceBoldField);
        }
        if ((dirtyFlags & 0x1920L) != 0) {

            // Near and far show the distance number with the longDistance flag and a final true
            // argument, while mid and extra show the unit.
            TextViewExtKt.setDistanceValue(this.nearView, distanceDistanceFieldDistance, distanceDistanceFlagField, true);
            TextViewExtKt.setDistanceValue(this.farView, distanceDistanceFieldDistance, distanceDistanceFlagField, true);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            TextViewExtKt.setTextSizeRes(this.midView, distanceBottomTextSizeRes);
            TextViewExtKt.setTextSizeRes(this.extraView, distanceBottomTextSizeRes);
        }
        // The unit text depends only on the distance value, so mask 0x1820 leaves out the
        // longDistance bit.
        if ((dirtyFlags & 0x1820L) != 0) {

            TextViewExtKt.setDistanceUnit(this.midView, distanceDistanceFieldDistance);
            TextViewExtKt.setDistanceUnit(this.extraView, distanceDistanceFieldDistance);
        }
        if ((dirtyFlags & 0x1c08L) != 0) {

            // The frame is updated whenever any input of visibleBoolean changed, so a switch of
            // unit to false also hides it.
            ViewExtensionsKt.setVisibleIf(this.frameLayout, visibleBoolean);
        }
        if ((dirtyFlags & 0x1200L) != 0) {

            // leftLayout gets visible as it is and rightLayout gets its negation, so TRUE and
            // FALSE each select one side.
            ViewExtensionsKt.setVisibleIf(this.leftLayout, visible);
            ViewExtensionsKt.setVisibleIf(this.rightLayout, notVisible);
        }
    }
    /* flag mapping
        flag 0 (0x1L): distance.colorRes
        flag 1 (0x2L): distance.topTextSizeRes
        flag 2 (0x4L): distance.backgroundRes
        flag 3 (0x8L): distance.visibleField
        flag 4 (0x10L): distance.bottomTextSizeRes
        flag 5 (0x20L): distance.distanceField
        flag 6 (0x40L): distance.gravityField
        flag 7 (0x80L): distance.boldField
        flag 8 (0x100L): distance.distanceFlagField
        flag 9 (0x200L): visible
        flag 10 (0x400L): unit
        flag 11 (0x800L): distance
        flag 12 (0x1000L): invalidate all
        flag 13 (0x2000L): !unit
        flag 14 (0x4000L): unit
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the visible and distance ids are handled, and the distance id is routed to
        // setState. Any other id returns false to show that the variable was not taken.
        if (com.sysazo.local.navitimedrive.BR.visible == variableId) {
            setVisible((Boolean) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.distance == variableId) {
            setState((RouteViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
