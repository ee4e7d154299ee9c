/*
 * Binds a route spot item to the arrival time widget: its remaining value as hours and minutes,
 * its arrival date, its name inside an arrival time string, and view visibility switched by the
 * view model's time display mode. Four nested observables are registered by updateRegistration as
 * local fields 0 to 3, whose changes set dirty bits 1, 2, 4 and 8; setItem sets 16 and
 * invalidateAll sets 32. executeBindings copies and clears the bits under the lock, then tests
 * masks built from them so each view is updated only when one of its inputs changed. Extra bits
 * 64/128 and 256/512 are added to the local copy while binding to carry decisions from one step to
 * the next.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.adapters.TextViewExtKt;
import app.adapters.ViewExtensionsKt;
import com.sysazo.local.navitimedrive.R;
import app.gasprice.res.StringIds;
import app.navigation.display.RouteSpotItem;
import app.navigation.display.GoalViaListViewModel;
import app.navigation.model.TimeDisplayMode;

import com.sysazo.soldavio.view.navi.widget.ArrivalTimeView;

import java.util.Date;

public final class WidgetArrivalTimeViewBindingImpl extends WidgetArrivalTimeViewBinding {

    /**
     * Maps the layout's arrival_time_layout id to binding slot 8 so mapBindings fills that slot by
     * id.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    /**
     * Bits: 1 distance value, 2 time mode, 4 arrival time, 8 name, 16 item, 32 full invalidation.
     */
    public long dirtyFlags;
    public final TextView timeText;

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Local field ids 0 to 3 match the updateRegistration calls in executeBindings; only a
        // notification with property id 0, meaning the whole observable changed, marks the bit and
        // returns true.
        if (i == 0) {
            ObservableInt observableInt = (ObservableInt) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (i == 1) {
            androidx.databinding.ObservableField observableField = (androidx.databinding.ObservableField) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (i == 2) {
            androidx.databinding.ObservableField observableField2 = (androidx.databinding.ObservableField) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        } else if (i != 3) {
            return false;
        } else {
            androidx.databinding.ObservableField observableField3 = (androidx.databinding.ObservableField) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
    }

    @Override
    public final void setItem(RouteSpotItem routeSpotItem) {
        this.item = routeSpotItem;
        synchronized (this) {
            // Bit 16 is part of each change mask (63, 51, 49, 52, 50, 48, 56), so a new item
            // rebinds all views.
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(327);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        TimeDisplayMode timeMode = TimeDisplayMode.TIME;
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RouteSpotItem routeSpotItem = this.item;
        String minutesText;
        boolean hasHours;
        androidx.databinding.ObservableField timeModeField;
        TimeDisplayMode displayMode;
        boolean isTime;
        boolean noViewModel;
        int arrivalVisibility;
        String arrivalText;
        boolean isDateTime;
        GoalViaListViewModel viewModel;
        String hoursText;
        Date date;
        // 63 is any of the six source bits; without one, all values fall back to their defaults
        // below.
        if ((63 & j) != 0) {
            // 51 covers the distance value, the time mode, the item and a full invalidation, which
            // together decide whether hours are shown.
            long timeDirty = j & 51;
            if (timeDirty != 0) {
                ObservableInt observableInt;
                if (routeSpotItem != null) {
                    observableInt = routeSpotItem.getRemainingDistance();
                } else {
                    observableInt = null;
                }
                // Registering as field 0 makes later changes to this observable set bit 1; a null
                // item registers null.
                updateRegistration(0, observableInt);
                int seconds;
                if (observableInt != null) {
                    seconds = observableInt.get();
                } else {
                    seconds = 0;
                }
                // The value is split as seconds: 5400 gives minutes 30 and hours 1, while -5400
                // gives minutes 30 from the absolute value but hours -1, so hasHours is false.
                minutesText = (j & 49) != 0 ? String.valueOf(Math.abs(seconds) / 60 % 60) : null;
                int hours = seconds / 60 / 60;
                hasHours = hours > 0;
                // Bits 128/64 record whether the hours part is shown
                if (timeDirty != 0) {
                    if (hasHours) {
                        j |= 128;
                    } else {
                        j |= 64;
                    }
                }
                if ((j & 49) != 0) {
                    // The hours text is written to unitView and the minutes text to labelView
                    // further down.
                    hoursText = String.valueOf(hours);
                } else {
                    hoursText = null;
                }
            } else {
                hasHours = false;
                hoursText = null;
                minutesText = null;
            }
            if ((j & 52) != 0) {
                androidx.databinding.ObservableField observableField;
                if (routeSpotItem != null) {
                    observableField = routeSpotItem.getArrivalTime();
                } else {
                    observableField = null;
                }
                // Field 2 tracks the arrival date; its changes set bit 4.
                updateRegistration(2, observableField);
                if (observableField != null) {
                    date = (Date) observableField.get();
                } else {
                    date = null;
                }
            } else {
                date = null;
            }
            if ((j & 50) != 0) {
                if (routeSpotItem != null) {
                    viewModel = routeSpotItem.getViewModel();
                } else {
                    viewModel = null;
                }
                if (viewModel != null) {
                    timeModeField = viewModel.getTimeMode();
                } else {
                    timeModeField = null;
                }
                // Field 1 tracks the view model's time mode and sets bit 2; a missing item or view
                // model reads as no mode, so both isTime and isDateTime become false.
                updateRegistration(1, timeModeField);
                if (timeModeField != null) {
                    displayMode = (TimeDisplayMode) timeModeField.get();
                } else {
                    displayMode = null;
                }
                isTime = displayMode == timeMode;
                isDateTime = displayMode == TimeDisplayMode.DATETIME;
                if ((j & 48) != 0) {
                    // Computed only when the item changed or everything is invalid, since the view
                    // model comes from the item itself.
                    noViewModel = viewModel == null;
                } else {
                    noViewModel = false;
                }
            } else {
                isDateTime = false;
                displayMode = null;
                isTime = false;
                viewModel = null;
                timeModeField = null;
                noViewModel = false;
            }
            long textDirty = j & 56;
            if (textDirty != 0) {
                androidx.databinding.ObservableField textField;
                if (routeSpotItem != null) {
                    textField = routeSpotItem.getName();
                } else {
                    textField = null;
                }
                updateRegistration(3, textField);
                String text;
                if (textField != null) {
                    text = (String) textField.get();
                } else {
                    text = null;
                }
                boolean hasText = text != null;
                // The name is formatted into the navi_parts_arrival_time string; a null name makes
                // valueView invisible (4) rather than gone, so it keeps its layout space.
                arrivalText = String.format(this.valueView.getResources().getString(StringIds.navi_parts_arrival_time), text);
                if (textDirty != 0) {
                    j |= hasText ? 512L : 256L;
                }
                arrivalVisibility = hasText ? 0 : 4;
            } else {
                arrivalText = null;
                arrivalVisibility = 0;
            }
        } else {
            date = null;
            arrivalText = null;
            isDateTime = false;
            hoursText = null;
            minutesText = null;
            arrivalVisibility = 0;
            viewModel = null;
            displayMode = null;
            isTime = false;
            timeModeField = null;
            hasHours = false;
            noViewModel = false;
        }
        // Bit 128 means hours are positive; when only the distance changed, the time mode was not
        // read above, so it is fetched here to decide whether hours show.
        if ((128 & j) != 0) {
            if (routeSpotItem != null) {
                viewModel = routeSpotItem.getViewModel();
            }
            if (viewModel != null) {
                timeModeField = viewModel.getTimeMode();
            }
            updateRegistration(1, timeModeField);
            isTime = (timeModeField != null ? (TimeDisplayMode) timeModeField.get() : displayMode) == timeMode;
        }
        long timeDirty = j & 51;
        boolean showHours;
        // Hours are shown only when they are positive and the mode is TIME; for example, 5400 in
        // TIME mode shows them, while 1800 gives hours 0 and hides them.
        if (timeDirty != 0 && hasHours) {
            showHours = isTime;
        } else {
            showHours = false;
        }
        if ((50 & j) != 0) {
            // DATETIME shows the title date; TIME shows the label and footer views instead.
            ViewExtensionsKt.setVisibleIf(this.titleView, isDateTime);
            ViewExtensionsKt.setVisibleIf(this.labelView, isTime);
            ViewExtensionsKt.setVisibleIf(this.footerView, isTime);
        }
        if ((52 & j) != 0) {
            TextViewExtKt.setFormattedDate(this.titleView, date, false);
        }
        if ((56 & j) != 0) {
            TextViewBindingAdapter.setText(this.valueView, arrivalText);
            this.valueView.setVisibility(arrivalVisibility);
        }
        if ((48 & j) != 0) {
            // timeText is visible only when the item is null or has no view model.
            ViewExtensionsKt.setVisibleIf(this.timeText, noViewModel);
        }
        if ((j & 49) != 0) {
            TextViewBindingAdapter.setText(this.unitView, hoursText);
            TextViewBindingAdapter.setText(this.labelView, minutesText);
        }
        if (timeDirty != 0) {
            ViewExtensionsKt.setVisibleIf(this.unitView, showHours);
            ViewExtensionsKt.setVisibleIf(this.subValueView, showHours);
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
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    public WidgetArrivalTimeViewBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Nine views: the root at 0, text views at 1 to 7 and the layout at 8 via VIEWS_WITH_IDS.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, VIEWS_WITH_IDS));
    }

    private WidgetArrivalTimeViewBindingImpl(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        // Slots map as title 1, value 7, unit 2, sub value 3, label 4, footer 5; slot 6 is
        // timeText.
        super(bindingComponent, view, ((TextView) mapBindings[1]), (TextView) mapBindings[7], (TextView) mapBindings[2], (TextView) mapBindings[3], (TextView) mapBindings[4], (TextView) mapBindings[5]);
        TextView textView = (TextView) mapBindings[1];
        ConstraintLayout arrivalTimeLayout = (ConstraintLayout) mapBindings[8];
        this.dirtyFlags = -1;
        this.titleView.setTag((Object) null);
        this.valueView.setTag((Object) null);
        ((ArrivalTimeView) mapBindings[0]).setTag((Object) null);
        TextView textView2 = (TextView) mapBindings[6];
        this.timeText = textView2;
        textView2.setTag((Object) null);
        this.unitView.setTag((Object) null);
        this.subValueView.setTag((Object) null);
        this.labelView.setTag((Object) null);
        this.footerView.setTag((Object) null);
        // Stores this binding on the root view under the data binding id so it can be found from
        // the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the -1 start value with 32 and requests the first rebind.
        invalidateAll();
    }

    static {
        VIEWS_WITH_IDS.put(R.id.arrival_time_layout, 8);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the item variable is accepted; other ids return false.
        if (com.sysazo.local.navitimedrive.BR.item == variableId) {
            setItem((RouteSpotItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
