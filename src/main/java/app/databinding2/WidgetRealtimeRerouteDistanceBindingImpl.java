/*
 * Binds a RealtimeCynoFenViewModel to a direction image, a distance label and the reroute distance
 * view. Setting the model or a change in any of its five observable fields sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits and reads
 * only the fields whose bits are set. It registers each field it reads under a local id so later
 * changes come back through onFieldChange. Some reads depend on others: enabled is read only when
 * a target point is set, and started only when enabled is also true. Together these decide the
 * visibility animation.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.adapters.TextViewExtKt;
import app.adapters.ViewExtensionsKt;
import com.sysazo.local.navitimedrive.R;
import app.guidance3.GuideImageBindings;
import app.guidance3.RealtimeCynoFenViewModel;
import location.provider.GuidancePointImpl;

import com.sysazo.soldavio.view.navi.widget.GuidePointDirectionImageView;
import com.sysazo.soldavio.view.navi.widget.GuidePointDistanceView;
import com.sysazo.soldavio.view.navi.widget.RealtimeRerouteDistanceView;

public final class WidgetRealtimeRerouteDistanceBindingImpl extends WidgetRealtimeRerouteDistanceBinding  {

    /**
     * The distance label, taken from slot 2 of the mapped views; the base class does not hold it.
     */
    public final GuidePointDistanceView mboundView2;

    public WidgetRealtimeRerouteDistanceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps the layout into 3 slots: 0 is the reroute distance view, 1 the direction image, 2
        // the distance label.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private WidgetRealtimeRerouteDistanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (GuidePointDirectionImageView) bindings[1]
            , (RealtimeRerouteDistanceView) bindings[0]
        );
        this.directionImage.setTag(null);
        this.mboundView2 = (GuidePointDistanceView) bindings[2];
        this.mboundView2.setTag(null);
        this.rerouteDistanceView.setTag(null);
        // Tagging the root lets the binding be found again from its view.
        root.setTag(androidx.databinding.library.baseAdapters.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 6 is part of every mask in executeBindings, so one pass rewrites every
                // view, including the bold style that only this flag sets.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setGuideState(RealtimeCynoFenViewModel GuideState) {
        this.guideState = GuideState;
        synchronized(this) {
            // Flag 5 is in every per-view mask, so a new model refreshes all views and
            // registrations.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the slots passed to updateRegistration in executeBindings; an unknown id
        // returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeGuideStateTargetPoint((ObservableField<?>) object, fieldId);
            case 1 :
                return onChangeGuideStateTargetDistance((ObservableInt) object, fieldId);
            case 2 :
                return onChangeGuideStateEnabled((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeGuideStateIconRes((ObservableInt) object, fieldId);
            case 4 :
                return onChangeGuideStateStarted((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // A field id of 0 reports a change of the whole observable.
    private boolean onChangeGuideStateTargetPoint(ObservableField<?> GuideStateTargetPoint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGuideStateTargetDistance(ObservableInt GuideStateTargetDistance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGuideStateEnabled(ObservableBoolean GuideStateEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGuideStateIconRes(ObservableInt GuideStateIconRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGuideStateStarted(ObservableBoolean GuideStateStarted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change arriving during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RealtimeCynoFenViewModel guideState = this.guideState;
        int hideToTopMedium;
        int showFromTopMedium;

        // 0x75 is invalidate, model, started, enabled and targetPoint, the inputs to the
        // visibility animation; outside that mask the ids stay 0 and are never used.
        if ((dirtyFlags & 0x75L) != 0) {
                    hideToTopMedium = R.anim.hide_to_top_medium;
                    showFromTopMedium = R.anim.show_from_top_medium;
        } else {
                    hideToTopMedium = 0;
                    showFromTopMedium = 0;
        }

        GuidancePointImpl guideStateTargetPointGet;
        boolean hasTargetPoint;
        int guideStateTargetDistanceGet;
        int guideStateIconResGet;
        // 0x7f is any of the seven base flags; with none set, every value falls back to null, 0 or
        // false.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x75L) != 0) {
                    ObservableField<GuidancePointImpl> guideStateTargetPoint;
                    if (guideState != null) {
                        guideStateTargetPoint = guideState.getTargetPoint();
                    } else {
                        guideStateTargetPoint = null;
                    }
                    // Registers the field under local id 0 so that its changes reach
                    // onChangeGuideStateTargetPoint.
                    updateRegistration(0, guideStateTargetPoint);

                    if (guideStateTargetPoint != null) {
                        guideStateTargetPointGet = guideStateTargetPoint.get();
                    } else {
                        guideStateTargetPointGet = null;
                    }

                    hasTargetPoint = (guideStateTargetPointGet) != (null);
                // Records whether the point is set as flag 8 or flag 7; flag 8 decides below
                // whether enabled is read at all.
                if((dirtyFlags & 0x75L) != 0) {
                    if(hasTargetPoint) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            } else {
                    hasTargetPoint = false;
                    guideStateTargetPointGet = null;
            }
                // 0x62 is invalidate, model or targetDistance; with no model or field the distance
                // is 0.
                if ((dirtyFlags & 0x62L) != 0) {
                        ObservableInt guideStateTargetDistance;
                        if (guideState != null) {
                            guideStateTargetDistance = guideState.getTargetDistance();
                        } else {
                            guideStateTargetDistance = null;
                        }
                        updateRegistration(1, guideStateTargetDistance);

                        if (guideStateTargetDistance != null) {
                            guideStateTargetDistanceGet = guideStateTargetDistance.get();
                        } else {
                            guideStateTargetDistanceGet = 0;
                        }
                } else {
                        guideStateTargetDistanceGet = 0;
                }
                // 0x68 is invalidate, model or iconRes; a missing field gives resource 0.
                if ((dirtyFlags & 0x68L) != 0) {
                        ObservableInt guideStateIconRes;
                        if (guideState != null) {
                            guideStateIconRes = guideState.getIconRes();
                        } else {
                            guideStateIconRes = null;
                        }
                        updateRegistration(3, guideStateIconRes);

                        if (guideStateIconRes != null) {
                            guideStateIconResGet = guideStateIconRes.get();
                        } else {
                            guideStateIconResGet = 0;
                        }
                } else {
                        guideStateIconResGet = 0;
                }
        } else {
                guideStateTargetDistanceGet = 0;
                guideStateIconResGet = 0;
                hasTargetPoint = false;
                guideStateTargetPointGet = null;
        }

        boolean guideStateEnabledGet;
        // Enabled is read and registered only when flag 8 was set above, that is when a target
        // point exists; otherwise it stays false.
        if ((dirtyFlags & 0x100L) != 0) {
                    ObservableBoolean guideStateEnabled;
                    if (guideState != null) {
                        guideStateEnabled = guideState.getEnabled();
                    } else {
                        guideStateEnabled = null;
                    }
                    updateRegistration(2, guideStateEnabled);

                    if (guideStateEnabled != null) {
                        guideStateEnabledGet = guideStateEnabled.get();
                    } else {
                        guideStateEnabledGet = false;
                    }
        } else {
                    guideStateEnabledGet = false;
        }

        if ((dirtyFlags & 0x75L) != 0) {
                // enabled only counts while a target point is set
                if (!hasTargetPoint) {
                    guideStateEnabledGet = false;
                }
                // Flag 10 (enabled with a target point) gates the read of started below; flag 9
                // marks the false case.
                if((dirtyFlags & 0x75L) != 0) {
                    if(guideStateEnabledGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
        } else {
                guideStateEnabledGet = false;
        }

        boolean guideStateNotStarted;
        // Started is read only under flag 10, so it stays unregistered unless a target point is
        // set and enabled is true.
        if ((dirtyFlags & 0x400L) != 0) {
                    ObservableBoolean guideStateStarted;
                    if (guideState != null) {
                        guideStateStarted = guideState.getStarted();
                    } else {
                        guideStateStarted = null;
                    }
                    updateRegistration(4, guideStateStarted);

                    // A missing started field counts as not started, giving true.
                    guideStateNotStarted = !(guideStateStarted != null ? guideStateStarted.get() : false);
        } else {
                    guideStateNotStarted = false;
        }

        // The final value is true only when a target point is set, enabled is true and started is
        // false. For example, a point set with enabled true and started false gives flags 8 and 10
        // and a result of true. With started true, or no point, the result is false.
        if ((dirtyFlags & 0x75L) == 0 || !guideStateEnabledGet) {
                guideStateNotStarted = false;
        }
        // 0x61 is invalidate, model or targetPoint; a null point is passed as it stands.
        if ((dirtyFlags & 0x61L) != 0) {
                GuideImageBindings.bindGuideImage(this.directionImage, guideStateTargetPointGet, Boolean.TRUE);
        }
        if ((dirtyFlags & 0x40L) != 0) {
                // The bold style is constant, so it is applied only on a full invalidate.
                TextViewExtKt.setBoldStyle(this.mboundView2, false);
        }
        if ((dirtyFlags & 0x62L) != 0) {
                // Shows the target distance with a suffix; 0 when the model or its field is
                // absent.
                TextViewExtKt.setDistanceWithSuffix(this.mboundView2, guideStateTargetDistanceGet, null);
        }
        if ((dirtyFlags & 0x68L) != 0) {
                // Sets the background to iconRes, or to resource 0 when there is none.
                ViewExtensionsKt.setBackgroundResource(this.rerouteDistanceView, guideStateIconResGet);
        }
        if ((dirtyFlags & 0x75L) != 0) {
                // Runs under the same 0x75 mask that picked the two animation ids, so it never
                // receives the 0 fallback ids.
                ViewExtensionsKt.animateVisibilityHidden(this.rerouteDistanceView, showFromTopMedium, hideToTopMedium, guideStateNotStarted);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x40 before the
     * first pass.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): guideState.targetPoint
        flag 1 (0x2L): guideState.targetDistance
        flag 2 (0x4L): guideState.enabled
        flag 3 (0x8L): guideState.iconRes
        flag 4 (0x10L): guideState.started
        flag 5 (0x20L): guideState
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): guideState.targetPoint is null
        flag 8 (0x100L): guideState.targetPoint is set
        flag 9 (0x200L): target point and guideState.enabled is false
        flag 10 (0x400L): target point and guideState.enabled is true
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id so the caller knows the variable was not taken.
        if (com.sysazo.local.navitimedrive.BR.guideState == variableId) {
            setGuideState((RealtimeCynoFenViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
