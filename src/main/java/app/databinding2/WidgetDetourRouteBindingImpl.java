/*
 * Drives the detour-suggestion panel from a DetourRouteViewModel. Six observables of the model
 * feed four text views, a progress bar and the show/hide animation of the suggestion view, and the
 * two buttons report clicks back to the model. Each observable is registered under its own local
 * field id, and its change handler ORs in a pending bit. setDetourInfo and invalidateAll add their
 * own bits. executeBindings snapshots and clears the bits under the lock, re-reads and
 * re-registers only the observables whose masks match, and writes to the views under those same
 * masks. Click handling reads detourInfo at click time.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.sysazo.soldavio.view.navi.widget.DetourRouteSuggestView;

import app.adapters.TextViewExtKt;
import app.adapters.TextViewExtKt;
import app.adapters.ViewExtensionsKt;
import com.sysazo.local.navitimedrive.R;
import viewtags.BindingTags;
import app.longpress.ItemClickListener;
import app.guidance3.DetourRouteViewModel;

/**
 * Binds a DetourRouteViewModel to the detour suggestion layout. Dirty bits: 0x1 timeLimit, 0x2 stepCount,
 * 0x4 active, 0x8 distanceLimit, 0x10 intervalStep, 0x20 showing, 0x40 detourInfo replaced, 0x80
 * full invalidation. 0x200 and 0x100 are set only inside executeBindings.
 */
public final class WidgetDetourRouteBindingImpl extends WidgetDetourRouteBinding implements ItemClickListener.ItemClickCallback {

    public static final SparseIntArray idToViewMap;

    static {
        // Lists the views found by id rather than by binding tag, each with the array slot it
        // lands in. Slots 0 to 7 hold the tagged views that the constructor reads by index.
        idToViewMap = new SparseIntArray();
        idToViewMap.put(R.id.suggest_new_route_layout, 8);
        idToViewMap.put(R.id.detour_route_suggest_message, 9);
        idToViewMap.put(R.id.suggest_new_route_header, 10);
        idToViewMap.put(R.id.suggest_new_route_message_layout, 11);
        idToViewMap.put(R.id.suggest_new_route_message_diff_cost, 12);
        idToViewMap.put(R.id.suggest_new_route_message_diff_distance, 13);
        idToViewMap.put(R.id.suggest_new_route_message_diff_time, 14);
        idToViewMap.put(R.id.reflect_setting, 15);
        idToViewMap.put(R.id.suggest_new_route_action, 16);
        idToViewMap.put(R.id.suggest_detour_route_map_base, 17);
        idToViewMap.put(R.id.suggest_detour_route_map, 18);
    }

    public final TextView costText;
    public final TextView distanceText;
    public final TextView timeText;
    public final TextView durationText;
    public final LinearLayout positiveButton;
    public final LinearLayout negativeButton;

    public final ItemClickListener negativeListener;

    public final ItemClickListener positiveListener;

    public long pendingFlags = -1L;

