/*
 * Binds a date-and-time picker dialog layout to a route-search view model. Observable hour,
 * minute, start/goal basis and pager position flow from the view model into the time picker, radio
 * group and pager, and clicks and time changes flow back as view model calls. Each observable sits
 * in a registration slot whose change sets one bit of dirtyFlags, while setViewModel sets 0x20 and
 * invalidateAll sets 0x40. executeBindings then reads only the values whose bits are set and
 * updates only the matching views. The text color comes from a color set looked up through the
 * root view, not from the view model.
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
import androidx.viewpager.widget.ViewPager;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.route.RouteTimeBasis;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.datepicker.DateTimePickerDialogViewModel;
import com.sysazo.local.navitimedrive.presentation.routesearch.datepicker.RouteSearchDateTimePickerDialogViewModel;

import app.adapters.ViewPagerItemKt;
import androidx.databinding.adapters.TimePickerBindingAdapter;
import callback.ClickListener;
import app.listener2.TimeChangedListener;
import app.syvinex.SyviNexHelper;
import viewtags.BindingTags;

public final class RouteSearchDialogDateTimePickerBindingLandImpl extends RouteSearchDialogDateTimePickerBinding
        implements ClickListener.ClickHandler, TimeChangedListener.TimeCallback {

    /**
     * Maps the ids of views that have no binding expressions to their slots (11–14) in the
     * 15-entry array that mapBindings returns; the private constructor reads every view it needs
     * from that array by index.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(R.id.divider, 11);
        viewIdToIndex.put(R.id.bottom_divider, 12);
        viewIdToIndex.put(R.id.date_selector_area, 13);
        viewIdToIndex.put(R.id.time_setting_view, 14);
    }

    public final ClickListener clearDateListener;
    public final ClickListener negativeListener;
    public final ClickListener nextDayListener;
    public final ClickListener positiveListener;
    public final ClickListener previousDayListener;
    public final ClickListener selectGoalListener;
    public final ClickListener selectStartListener;
    public final TimeChangedListener timeChangedListener;
    public long dirtyFlags;

    public RouteSearchDialogDateTimePickerBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        // Views are mapped once and handed to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIdToIndex));
    }

    private RouteSearchDialogDateTimePickerBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to its view type by index, so a layout change that puts a different view
        // type in a slot fails here with ClassCastException.
        super(bindingComponent, root,
                (View) bindings[12],
                (ImageView) bindings[8],
                (ViewPager) bindings[5],
                (View) bindings[11],
                (TextView) bindings[9],
                (ImageButton) bindings[6],
                (TextView) bindings[10],
                (ImageButton) bindings[4],
                (RadioButton) bindings[3],
                (RadioButton) bindings[2],
                (RadioGroup) bindings[1],
                (TimePicker) bindings[7]);
        // Marks everything dirty at once; invalidateAll at the end replaces this with 0x40, the
        // bit that every update mask in executeBindings includes.
        dirtyFlags = -1L;
        // Clears each bound view's tag after mapping, so the layout's binding tags do not stay on
        // the views.
        icon.setTag(null);
        pager.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        title.setTag(null);
        okButton.setTag(null);
        confirmText.setTag(null);
        cancelButton.setTag(null);
        timeRadio.setTag(null);
        dateRadio.setTag(null);
        radioGroup.setTag(null);
        timePicker.setTag(null);
        // Stores this binding on its root view so it can be found again from that view.
        root.setTag(BindingTags.dataBinding, this);
        // The number given with each listener is the source id that onClick switches on, so
        // changing one here needs the same change in onClick; 5 goes only to the time listener.
        clearDateListener = new ClickListener(this, 6);
        negativeListener = new ClickListener(this, 7);
        nextDayListener = new ClickListener(this, 4);
        positiveListener = new ClickListener(this, 8);
        previousDayListener = new ClickListener(this, 3);
        selectGoalListener = new ClickListener(this, 2);
        selectStartListener = new ClickListener(this, 1);
        timeChangedListener = new TimeChangedListener(this, 5);
        invalidateAll();
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings (0 hour, 1 basis, 2
     * minute, 3 pager position, 4 main color). Returning true tells the base class a rebind is
     * needed, and any other slot returns false.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object variable, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelHour((ObservableInt) variable, fieldId);
            case 1:
                return onChangeViewModelBasis((ObservableField<com.sysazo.local.navitimedrive.data.route.RouteTimeBasis>) variable, fieldId);
            case 2:
                return onChangeViewModelMinute((ObservableInt) variable, fieldId);
            case 3:
                return onChangeViewModelSelectedPosition((ObservableInt) variable, fieldId);
            case 4:
                return onChangeViewModelMainColor((ObservableInt) variable, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only a whole-value change, field id 0, sets bit 0x1; other field ids return false. The four
     * handlers below follow the same pattern with their own bits: basis 0x2, minute 0x4, selected
     * position 0x8, main color 0x10.
     */
    private boolean onChangeViewModelHour(ObservableInt ViewModelHour, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBasis(ObservableField<com.sysazo.local.navitimedrive.data.route.RouteTimeBasis> ViewModelBasis, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMinute(ObservableInt ViewModelMinute, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSelectedPosition(ObservableInt ViewModelSelectedPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMainColor(ObservableInt ViewModelMainColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 makes every value taken from the view model reload on the next pass, because each
     * of those masks (0x61, 0x62, 0x64, 0x68, 0x60) includes it. The color mask 0x50 does not
     * include it, since the color does not come from the view model.
     */
    @Override
    public final void setViewModel(RouteSearchDateTimePickerDialogViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x20;
        }
        // Notifies observers of this binding's own property before scheduling the rebind that
        // applies the new view model.
        notifyPropertyChanged(327);
        requestRebind();
    }

    /**
     * Routes each listener's source id to one view model action. The view model is read once into
     * a local, and when it is null, as before setViewModel, the click does nothing. Ids 3, 4 and 6
     * call methods typed on the base DateTimePickerDialogViewModel, and id 5 and unknown ids fall
     * to default and do nothing.
     */
    @Override
    public final void onClick(int sourceId, View view) {
        switch (sourceId) {
            case 1:
            {
                RouteSearchDateTimePickerDialogViewModel routeSearchDateTimePickerDialogViewModel = mViewModel;
                boolean variable = routeSearchDateTimePickerDialogViewModel != null ? true : false;
                if (variable) {
                    routeSearchDateTimePickerDialogViewModel.onSelectBasisStart();
                }
                break;
            }
            case 2:
            {
                RouteSearchDateTimePickerDialogViewModel routeSearchDateTimePickerDialogViewModel = mViewModel;
                boolean variable = routeSearchDateTimePickerDialogViewModel != null ? true : false;
                if (variable) {
                    routeSearchDateTimePickerDialogViewModel.onSelectBasisGoal();
                }
                break;
            }
            case 3:
            {
                DateTimePickerDialogViewModel dateTimePickerDialogViewModel = mViewModel;
                boolean variable = dateTimePickerDialogViewModel != null ? true : false;
                if (variable) {
                    dateTimePickerDialogViewModel.previousDay();
                }
                break;
            }
            case 4:
            {
                DateTimePickerDialogViewModel dateTimePickerDialogViewModel = mViewModel;
                boolean variable = dateTimePickerDialogViewModel != null ? true : false;
                if (variable) {
                    dateTimePickerDialogViewModel.nextDay();
                }
                break;
            }
            case 6:
            {
                DateTimePickerDialogViewModel instance = mViewModel;
                boolean variable = instance != null ? true : false;
                if (variable) {
                    instance.clearDate();
                }
                break;
            }
            case 7:
            {
                RouteSearchDateTimePickerDialogViewModel routeSearchDateTimePickerDialogViewModel = mViewModel;
                boolean variable = routeSearchDateTimePickerDialogViewModel != null ? true : false;
                if (variable) {
                    routeSearchDateTimePickerDialogViewModel.onClickNegativeButton();
                }
                break;
            }
            case 8:
            {
                RouteSearchDateTimePickerDialogViewModel routeSearchDateTimePickerDialogViewModel = mViewModel;
                boolean variable = routeSearchDateTimePickerDialogViewModel != null ? true : false;
                if (variable) {
                    routeSearchDateTimePickerDialogViewModel.onClickPositiveButton();
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Called through the time listener; forwards both values in the same order to setTime and
     * drops them when no view model is set.
     */
    @Override
    public final void onTimeSet(int arg0, int arg1) {
        DateTimePickerDialogViewModel dateTimePickerDialogViewModel = mViewModel;
        boolean variable = dateTimePickerDialogViewModel != null ? true : false;
        if (variable) {
            dateTimePickerDialogViewModel.setTime(arg0, arg1);
        }
    }

    /**
     * Copies and clears the dirty bits under the lock, so a change arriving while views are
     * updated sets fresh bits and schedules another pass instead of being lost. For example, after
     * only a minute change (0x4) the 0x6f block runs, but only the 0x64 branches read and apply
     * the minute, and the hour, basis, text and pager views are left alone.
     */
    @Override
    public final void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        RouteSearchDateTimePickerDialogViewModel viewModel = this.mViewModel;
        // Starts at zero because the hour branch below assigns it only when the hour observable
        // exists.
        int viewModelHourGet = 0;
        int mainColorGet;
        // 0x50 means the color bit or a full rebind. Because the color does not depend on the view
        // model, setViewModel alone does not reload it.
        if ((localDirtyFlags & 0x50L) != 0) {
            SyviNexResource.Colors colors = SyviNexHelper.getSyviNexColors(getRoot());
            SyviNexResource.Colors.Common common;
            if (colors != null) {
                common = colors.getCommon();
            } else {
                common = null;
            }
            ObservableInt mainColor;
            if (common != null) {
                mainColor = common.getMainColor();
            } else {
                mainColor = null;
            }
            // Registers the color observable in slot 4, or clears that slot when it is null, so a
            // later set on it reaches onFieldChange case 4 and marks 0x10.
            updateRegistration(4, mainColor);
            if (mainColor != null) {
                mainColorGet = mainColor.get();
            } else {
                mainColorGet = 0;
            }
        } else {
            mainColorGet = 0;
        }
        int basisRadioButtonId;
        int positiveText;
        int viewModelMinuteGet;
        int viewModelSelectedPositionGet;
        // 0x6f covers the four view-model observable bits plus the view model and full-rebind
        // bits. When none is set, every derived value stays 0 and none of their views is touched
        // below.
        if ((localDirtyFlags & 0x6fL) != 0) {
            if ((localDirtyFlags & 0x61L) != 0) {
                ObservableInt viewModelHour = viewModel != null ? viewModel.getHour() : null;
                // Registering again in slot 0 moves the listener to the current view model's hour
                // observable when the view model is replaced.
                updateRegistration(0, viewModelHour);
                if (viewModelHour != null) {
                    viewModelHourGet = viewModelHour.get();
                }
            }
            long basisDirtyFlags = localDirtyFlags & 0x62L;
            if (basisDirtyFlags != 0) {
                ObservableField<RouteTimeBasis> viewModelBasis = viewModel != null ? viewModel.getBasis() : null;
                updateRegistration(1, viewModelBasis);
                // A null view model or a null basis compares unequal to START, so isStart is false
                // and the second radio id is chosen.
                boolean isStart = (viewModelBasis != null ? viewModelBasis.get() : null) == RouteTimeBasis.START;
                // Records which of the two radio button ids was chosen
                if (basisDirtyFlags != 0) {
                    localDirtyFlags |= isStart ? 0x100L : 0x80L;
                }
                if (isStart) {
                    basisRadioButtonId = R.id.specify_departure;
                } else {
                    basisRadioButtonId = R.id.specify_arrival;
                }
            } else {
                basisRadioButtonId = 0;
            }
            // The positive text comes from a plain getter, not an observable, so it reloads only
            // on a new view model or a full rebind (0x60).
            positiveText = (localDirtyFlags & 0x60L) != 0 && viewModel != null ? viewModel.getPositiveText() : 0;
            if ((localDirtyFlags & 0x64L) != 0) {
                ObservableInt viewModelMinute = viewModel != null ? viewModel.getMinute() : null;
                updateRegistration(2, viewModelMinute);
                if (viewModelMinute != null) {
                    viewModelMinuteGet = viewModelMinute.get();
                } else {
                    viewModelMinuteGet = 0;
                }
            } else {
                viewModelMinuteGet = 0;
            }
            if ((localDirtyFlags & 0x68L) != 0) {
                ObservableInt viewModelSelectedPosition = viewModel != null ? viewModel.getSelectedPosition() : null;
                updateRegistration(3, viewModelSelectedPosition);
                if (viewModelSelectedPosition != null) {
                    viewModelSelectedPositionGet = viewModelSelectedPosition.get();
                } else {
                    viewModelSelectedPositionGet = 0;
                }
            } else {
                viewModelSelectedPositionGet = 0;
            }
        } else {
            positiveText = 0;
            basisRadioButtonId = 0;
            viewModelSelectedPositionGet = 0;
            viewModelHourGet = 0;
            viewModelMinuteGet = 0;
        }

        // The listeners never change, so they are attached only on a full rebind. Which view model
        // action runs depends on the handler id each listener carries, not on the view it is set
        // on.
        if ((localDirtyFlags & 0x40L) != 0) {
            icon.setOnClickListener(clearDateListener);
            title.setOnClickListener(negativeListener);
            okButton.setOnClickListener(previousDayListener);
            confirmText.setOnClickListener(positiveListener);
            cancelButton.setOnClickListener(nextDayListener);
            timeRadio.setOnClickListener(selectGoalListener);
            dateRadio.setOnClickListener(selectStartListener);
            timePicker.setOnTimeChangedListener(timeChangedListener);
        }

        // The pager page follows the selected position whenever that position or the view model
        // changes.
        if ((localDirtyFlags & 0x68L) != 0) {
            ViewPagerItemKt.setCurrentPage(pager, viewModelSelectedPositionGet);
        }

        // The title and confirm text get the same color and are recolored only on a color change
        // or a full rebind.
        if ((localDirtyFlags & 0x50L) != 0) {
            title.setTextColor(mainColorGet);
            confirmText.setTextColor(mainColorGet);
        }

        if ((localDirtyFlags & 0x60L) != 0) {
            confirmText.setText(positiveText);
        }

        if ((localDirtyFlags & 0x62L) != 0) {
            RadioGroup group = radioGroup;
            // Calls check only when the wanted button differs from the one already checked.
            if (basisRadioButtonId != group.getCheckedRadioButtonId()) {
                group.check(basisRadioButtonId);
            }
        }

        // Hour and minute are applied under separate masks, so a change to one does not rewrite
        // the other on the picker.
        if ((localDirtyFlags & 0x61L) != 0) {
            TimePickerBindingAdapter.setHour(timePicker, viewModelHourGet);
        }

        if ((localDirtyFlags & 0x64L) != 0) {
            TimePickerBindingAdapter.setMinute(timePicker, viewModelMinuteGet);
        }
    }

    /**
     * Reports true while any dirty bit, including 0x20 or 0x40, is still waiting for
     * executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of ORing, because 0x40 alone reaches every update mask.
            dirtyFlags = 0x40;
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
