/*
 * Binds one RealtimeCynoFenViewModel to the portrait reroute suggestion panel: distance, cost and
 * time differences, progress, which choice is marked, and whether the panel is shown. setReroute
 * and seven observable callbacks only set dirty bits under the lock. executeBindings clears those
 * bits in one step, reads just the fields whose bits are set, re-registers each field in its slot
 * and updates the matching views. Two ItemClickListener objects route clicks on the continue and
 * change rows back to onItemClick, which turns each click into a setActive call on the model.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.R;
import app.gasprice.res.StringIds;
import app.guidance3.RealtimeCynoFenViewModel;
import app.longpress.ItemClickListener;
import app.adapters.TextViewExtKt;
import app.adapters.ViewExtensionsKt;
import viewtags.BindingTags;
import androidx.core.content.ContextCompat;
import text.TextBindingAdapter;

import com.sysazo.soldavio.view.navi.widget.RealtimeRerouteSuggestView;

/**
 * Binds a RealtimeCynoFenViewModel to the reroute suggestion panel. Dirty bits are 1 progress,
 * 2 titleValue, 4 visible, 8 costValue, 16 timeValue, 32 changeSelected and 64 dismissed (slots 0
 * to 6), then 128 setReroute and 256 full rebind.
 */
public final class WidgetRealtimeRerouteBindingImpl extends WidgetRealtimeRerouteBinding implements ItemClickListener.ItemClickCallback {