    public WidgetDetourRouteBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 19 is the array size: one slot for each tagged view (0 to 7) and one for each id in
        // idToViewMap (8 to 18).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, idToViewMap));
    }

    private WidgetDetourRouteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bs) {
        // The superclass views come from these slots: headerView from 15, leftLayout from 18,
        // rightLayout from 17, dividerView from 11, progressBar from 7 and suggestView from 0.
        // listLayout is passed as null.
        super(bindingComponent, root, (View) bs[15], null, (FrameLayout) bs[18], (FrameLayout) bs[17],
                (View) bs[11], (ProgressBar) bs[7], (DetourRouteSuggestView) bs[0]);
        costText = (TextView) bs[1];
        // Each tagged view's tag is cleared once the view has been located. The same step repeats
        // for the views below.
        costText.setTag(null);
        distanceText = (TextView) bs[2];
        distanceText.setTag(null);
        timeText = (TextView) bs[3];
        timeText.setTag(null);
        durationText = (TextView) bs[4];
        durationText.setTag(null);
        positiveButton = (LinearLayout) bs[5];
        positiveButton.setTag(null);
        negativeButton = (LinearLayout) bs[6];
        negativeButton.setTag(null);
        progressBar.setTag(null);
        suggestView.setTag(null);

        // Stores this binding on the root view.
        root.setTag(BindingTags.dataBinding, this);

        // Id 1 selects the stopDetour branch of onItemClick, and id 2 selects the onDetourDone
        // branch.
        positiveListener = new ItemClickListener(this, 1);

        negativeListener = new ItemClickListener(this, 2);

        // Sets 0x80, so the first pass reads every observable and attaches both button listeners.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the local field id used with updateRegistration in executeBindings.
        // Each handler sets the bit at the same position; for example, id 3 (distanceLimit) sets
        // 0x8.
        switch (localFieldId) {
            case 0: {
                return onChangeTimeLimit((ObservableInt) object, fieldId);
            }
            case 1: {
                return onChangeStepCount((ObservableInt) object, fieldId);
            }
            case 2: {
                return onChangeActive((ObservableBoolean) object, fieldId);
            }
            case 3: {
                return onChangeDistanceLimit((ObservableInt) object, fieldId);
            }
            case 4: {
                return onChangeIntervalStep((ObservableInt) object, fieldId);
            }
            case 5: {
                return onChangeShowing((ObservableBoolean) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeTimeLimit(ObservableInt detourInfoTimeLimit, int fieldId) {
        // Only field id 0, the id used for a whole-value change, counts. The handlers below follow
        // the same rule.
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStepCount(ObservableInt detourInfoStepCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeActive(ObservableBoolean detourInfoActive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDistanceLimit(ObservableInt detourInfoDistanceLimit, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIntervalStep(ObservableInt detourInfoIntervalStep, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeShowing(ObservableBoolean detourInfoShowing, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setDetourInfo(DetourRouteViewModel detourInfo) {
        this.detourInfo = detourInfo;
        synchronized (this) {
            // 0x40 is in every read mask. Replacing the model therefore re-reads and re-registers
            // all six observables on the next pass.
            pendingFlags |= 0x40L;
        }
        notifyPropertyChanged(327);
        requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // sourceId is the id each ItemClickListener was built with.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                DetourRouteViewModel detourInfo = this.detourInfo;
                // A click is dropped while no DetourRouteViewModel is bound. The field is read on every
                // click, so replacing detourInfo needs no new listener.
                boolean detourInfoJavaLangObjectNull = (detourInfo) != (null);
                if (detourInfoJavaLangObjectNull) {
                    detourInfo.stopDetour();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                DetourRouteViewModel detourInfo = this.detourInfo;
                boolean detourInfoJavaLangObjectNull = (detourInfo) != (null);
                if (detourInfoJavaLangObjectNull) {
                    detourInfo.onDetourDone();
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = pendingFlags;
            // Bits that arrive while this pass runs stay pending for the next pass.
            pendingFlags = 0L;
        }
        // localize variables for thread safety
        DetourRouteViewModel detourInfo = this.detourInfo;
        // 0xe4 is active, showing, detourInfo and invalidate-all: the bits that affect the
        // suggestion view's animation.
        long activeDirtyFlags = dirtyFlags & 0xe4L;
        int animationsAnimToTop;
        int animationsAnimFromTop;
        // The animation resources are needed only when the animation call at the end runs, and
        // that call is guarded by the same mask.
        if (activeDirtyFlags != 0L) {
            animationsAnimToTop = R.anim.hide_to_top_medium;
            animationsAnimFromTop = R.anim.show_from_top_medium;
        } else {
            animationsAnimToTop = 0;
            animationsAnimFromTop = 0;
        }
        // These locals stay 0 or false for any value that is not re-read. Each view write below is
        // guarded by the same mask as its read, so a default never replaces a live value on
        // screen.
        int detourInfoTimeLimitGet;
        int detourInfoStepCountGet;
        boolean detourInfoActiveGet;
        int detourInfoDistanceLimitGet;
        int detourInfoIntervalStepGet;

        // 0xff covers every bit set from outside. With none of them set, every value keeps its
        // default and nothing is read.
        if ((dirtyFlags & 0xffL) != 0L) {
            // Each read mask is the observable's own bit plus 0xc0. For example, 0xc1 for
            // timeLimit means a timeLimit change alone re-reads only timeLimit, while a new model
            // or a full invalidation re-reads it as well.
            if ((dirtyFlags & 0xc1L) != 0L) {
                // A null model yields a null observable. updateRegistration then drops the old
                // listener, and the value falls back to 0.
                ObservableInt detourInfoTimeLimit = (detourInfo != null) ? detourInfo.getTimeLimit() : null;
                updateRegistration(0, detourInfoTimeLimit);
                // read detourInfo.timeLimit.get()
                detourInfoTimeLimitGet = (detourInfoTimeLimit != null) ? detourInfoTimeLimit.get() : 0;
            } else {
                detourInfoTimeLimitGet = 0;
            }
            if ((dirtyFlags & 0xc2L) != 0L) {
                ObservableInt detourInfoStepCount = (detourInfo != null) ? detourInfo.getStepCount() : null;
                updateRegistration(1, detourInfoStepCount);
                // read detourInfo.stepCount.get()
                detourInfoStepCountGet = (detourInfoStepCount != null) ? detourInfoStepCount.get() : 0;
            } else {
                detourInfoStepCountGet = 0;
            }
            // The active flag is re-read on any animation bit, including a change to showing only,
            // because the hide flag below combines the two.
            if (activeDirtyFlags != 0L) {
                ObservableBoolean detourInfoActive = (detourInfo != null) ? detourInfo.getActive() : null;
                updateRegistration(2, detourInfoActive);
                // read detourInfo.active.get()
                detourInfoActiveGet = (detourInfoActive != null) ? detourInfoActive.get() : false;
                if (activeDirtyFlags != 0L) {
                    // When active is true, 0x200 requests the showing read below. When it is
                    // false, 0x100 is set, and showing is neither read nor re-registered on this
                    // pass.
                    if (detourInfoActiveGet) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
            } else {
                detourInfoActiveGet = false;
            }
            if ((dirtyFlags & 0xc8L) != 0L) {
                ObservableInt detourInfoDistanceLimit = (detourInfo != null) ? detourInfo.getDistanceLimit() : null;
                updateRegistration(3, detourInfoDistanceLimit);
                // read detourInfo.distanceLimit.get()
                detourInfoDistanceLimitGet = (detourInfoDistanceLimit != null) ? detourInfoDistanceLimit.get() : 0;
            } else {
                detourInfoDistanceLimitGet = 0;
            }
            if ((dirtyFlags & 0xd0L) != 0L) {
                ObservableInt detourInfoIntervalStep = (detourInfo != null) ? detourInfo.getIntervalStep() : null;
                updateRegistration(4, detourInfoIntervalStep);
                // read detourInfo.intervalStep.get()
                detourInfoIntervalStepGet = (detourInfoIntervalStep != null) ? detourInfoIntervalStep.get() : 0;
            } else {
                detourInfoIntervalStepGet = 0;
            }
        } else {
            detourInfoActiveGet = false;
            detourInfoDistanceLimitGet = 0;
            detourInfoIntervalStepGet = 0;
            detourInfoStepCountGet = 0;
            detourInfoTimeLimitGet = 0;
        }
        boolean detourInfoNotShowing;
        // Reached only when active was just read as true.
        if ((dirtyFlags & 0x200L) != 0L) {
            ObservableBoolean detourInfoShowing = (detourInfo != null) ? detourInfo.getShowing() : null;
            updateRegistration(5, detourInfoShowing);
            // read !(detourInfo.showing != null ? detourInfo.showing.get() : false)
            detourInfoNotShowing = !((detourInfoShowing != null) ? detourInfoShowing.get() : false);
        } else {
            detourInfoNotShowing = false;
        }
        long animationDirtyFlags = 0xe4L & dirtyFlags;
        // The flag passed to the animation ends up as active and not showing. With no animation
        // bit pending, or with active false, it is forced to false whatever showing holds.
        if (animationDirtyFlags == 0L || !detourInfoActiveGet) {
            detourInfoNotShowing = false;
        }
        if ((dirtyFlags & 0xc2L) != 0L) {
            // costText shows stepCount through setDistance, and distanceText below shows
            // distanceLimit the same way.
            TextViewExtKt.setDistance(costText, detourInfoStepCountGet);
        }
        if ((dirtyFlags & 0xc8L) != 0L) {
            TextViewExtKt.setDistance(distanceText, detourInfoDistanceLimitGet);
        }
        if ((dirtyFlags & 0xd0L) != 0L) {
            // intervalStep feeds two views: timeText through setDiffMeter with false, and
            // durationText through setDiffMinute.
            TextViewExtKt.setDiffMeter(timeText, detourInfoIntervalStepGet, false);
            TextViewExtKt.setDiffMinute(durationText, detourInfoIntervalStepGet);
        }
        if ((dirtyFlags & 0x80L) != 0L) {
            // The buttons get their listeners only on a full invalidation, which the constructor
            // triggers once.
            this.positiveButton.setOnClickListener(positiveListener);
            this.negativeButton.setOnClickListener(negativeListener);
        }
        if ((dirtyFlags & 0xc1L) != 0L) {
            // Receives timeLimit, which is 0 when the model or its observable is null.
            progressBar.setProgress(detourInfoTimeLimitGet);
        }
        if (animationDirtyFlags != 0L) {
            // The two animation resources and the computed flag go to animateVisibilityHidden
            // together. The call runs only when an animation bit was pending.
            ViewExtensionsKt.animateVisibilityHidden(suggestView, animationsAnimFromTop, animationsAnimToTop, detourInfoNotShowing);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is waiting, including right after construction.
            if (pendingFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 128 is 0x80, which is part of every mask. Assigning it instead of ORing drops
            // nothing that a pass would use.
            pendingFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than detourInfo is refused with false.
        if (com.sysazo.local.navitimedrive.BR.detourInfo == variableId) {
            setDetourInfo((DetourRouteViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
