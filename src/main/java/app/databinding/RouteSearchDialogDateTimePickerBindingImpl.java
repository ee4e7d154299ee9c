/*
 * Keeps the picker dialog's views in step with its route search view model and sends user input
 * back to that model. Setting the model, or a change in one of its observables, sets bits in
 * dirtyFlags and asks for a rebind. executeBindings later reads and clears those bits, registers
 * the observables it reads, and updates only the views whose bits are set. Clicks and time changes
 * arrive through listener objects created with numeric ids, and onItemClick and onTimeSet forward
 * them to the current model. The main text color comes from theme colors looked up from the root
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TimePickerBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import app.adapters.ViewPagerItemKt;
import app.syvinex.SyviNexHelper;
import app.listener2.ClickListener;
import app.listener2.TimeChangedListener;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.route.RouteTimeBasis;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.datepicker.DateTimePickerDialogViewModel;
import com.sysazo.local.navitimedrive.presentation.routesearch.datepicker.RouteSearchDateTimePickerDialogViewModel;

public final class RouteSearchDialogDateTimePickerBindingImpl extends RouteSearchDialogDateTimePickerBinding implements ClickListener.ClickCallback, TimeChangedListener.TimeCallback {
    /**
     * Maps the ids of views that carry no binding expression to slots 11 to 14 of the array that
     * mapBindings fills, so these views can still be handed to the constructor.
     */
    public static final SparseIntArray indexesView = new SparseIntArray();
    /**
     * Bit layout: 0x1 selected position, 0x2 hour, 0x4 basis, 0x8 minute, 0x10 main color, 0x20
     * view model, 0x40 full rebind. Higher bits are set only on the local copy inside
     * executeBindings. The field starts at -1, but the constructor's invalidateAll replaces that
     * with 0x40.
     */
    public long dirtyFlags = -1L;
    public final ClickListener basisGoalListener;
    public final ClickListener basisStartListener;
    public final ClickListener clearDateListener;
    public final ClickListener negativeButtonListener;
    public final ClickListener nextDayListener;
    public final ClickListener positiveButtonListener;
    public final ClickListener previousDayListener;
    public final TimeChangedListener timeChangedListener;

    static {
        indexesView.put(R.id.divider, 11);
        indexesView.put(R.id.bottom_divider, 12);
        indexesView.put(R.id.date_selector_area, 13);
        indexesView.put(R.id.time_setting_view, 14);
    }

    public RouteSearchDialogDateTimePickerBindingImpl(DataBindingComponent component, View view) {
        // The fifteen slots cover the layout's tagged views plus the four entries from
        // indexesView.
        this(component, view, ViewDataBinding.mapBindings(component, view, 15, null, indexesView));
    }

    private RouteSearchDialogDateTimePickerBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Array slots map to fields by index. For example, background receives slot 12, which
        // indexesView assigns to R.id.bottom_divider, and divider receives slot 11.
        super(component, view, (View) bindings[12], (ImageView) bindings[8], (ViewPager) bindings[5], (View) bindings[11],
                (TextView) bindings[9], (ImageButton) bindings[6], (TextView) bindings[10], (ImageButton) bindings[4],
                (RadioButton) bindings[3], (RadioButton) bindings[2], (RadioGroup) bindings[1], (TimePicker) bindings[7]);
        // Clearing these tags removes the markers the layout used to locate the views, once
        // mapping has consumed them.
        this.icon.setTag(null);
        this.pager.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.title.setTag(null);
        this.cancelButton.setTag(null);
        this.confirmText.setTag(null);
        this.okButton.setTag(null);
        this.dateRadio.setTag(null);
        this.timeRadio.setTag(null);
        this.radioGroup.setTag(null);
        this.timePicker.setTag(null);
        // Tagging the root with this binding lets data binding find the binding again from the
        // view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Each listener keeps the id passed here, and that number is the case onItemClick switches
        // on. Id 5 belongs to the time listener, which reports through onTimeSet instead.
        this.clearDateListener = new ClickListener(this, 6);
        this.basisGoalListener = new ClickListener(this, 2);
        this.timeChangedListener = new TimeChangedListener(this, 5);
        this.basisStartListener = new ClickListener(this, 1);
        this.positiveButtonListener = new ClickListener(this, 8);
        this.nextDayListener = new ClickListener(this, 4);
        this.negativeButtonListener = new ClickListener(this, 7);
        this.previousDayListener = new ClickListener(this, 3);
        // Runs last, so the first rebind matches every mask through bit 0x40 and sets all
        // listeners and view values at once.
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        switch (localFieldId) {
            case 0:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            case 1:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                return true;
            case 2:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4L;
                }
                return true;
            case 3:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8L;
                }
                return true;
            case 4:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x10L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void setViewModel(RouteSearchDateTimePickerDialogViewModel routeSearchDateTimePickerDialogViewModel) {
        this.mViewModel = routeSearchDateTimePickerDialogViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(327);
        this.requestRebind();
    }

    @Override
    public final void onItemClick(int i, View view) {
        RouteSearchDateTimePickerDialogViewModel viewModel;
        boolean z = true;
        switch (i) {
            case 1:
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    z = false;
                }
                if (!z) {
                    viewModel.onSelectBasisStart();
                    return;
                }
                return;
            case 2:
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    z = false;
                }
                if (!z) {
                    viewModel.onSelectBasisGoal();
                    return;
                }
                return;
            case 3:
                // Cases 3, 4 and 6 call through the DateTimePickerDialogViewModel type, to which
                // the route search model is assigned here.
                DateTimePickerDialogViewModel dateTimePickerDialogViewModel = this.mViewModel;
                if (dateTimePickerDialogViewModel != null) {
                    z = false;
                }
                if (!z) {
                    dateTimePickerDialogViewModel.previousDay();
                    return;
                }
                return;
            case 4:
                dateTimePickerDialogViewModel = this.mViewModel;
                if (dateTimePickerDialogViewModel != null) {
                    z = false;
                }
                if (!z) {
                    dateTimePickerDialogViewModel.nextDay();
                    return;
                }
                return;
            case 6:
                dateTimePickerDialogViewModel = this.mViewModel;
                if (dateTimePickerDialogViewModel != null) {
                    z = false;
                }
                if (!z) {
                    dateTimePickerDialogViewModel.clearDate();
                    return;
                }
                return;
            case 7:
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    z = false;
                }
                if (!z) {
                    viewModel.onClickNegativeButton();
                    return;
                }
                return;
            case 8:
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    z = false;
                }
                if (!z) {
                    viewModel.onClickPositiveButton();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onTimeSet(int i, int i2) {
        DateTimePickerDialogViewModel dateTimePickerDialogViewModel = this.mViewModel;
        if (!(dateTimePickerDialogViewModel == null)) {
            dateTimePickerDialogViewModel.setTime(i, i2);
        }
    }

    @Override
    public final void executeBindings() {
        long _dirtyFlags;
        // Copying and clearing the flags under the lock means a change that arrives while views
        // are being updated sets bits again. That triggers another pass instead of the change
        // being lost.
        synchronized (this) {
            _dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RouteSearchDateTimePickerDialogViewModel viewModel = this.mViewModel;
        int selectedPosition = 0;
        SyviNexResource.Colors.Common common;
        ObservableInt mainColor;
        int mainColorValue;
        // 0x50 is main color or full rebind. If the colors, their common group or the main color
        // is missing, the color value stays 0.
        if ((_dirtyFlags & 0x50L) != 0L) {
            SyviNexResource.Colors colors = SyviNexHelper.getSyviNexColors(getRoot());
            if (colors != null) {
                common = colors.getCommon();
            } else {
                common = null;
            }
            if (common != null) {
                mainColor = common.getMainColor();
            } else {
                mainColor = null;
            }
            // Registering slot 4, even with null, makes later main color changes reach
            // onFieldChange as bit 0x10. It also replaces any observable registered earlier in
            // that slot.
            updateRegistration(4, mainColor);
            if (mainColor != null) {
                mainColorValue = mainColor.get();
            } else {
                mainColorValue = 0;
            }
        } else {
            common = null;
            mainColor = null;
            mainColorValue = 0;
        }

        int positiveText;
        int hour;
        boolean routeTimeBasisStart;
        boolean routeTimeBasisGoal;
        int checkedButtonId;
        int minute;
        // 0x7f covers every bit from 0x1 to 0x40. Inside, each value is reread only when its own
        // bit, 0x20 or 0x40 is set; otherwise it stays 0.
        if ((_dirtyFlags & 0x7fL) != 0L) {
            positiveText = (_dirtyFlags & 0x60L) != 0L && viewModel != null ? viewModel.getPositiveText() : 0;

            if ((_dirtyFlags & 0x61L) != 0L) {
                ObservableInt selectedPositionField = viewModel != null ? viewModel.getSelectedPosition() : null;
                updateRegistration(0, selectedPositionField);
                if (selectedPositionField != null) {
                    selectedPosition = selectedPositionField.get();
                }
            }

            if ((_dirtyFlags & 0x62L) != 0L) {
                ObservableInt hourField;
                if (viewModel != null) {
                    hourField = viewModel.getHour();
                } else {
                    hourField = null;
                }
                updateRegistration(1, hourField);
                if (hourField != null) {
                    hour = hourField.get();
                } else {
                    hour = 0;
                }
            } else {
                hour = 0;
            }

            if ((_dirtyFlags & 0x74L) != 0L) {
                ObservableField basis;
                if (viewModel != null) {
                    basis = viewModel.getBasis();
                } else {
                    basis = null;
                }
                updateRegistration(2, basis);
                RouteTimeBasis routeTimeBasis;
                if (basis != null) {
                    routeTimeBasis = (RouteTimeBasis) basis.get();
                } else {
                    routeTimeBasis = null;
                }
                // A null basis counts as neither start nor goal.
                routeTimeBasisStart = routeTimeBasis == RouteTimeBasis.START;
                routeTimeBasisGoal = routeTimeBasis == RouteTimeBasis.GOAL;

                // Bits 0x400 and 0x1000 request the dress-up main color for a selected basis button.
                if ((_dirtyFlags & 0x64L) != 0L) {
                    // Example: with basis START and only bit 0x04 set, the copy gains 0x100,
                    // 0x1000 and 0x200. The 0x1000 bit then triggers the color lookup below, so
                    // start text takes the main color while goal text stays gray.
                    _dirtyFlags |= routeTimeBasisStart ? 256L : 128L;
                }
                if ((_dirtyFlags & 0x74L) != 0L) {
                    _dirtyFlags |= routeTimeBasisStart ? 4096L : 2048L;
                }
                if ((_dirtyFlags & 0x74L) != 0L) {
                    _dirtyFlags |= routeTimeBasisGoal ? 1024L : 512L;
                }
                if ((_dirtyFlags & 0x64L) != 0L) {
                    // Any basis other than START, including null, checks R.id.specify_arrival.
                    checkedButtonId = routeTimeBasisStart ? R.id.specify_departure : R.id.specify_arrival;
                } else {
                    checkedButtonId = 0;
                }
            } else {
                checkedButtonId = 0;
                routeTimeBasisStart = false;
                routeTimeBasisGoal = false;
            }

            if ((_dirtyFlags & 0x68L) != 0L) {
                ObservableInt minuteField;
                if (viewModel != null) {
                    minuteField = viewModel.getMinute();
                } else {
                    minuteField = null;
                }
                updateRegistration(3, minuteField);
                if (minuteField != null) {
                    minute = minuteField.get();
                } else {
                    minute = 0;
                }
            } else {
                minute = 0;
            }
        } else {
            minute = 0;
            checkedButtonId = 0;
            routeTimeBasisStart = false;
            selectedPosition = 0;
            routeTimeBasisGoal = false;
            positiveText = 0;
            hour = 0;
        }

        // This lookup is needed because a basis-only change (0x04) skips the first color block and
        // would leave mainColorValue at 0. When start or goal is selected, this block fetches and
        // registers the color again. Any step that yields nothing keeps the value from the first
        // block, if there was one.
        if ((_dirtyFlags & 0x1400L) != 0L) {
            SyviNexResource.Colors colors = SyviNexHelper.getSyviNexColors(getRoot());
            if (colors != null) {
                common = colors.getCommon();
            }
            if (common != null) {
                mainColor = common.getMainColor();
            }
            updateRegistration(4, mainColor);
            if (mainColor != null) {
                mainColorValue = mainColor.get();
            }
        }

        long basisDirty = _dirtyFlags & 0x74L;
        int basisGoalTextColor;
        int basisStartTextColor;
        if (basisDirty != 0L) {
            // dateRadio's text follows the goal basis and timeRadio's text follows the start
            // basis. The unselected button uses R.color.text_gray, resolved from that view's
            // context.
            basisGoalTextColor = routeTimeBasisGoal ? mainColorValue : ViewDataBinding.getColorFromResource(this.dateRadio, R.color.text_gray);
            basisStartTextColor = routeTimeBasisStart ? mainColorValue : ViewDataBinding.getColorFromResource(this.timeRadio, R.color.text_gray);
        } else {
            basisStartTextColor = 0;
            basisGoalTextColor = 0;
        }
        // Listeners are attached only on a full rebind because the listener objects never change.
        // icon clears the date, title sends the negative action and cancelButton moves to the next
        // day. confirmText sends the positive action, okButton moves to the previous day,
        // dateRadio picks the goal basis and timeRadio picks the start basis.
        if ((_dirtyFlags & 0x40L) != 0L) {
            this.icon.setOnClickListener(this.clearDateListener);
            this.title.setOnClickListener(this.negativeButtonListener);
            this.cancelButton.setOnClickListener(this.nextDayListener);
            this.confirmText.setOnClickListener(this.positiveButtonListener);
            this.okButton.setOnClickListener(this.previousDayListener);
            this.dateRadio.setOnClickListener(this.basisGoalListener);
            this.timeRadio.setOnClickListener(this.basisStartListener);
            this.timePicker.setOnTimeChangedListener(this.timeChangedListener);
        }
        if ((_dirtyFlags & 0x61L) != 0L) {
            // Moves the pager to the model's selected position, which is 0 when there is no model
            // or no observable.
            ViewPagerItemKt.setCurrentPage(this.pager, selectedPosition);
        }
        if ((_dirtyFlags & 0x50L) != 0L) {
            this.title.setTextColor(mainColorValue);
            this.confirmText.setTextColor(mainColorValue);
        }
        if ((_dirtyFlags & 0x60L) != 0L) {
            // positiveText goes to setText(int), so it is read as a string resource id.
            this.confirmText.setText(positiveText);
        }
        if (basisDirty != 0L) {
            this.dateRadio.setTextColor(basisGoalTextColor);
            this.timeRadio.setTextColor(basisStartTextColor);
        }
        if ((_dirtyFlags & 0x64L) != 0L) {
            RadioGroup group = this.radioGroup;
            // Checking only when the id differs avoids firing the group's change callbacks for a
            // value it already shows.
            if (checkedButtonId != group.getCheckedRadioButtonId()) {
                group.check(checkedButtonId);
            }
        }
        if ((_dirtyFlags & 0x62L) != 0L) {
            // Hour and minute are set separately, so each changes only when its own observable,
            // the model or a full rebind is marked.
            TimePickerBindingAdapter.setHour(this.timePicker, hour);
        }
        if ((_dirtyFlags & 0x68L) != 0L) {
            TimePickerBindingAdapter.setMinute(this.timePicker, minute);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true while any bit is set, including the 0x40 that invalidateAll leaves before
        // the first pass.
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs because 0x40 alone matches every mask in executeBindings.
            this.dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((RouteSearchDateTimePickerDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
