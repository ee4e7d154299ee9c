/*
 * Binds a DetourRouteViewModel to the landscape detour-suggestion widget. It writes values from
 * getChargeDiff, getTimeDiff, getDistanceDiff and getTimeLimit into text views and a progress bar,
 * and slides the suggestion view in or out. Each observable change or new model ORs a bit into
 * dirtyFlags and requests a rebind. executeBindings then takes and clears those bits, re-reads and
 * re-registers only the observables whose masks match, and pushes the values into the views.
 * Clicks on two views return through onItemClick with ids 1 and 2 and are passed on to the view
 * model.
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

import com.sysazo.local.navitimedrive.R;
import app.adapters.TextViewExtKt;
import app.adapters.ViewExtensionsKt;
import app.guidance3.DetourRouteViewModel;
import app.longpress.ItemClickListener;
import viewtags.BindingTags;

import com.sysazo.soldavio.view.navi.widget.DetourRouteSuggestView;

public final class WidgetDetourRouteBindingLandImpl extends WidgetDetourRouteBinding implements ItemClickListener.ItemClickCallback {
    /**
     * Maps views that have no binding expression to their slots 8 to 16 in the array that
     * mapBindings fills; the tagged views take slots 0 to 7.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Reports clicks with id 1, which onItemClick turns into stopDetour; it is attached in
     * executeBindings only when bit 128 (full invalidate) is set.
     */
    public final ItemClickListener acceptCallback;
    /**
     * Reports clicks with id 2, which onItemClick turns into onDetourDone; it is attached together
     * with acceptCallback.
     */
    public final ItemClickListener declineCallback;
    public final TextView diffCostText;
    public final TextView diffDistanceText;
    public final TextView diffTimeText;
    /**
     * Pending-change bits: 1, 2, 4, 8, 16 and 32 mark the observables registered in slots 0 to 5,
     * 64 a new detourInfo and 128 a full invalidate. executeBindings adds 256 or 512 only to its
     * local copy. After construction, every change to this field is made while synchronized on
     * this.
     */
    public long dirtyFlags;
    public final TextView messageText;

    static {
        VIEW_IDS.put(R.id.suggest_new_route_layout, 8);
        VIEW_IDS.put(R.id.suggest_new_route_header, 9);
        VIEW_IDS.put(R.id.detour_route_suggest_message, 10);
        VIEW_IDS.put(R.id.suggest_new_route_message_layout, 11);
        VIEW_IDS.put(R.id.suggest_new_route_message_diff_distance, 12);
        VIEW_IDS.put(R.id.suggest_new_route_message_diff_cost, 13);
        VIEW_IDS.put(R.id.suggest_new_route_message_diff_time, 14);
        VIEW_IDS.put(R.id.suggest_detour_route_map_base, 15);
        VIEW_IDS.put(R.id.suggest_detour_route_map, 16);
    }

    public WidgetDetourRouteBindingLandImpl(DataBindingComponent bindingComponent, View view) {
        // 17 slots: the eight tagged views in slots 0 to 7 plus the nine views listed in VIEW_IDS.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, null, VIEW_IDS));
    }

    private WidgetDetourRouteBindingLandImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (View) bindings[5], (LinearLayout) bindings[6], (FrameLayout) bindings[16], (FrameLayout) bindings[15], (View) bindings[11], (ProgressBar) bindings[7], (DetourRouteSuggestView) bindings[0]);
        // Starts with every bit set; the invalidateAll call at the end of the constructor replaces
        // this with 128.
        this.dirtyFlags = -1;
        this.diffDistanceText = (TextView) bindings[1];
        // Clears the layout tag that mapBindings used to locate this view; the same is done for
        // each bound view below.
        this.diffDistanceText.setTag(null);
        this.diffCostText = (TextView) bindings[2];
        this.diffCostText.setTag(null);
        this.diffTimeText = (TextView) bindings[3];
        this.diffTimeText.setTag(null);
        this.messageText = (TextView) bindings[4];
        this.messageText.setTag(null);
        this.headerView.setTag(null);
        this.listLayout.setTag(null);
        this.progressBar.setTag(null);
        this.suggestView.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view.
        view.setTag(BindingTags.dataBinding, this);
        this.declineCallback = new ItemClickListener(this, 2);
        this.acceptCallback = new ItemClickListener(this, 1);
        // Queues the first full bind; the views show no model data until executeBindings runs.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        ObservableInt key;
        ObservableBoolean key2;
        switch (localFieldId) {
            case 0:
                key = (ObservableInt) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags = 1 | this.dirtyFlags;
                }
                return true;
            case 1:
                key = (ObservableInt) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags = 2 | this.dirtyFlags;
                }
                return true;
            case 2:
                key2 = (ObservableBoolean) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags = 4 | this.dirtyFlags;
                }
                return true;
            case 3:
                key = (ObservableInt) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags = 8 | this.dirtyFlags;
                }
                return true;
            case 4:
                key = (ObservableInt) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags = 16 | this.dirtyFlags;
                }
                return true;
            case 5:
                key2 = (ObservableBoolean) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags = 32 | this.dirtyFlags;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void setDetourInfo(DetourRouteViewModel detourRouteViewModel) {
        this.detourInfo = detourRouteViewModel;
        synchronized (this) {
            this.dirtyFlags = 64 | this.dirtyFlags;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int i, View view) {
        DetourRouteViewModel detourRouteViewModel;
        switch (i) {
            case 1:
                detourRouteViewModel = this.detourInfo;
                if ((detourRouteViewModel != null ? 1 : 0) != 0) {
                    detourRouteViewModel.stopDetour();
                    return;
                }
                return;
            case 2:
                detourRouteViewModel = this.detourInfo;
                if ((detourRouteViewModel != null ? 1 : 0) != 0) {
                    detourRouteViewModel.onDetourDone();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // The flags are taken and reset together, so a change that arrives during this pass sets
        // fresh bits for the next pass.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DetourRouteViewModel detourRouteViewModel = this.detourInfo;
        int showAnim;
        int hideAnim;
        int distanceValue;
        int costValue;
        int timeValue;
        int progressValue;
        boolean showingValue;
        // 228 = 128 + 64 + 32 + 4: full invalidate, new model, the slot-5 observable or showing.
        // Any of these reruns the visibility animation, and only then are the animation ids
        // loaded.
        long animDirty = dirty & 228;
        if (animDirty != 0) {
            showAnim = R.anim.show_from_right_medium;
            hideAnim = R.anim.hide_to_right_medium;
        } else {
            hideAnim = 0;
            showAnim = 0;
        }
        // 255 covers every bit below 256; with none of them set, all values default to 0 or false.
        if ((255 & dirty) != 0) {
            progressValue = 0;
            if ((dirty & 193) != 0) {
                // With a null model, null is registered in slot 0 and the progress value falls
                // back to 0.
                ObservableInt progress = detourRouteViewModel != null ? detourRouteViewModel.getTimeLimit() : null;
                // Registering on each read keeps this binding listening to the observable the
                // current model returns.
                updateRegistration(0, progress);
                progressValue = progress != null ? progress.get() : 0;
            }
            costValue = 0;
            if ((dirty & 194) != 0) {
                ObservableInt cost;
                if (detourRouteViewModel != null) {
                    cost = detourRouteViewModel.getChargeDiff();
                } else {
                    cost = null;
                }
                updateRegistration(1, cost);
                if (cost != null) {
                    costValue = cost.get();
                }
            }
            showingValue = false;
            if (animDirty != 0) {
                ObservableBoolean showing = detourRouteViewModel != null ? detourRouteViewModel.getShowing() : null;
                updateRegistration(2, showing);
                showingValue = showing != null ? showing.get() : false;
                if (animDirty != 0) {
                    // These are local markers only: 512 when showing is true, which makes
                    // isFreeScroll be read below; 256 when showing is false, in which case
                    // isFreeScroll is neither read nor registered.
                    if (showingValue) {
                        dirty |= 512;
                    } else {
                        dirty |= 256;
                    }
                }
            }
            distanceValue = 0;
            if ((dirty & 200) != 0) {
                ObservableInt distance = detourRouteViewModel != null ? detourRouteViewModel.getTimeDiff() : null;
                updateRegistration(3, distance);
                distanceValue = distance != null ? distance.get() : 0;
            }
            timeValue = 0;
            if ((dirty & 208) != 0) {
                ObservableInt time = detourRouteViewModel != null ? detourRouteViewModel.getDistanceDiff() : null;
                updateRegistration(4, time);
                timeValue = time != null ? time.get() : 0;
            }
        } else {
            showingValue = false;
            distanceValue = 0;
            timeValue = 0;
            costValue = 0;
            progressValue = 0;
        }
        boolean visible = false;
        // visible is the negation of isFreeScroll, and a null observable counts as false. With
        // showing true and isFreeScroll false, visible is true and the view slides in with
        // show_from_right_medium.
        if ((dirty & 512) != 0) {
            ObservableBoolean dismissed = detourRouteViewModel != null ? detourRouteViewModel.isFreeScroll() : null;
            updateRegistration(5, dismissed);
            visible = !(dismissed != null ? dismissed.get() : false);
        }
        long visibilityDirty = dirty & 228;
        // Visible only while showing and not dismissed
        if (visibilityDirty == 0 || !showingValue) {
            visible = false;
        }
        // diffDistanceText gets the getTimeDiff value (slot 3, bit 8).
        if ((dirty & 200) != 0) {
            TextViewExtKt.setDiffPlus(this.diffDistanceText, distanceValue);
        }
        if ((dirty & 194) != 0) {
            TextViewExtKt.setDiffPlus(this.diffCostText, costValue);
        }
        if ((dirty & 208) != 0) {
            // The getDistanceDiff value (slot 4, bit 16) drives two views: setDiffMeter on
            // diffTimeText and setDistanceUnit on messageText.
            TextViewExtKt.setDiffMeter(this.diffTimeText, timeValue, false);
            TextViewExtKt.setDistanceUnit(this.messageText, timeValue);
        }
        // The listeners depend on no data, so they are attached only on a full invalidate;
        // setDetourInfo does not reattach them.
        if ((128 & dirty) != 0) {
            ((LinearLayout) this.headerView).setOnClickListener(this.acceptCallback);
            this.listLayout.setOnClickListener(this.declineCallback);
        }
        if ((dirty & 193) != 0) {
            // Updated for bit 1 (getTimeLimit), a new model or a full invalidate.
            this.progressBar.setProgress(progressValue);
        }
        if (visibilityDirty != 0) {
            // Runs whenever any 228 bit is set, even if visible has the same value as in the
            // previous pass.
            ViewExtensionsKt.animateVisibilityHidden(this.suggestView, showAnim, hideAnim, visible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any change bit is waiting for executeBindings.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 128 is set, but it is part of every mask, so the next pass rebinds
            // everything and also attaches the click listeners.
            this.dirtyFlags = 128;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.detourInfo == variableId) {
            setDetourInfo((DetourRouteViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