    /**
     * Maps layout view ids that carry no binding expression to slots 12 to 19 of the 20-slot array
     * from mapBindings.
     */
    public static final SparseIntArray suggestIdMap;
    public final LinearLayout continueLayout;
    public final ImageView continueIcon;
    public final LinearLayout changeLayout;
    public final ImageView changeIcon;
    public final TextView suggestTitleView;
    public final TextView suggestCostView;
    public final TextView suggestDistanceView;
    public final TextView suggestTimeView;
    public final ItemClickListener continueClickListener;
    public final ItemClickListener changeClickListener;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        suggestIdMap = sparseIntArray;
        sparseIntArray.put(R.id.suggest_new_route_layout, 12);
        suggestIdMap.put(R.id.suggest_new_route_header, 13);
        suggestIdMap.put(R.id.suggest_new_route_message_layout, 14);
        suggestIdMap.put(R.id.suggest_new_route_message_diff_cost, 15);
        suggestIdMap.put(R.id.suggest_new_route_message_diff_distance, 16);
        suggestIdMap.put(R.id.suggest_new_route_message_diff_time, 17);
        suggestIdMap.put(R.id.suggest_new_route_map_base, 18);
        suggestIdMap.put(R.id.suggest_new_route_map, 19);
    }

    public WidgetRealtimeRerouteBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // The array has 20 slots: 0 to 11 hold tagged views and 12 to 19 hold the views listed in
        // suggestIdMap.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 20, null, suggestIdMap));
    }

    // The views are mapped once, before the superclass is constructed.
    private WidgetRealtimeRerouteBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The order of this call fixes which mapped view each inherited field holds.
        super(dataBindingComponent, view, (View) bindings[7], (View) bindings[10], (FrameLayout) bindings[19],
                (FrameLayout) bindings[18], (View) bindings[14], (ProgressBar) bindings[11],
                (RealtimeRerouteSuggestView) bindings[0]);
        // invalidateAll at the end of the constructor overwrites this, leaving only the
        // full-rebind bit.
        this.dirtyFlags = -1;
        this.suggestTitleView = (TextView) bindings[1];
        this.suggestTitleView.setTag(null);
        this.suggestCostView = (TextView) bindings[2];
        this.suggestCostView.setTag(null);
        this.suggestDistanceView = (TextView) bindings[3];
        this.suggestDistanceView.setTag(null);
        this.suggestTimeView = (TextView) bindings[4];
        this.suggestTimeView.setTag(null);
        this.continueLayout = (LinearLayout) bindings[5];
        this.continueLayout.setTag(null);
        this.continueIcon = (ImageView) bindings[6];
        this.continueIcon.setTag(null);
        this.changeLayout = (LinearLayout) bindings[8];
        this.changeLayout.setTag(null);
        this.changeIcon = (ImageView) bindings[9];
        this.changeIcon.setTag(null);
        this.suggestBackground.setTag(null);
        this.suggestDivider.setTag(null);
        this.suggestProgress.setTag(null);
        this.suggestView.setTag(null);
        // Lets the data binding framework find this binding from its root view.
        view.setTag(BindingTags.dataBinding, this);
        // The ids 1 and 2 come back as the position argument of onItemClick and tell the two rows
        // apart.
        this.continueClickListener = new ItemClickListener(this, 1);
        this.changeClickListener = new ItemClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot sets its own bit only when fieldId is 0, which is the whole-value change these
        // observable fields send. Any other fieldId returns false and causes no rebind.
        if (localFieldId == 0) {
            ObservableInt observableInt = (ObservableInt) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        } else if (localFieldId == 1) {
            ObservableInt observableInt = (ObservableInt) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        } else if (localFieldId == 2) {
            ObservableBoolean observableBoolean = (ObservableBoolean) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        } else if (localFieldId == 3) {
            ObservableInt observableInt = (ObservableInt) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        } else if (localFieldId == 4) {
            ObservableInt observableInt = (ObservableInt) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
            return true;
        } else if (localFieldId == 5) {
            ObservableBoolean observableBoolean = (ObservableBoolean) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }
            return true;
        } else if (localFieldId != 6) {
            return false;
        } else {
            ObservableBoolean observableBoolean = (ObservableBoolean) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 64L;
            }
            return true;
        }
    }

    @Override
    public void setReroute(RealtimeCynoFenViewModel realtimeCynoFenViewModel) {
        this.rerouteItem = realtimeCynoFenViewModel;
        synchronized (this) {
            // Bit 128 is part of every mask in executeBindings, so a new model refreshes every
            // field and moves every registration to the new model's fields.
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(327);
        requestRebind();
    }

    @Override
    public void onItemClick(int position, View view) {
        // Example: with isConfirmOn true, the continue row (1) calls setActive(true) and the
        // change row (2) calls setActive(false). Nothing happens when the model or its field is
        // null.
        if (position == 1) {
            RealtimeCynoFenViewModel viewModel = this.rerouteItem;
            if (viewModel != null) {
                ObservableBoolean changeSelected = viewModel.isConfirmOn();
                if (changeSelected != null) {
                    viewModel.setActive(changeSelected.get());
                }
            }
        } else if (position == 2) {
            RealtimeCynoFenViewModel viewModel = this.rerouteItem;
            if (viewModel != null) {
                ObservableBoolean changeSelected = viewModel.isConfirmOn();
                if (changeSelected != null) {
                    viewModel.setActive(!changeSelected.get());
                }
            }
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // The flags are read and cleared under one lock, so a change that arrives during the
            // pass sets fresh bits for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RealtimeCynoFenViewModel viewModel = this.rerouteItem;
        // 452 is 256 + 128 + 64 + 4: a full rebind, a new model, the dismissed field or the
        // visible field. Only these recompute visibility and pick the top slide animations;
        // otherwise both animations stay 0.
        long animationFlags = flags & 452;
        int hideAnimation;
        int showAnimation;
        if (animationFlags != 0) {
            hideAnimation = R.anim.hide_to_top_medium;
            showAnimation = R.anim.show_from_top_medium;
        } else {
            hideAnimation = 0;
            showAnimation = 0;
        }
        int progress = 0;
        int titleValue = 0;
        boolean suggestVisible = false;
        int costValue = 0;
        int timeValue = 0;
        Drawable continueDrawable = null;
        Drawable changeDrawable = null;
        String continueText = null;
        String changeText = null;
        // 511 covers all nine bits. Each test below adds 256 and 128 to one field bit, for example
        // 385 = 256 + 128 + 1 for progress. A field is therefore read again on a full rebind, on a
        // new model or on its own change.
        if ((flags & 511) != 0) {
            if ((flags & 385) != 0) {
                // Every read is guarded by a null check, so a null model leaves the defaults
                // above: 0 for numbers, false for flags and null for texts and drawables.
                ObservableInt progressField = viewModel != null ? viewModel.getProgress() : null;
                // Moves the slot 0 listener to the current model's field. With a null model the
                // slot is unregistered and progress stays 0.
                updateRegistration(0, progressField);
                if (progressField != null) {
                    progress = progressField.get();
                }
            }
            if ((flags & 386) != 0) {
                ObservableInt titleField = viewModel != null ? viewModel.getDistanceDiff() : null;
                updateRegistration(1, titleField);
                if (titleField != null) {
                    titleValue = titleField.get();
                }
            }
            if (animationFlags != 0) {
                ObservableBoolean visibleField = viewModel != null ? viewModel.isShowing() : null;
                updateRegistration(2, visibleField);
                if (visibleField != null) {
                    suggestVisible = visibleField.get();
                }
                // Bit 16384 records that the panel is visible, and it is the only way the
                // dismissed field gets read below.
                if (suggestVisible) {
                    flags |= 16384;
                } else {
                    flags |= 8192;
                }
            }
            if ((flags & 392) != 0) {
                ObservableInt costField = viewModel != null ? viewModel.getChargeDiff() : null;
                updateRegistration(3, costField);
                if (costField != null) {
                    costValue = costField.get();
                }
            }
            if ((flags & 400) != 0) {
                ObservableInt timeField = viewModel != null ? viewModel.getTimeDiff() : null;
                updateRegistration(4, timeField);
                if (timeField != null) {
                    timeValue = timeField.get();
                }
            }
            if ((flags & 416) != 0) {
                ObservableBoolean changeSelectedField = viewModel != null ? viewModel.isConfirmOn() : null;
                updateRegistration(5, changeSelectedField);
                boolean changeSelected = changeSelectedField != null ? changeSelectedField.get() : false;
                // When changeSelected is true the two rows swap. The continue icon and text show
                // the change resources, and the change row shows the continue ones.
                if (changeSelected) {
                    flags |= 1024 | 4096 | 65536 | 262144;
                } else {
                    flags |= 512 | 2048 | 32768 | 131072;
                }
                continueDrawable = ContextCompat.getDrawable(this.continueIcon.getContext(),
                        changeSelected ? R.drawable.suggest_new_route_line_change : R.drawable.suggest_new_route_line_continue);
                continueText = changeSelected
                        ? this.suggestBackground.getResources().getString(StringIds.suggest_new_route_change)
                        : this.suggestBackground.getResources().getString(StringIds.suggest_new_route_continue);
                changeText = this.suggestDivider.getResources()
                        .getString(changeSelected ? StringIds.suggest_new_route_continue : StringIds.suggest_new_route_change);
                changeDrawable = ContextCompat.getDrawable(this.changeIcon.getContext(),
                        changeSelected ? R.drawable.suggest_new_route_line_continue : R.drawable.suggest_new_route_line_change);
            }
        }
        boolean showSuggest;
        if ((flags & 16384) != 0) {
            ObservableBoolean dismissedField = viewModel != null ? viewModel.isFreeScroll() : null;
            updateRegistration(6, dismissedField);
            // A null dismissed field counts as not dismissed.
            showSuggest = !(dismissedField != null ? dismissedField.get() : false);
        } else {
            showSuggest = false;
        }
        long suggestFlags = flags & 452;
        // Example: visible true and dismissed false give showSuggest true. Visible false skips the
        // dismissed read and gives false, so the panel is animated hidden.
        if (suggestFlags == 0 || !suggestVisible) {
            showSuggest = false;
        }
        if ((flags & 386) != 0) {
            // The distance difference drives both the title view and the distance view.
            TextViewExtKt.setDiffPlus(this.suggestTitleView, titleValue);
            TextViewExtKt.setDiffMeter(this.suggestDistanceView, titleValue, false);
        }
        if ((flags & 392) != 0) {
            TextViewExtKt.setDiffPlus(this.suggestCostView, costValue);
        }
        // The time view is driven by timeValue; the distance view is bound with the distance
        // difference above.
        if ((flags & 400) != 0) {
            TextViewExtKt.setDiffMinute(this.suggestTimeView, timeValue);
        }
        // Click listeners are attached only on a full rebind, because they are created once in the
        // constructor.
        if ((flags & 256) != 0) {
            this.continueLayout.setOnClickListener(this.continueClickListener);
            this.changeLayout.setOnClickListener(this.changeClickListener);
        }
        if ((flags & 416) != 0) {
            this.continueIcon.setImageDrawable(continueDrawable);
            this.changeIcon.setImageDrawable(changeDrawable);
            // These casts require the views held in suggestBackground and suggestDivider to be
            // TextViews in this layout.
            TextBindingAdapter.setText((TextView) this.suggestBackground, continueText);
            TextBindingAdapter.setText((TextView) this.suggestDivider, changeText);
        }
        if ((flags & 385) != 0) {
            this.suggestProgress.setProgress(progress);
        }
        // Runs only when a visibility input changed, so unrelated updates do not restart the
        // animation.
        if (suggestFlags != 0) {
            ViewExtensionsKt.animateVisibilityHidden(this.suggestView, showAnimation, hideAnimation, showSuggest);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There are no included bindings, so the local flags are the only pending work.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 256 alone matches every mask in executeBindings, so every view is rebuilt.
            this.dirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the binding unchanged and returns false.
        if (com.sysazo.local.navitimedrive.BR.reroute == variableId) {
            setReroute((RealtimeCynoFenViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
