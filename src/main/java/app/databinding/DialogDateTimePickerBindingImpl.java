/*
 * Binds the picker dialog's views to a DateTimePickerDialogViewModel through a bit mask of dirty
 * flags. Observable changes arrive in onFieldChange, and new models in setViewModel and
 * invalidateAll; each of these only sets bits under a lock and asks for a rebind. executeBindings
 * then takes and clears the mask, rereads only the flagged values, re-registers their observables
 * and writes them to the views. User input runs the other way: clicks reach onItemClick and time
 * changes reach onTimeSet, and both forward to the view model only when one is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TimePickerBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import app.syvinex.SyviNexHelper;
import app.listener2.ClickListener;
import app.listener2.TimeChangedListener;

import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.datepicker.DateTimePickerDialogViewModel;

public final class DialogDateTimePickerBindingImpl extends DialogDateTimePickerBinding implements ClickListener.ClickCallback, TimeChangedListener.TimeCallback {

    /**
     * Views that carry an id but no binding expression. The values 8, 9 and 10 are their slots in
     * the array that mapBindings returns, so the bindings[8] handed to the superclass is the
     * bottom_divider view.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sysazo.local.navitimedrive.R.id.bottom_divider, 8);
        sViewsWithIds.put(com.sysazo.local.navitimedrive.R.id.date_selector_area, 9);
        sViewsWithIds.put(com.sysazo.local.navitimedrive.R.id.time_setting_view, 10);
    }
    public final ClickListener mCallback6;
    public final ClickListener mCallback10;
    public final ClickListener mCallback8;
    public final ClickListener mCallback5;
    public final TimeChangedListener mCallback7;
    public final ClickListener mCallback9;

    public DialogDateTimePickerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree into an 11-slot array: slot 0 is the root
        // ConstraintLayout, slots 1 to 7 are the bound views, and slots 8 to 10 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private DialogDateTimePickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (View) bindings[8]
            , (ImageView) bindings[5]
            , (ViewPager) bindings[2]
            , (TextView) bindings[6]
            , (ImageButton) bindings[3]
            , (TextView) bindings[7]
            , (ImageButton) bindings[1]
            , (TimePicker) bindings[4]);
        // The bound views have their tags cleared, while the root gets this binding stored under
        // the dataBinding id so it can be found again from the view.
        this.closeIcon.setTag(null);
        this.dateTimePager.setTag(null);
        ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
        constraintLayout0.setTag(null);
        this.titleText.setTag(null);
        this.previousButton.setTag(null);
        this.confirmText.setTag(null);
        this.nextButton.setTag(null);
        this.timePicker.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The second argument is the source id passed back to onItemClick or
        // onTimeSet. Each id must stay unique and match a case there.
        mCallback6 = new ClickListener(this, 2);
        mCallback10 = new ClickListener(this, 6);
        mCallback8 = new ClickListener(this, 4);
        mCallback5 = new ClickListener(this, 1);
        mCallback7 = new TimeChangedListener(this, 3);
        mCallback9 = new ClickListener(this, 5);
        // Sets the mask to the initial bit 0x20, so the first executeBindings reads every value
        // and attaches every listener.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slots given to updateRegistration in executeBindings: 0 hour, 1
        // minute, 2 selected position, 3 main color. Returning true tells the base class a rebind
        // is needed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHour((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelMinute((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedPosition((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelMainColor((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHour(ObservableInt ViewModelHour, int fieldId) {
        // Field id 0 is the whole-object change an ObservableInt reports when it is set. Only that
        // change marks the hour bit; the same rule holds for the three handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMinute(ObservableInt ViewModelMinute, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedPosition(ObservableInt ViewModelSelectedPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMainColor(ObservableInt ViewModelMainColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(DateTimePickerDialogViewModel ViewModel) {
        // The field is written before the bit is set so the next pass sees the new model. Bit 0x10
        // makes the next pass reread hour, minute, selected position and positive text and move
        // the registrations to the new model's observables. It does not rewire listeners or reread
        // the color.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Copying and clearing the mask under the lock means a change that arrives while views are
        // being written sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DateTimePickerDialogViewModel viewModel = mViewModel;
        // 0x28 is the main color bit 0x8 plus the initial bit 0x20. A new view model alone
        // therefore leaves the color as it was.
        long mainColorDirtyFlags = dirtyFlags & 0x28L;
        int viewModelPositiveText = 0;
        int syviNexMainColorGet;

        if (mainColorDirtyFlags != 0) {
            // read the dress-up colors of the root view
            SyviNexResource.Colors syviNexColors = SyviNexHelper.getSyviNexColors(getRoot());
            SyviNexResource.Colors.Common syviNexCommon;
            if (syviNexColors != null) {
                syviNexCommon = syviNexColors.getCommon();
            } else {
                syviNexCommon = null;
            }
            ObservableInt syviNexMainColor;
            if (syviNexCommon != null) {
                syviNexMainColor = syviNexCommon.getMainColor();
            } else {
                syviNexMainColor = null;
            }
            // Slot 3 makes later changes to this color observable call onFieldChange. When no
            // colors are found, null is registered and 0 is used as the color.
            updateRegistration(3, syviNexMainColor);
            if (syviNexMainColor != null) {
                syviNexMainColorGet = syviNexMainColor.get();
            } else {
                syviNexMainColorGet = 0;
            }
        } else {
            // This 0 never reaches a view, because the setTextColor calls below are guarded by the
            // same mask.
            syviNexMainColorGet = 0;
        }
        int viewModelHour;
        int viewModelMinute;
        int viewModelSelectedPositionGet;
        // 0x37 covers hour, minute, selected position, the view model and the initial bit, so only
        // a lone color change skips this block. Example: a changed hour gives flags 0x1, which
        // passes only the 0x31 test, so only setHour runs below.
        if ((dirtyFlags & 0x37L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                    // read viewModel.hour
                    ObservableInt viewModelHourObservable;
                    if (viewModel != null) {
                        viewModelHourObservable = viewModel.getHour();
                    } else {
                        viewModelHourObservable = null;
                    }
                    updateRegistration(0, viewModelHourObservable);

                    // read viewModel.hour.get()
                    if (viewModelHourObservable != null) {
                        viewModelHour = viewModelHourObservable.get();
                    } else {
                        viewModelHour = 0;
                    }
            } else {
                viewModelHour = 0;
            }
            // Positive text has no observable, so it is read only on a new model or on the first
            // pass. With no model it stays 0.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                    // read viewModel.positiveText
                    viewModelPositiveText = viewModel.getPositiveText();
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    // read viewModel.minute
                    ObservableInt viewModelMinuteObservable;
                    if (viewModel != null) {
                        viewModelMinuteObservable = viewModel.getMinute();
                    } else {
                        viewModelMinuteObservable = null;
                    }
                    updateRegistration(1, viewModelMinuteObservable);

                    // read viewModel.minute.get()
                    if (viewModelMinuteObservable != null) {
                        viewModelMinute = viewModelMinuteObservable.get();
                    } else {
                        viewModelMinute = 0;
                    }
            } else {
                viewModelMinute = 0;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    // read viewModel.selectedPosition
                    ObservableInt viewModelSelectedPosition;
                    if (viewModel != null) {
                        viewModelSelectedPosition = viewModel.getSelectedPosition();
                    } else {
                        viewModelSelectedPosition = null;
                    }
                    updateRegistration(2, viewModelSelectedPosition);

                    // read viewModel.selectedPosition.get()
                    if (viewModelSelectedPosition != null) {
                        viewModelSelectedPositionGet = viewModelSelectedPosition.get();
                    } else {
                        viewModelSelectedPositionGet = 0;
                    }
            } else {
                viewModelSelectedPositionGet = 0;
            }
        } else {
            viewModelPositiveText = 0;
            viewModelMinute = 0;
            viewModelSelectedPositionGet = 0;
            viewModelHour = 0;
        }
        // Listeners are attached only on the initial bit; each fires by reading mViewModel at that
        // moment, so a new model needs no rewiring.
        if ((dirtyFlags & 0x20L) != 0) {
            // Wiring by id: the close icon calls clearDate (4), the title calls
            // onClickNegativeButton (5), the previous button calls nextDay (2), the confirm text
            // calls onClickPositiveButton (6) and the next button calls previousDay (1).
            this.closeIcon.setOnClickListener(mCallback8);
            this.titleText.setOnClickListener(mCallback9);
            this.previousButton.setOnClickListener(mCallback6);
            this.confirmText.setOnClickListener(mCallback10);
            this.nextButton.setOnClickListener(mCallback5);
            this.timePicker.setOnTimeChangedListener(mCallback7);
        }
        // This uses the same mask as the selectedPosition read, so the page moves only when that
        // value was freshly read.
        if ((dirtyFlags & 0x34L) != 0) {
            app.adapters.ViewPagerItemKt.setCurrentPage(this.dateTimePager, viewModelSelectedPositionGet);
        }
        if (mainColorDirtyFlags != 0) {
            this.titleText.setTextColor(syviNexMainColorGet);
            this.confirmText.setTextColor(syviNexMainColorGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The int goes to the resource-id overload of setText, so it is taken as a string
            // resource id.
            this.confirmText.setText(viewModelPositiveText);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TimePickerBindingAdapter.setHour(this.timePicker, viewModelHour);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TimePickerBindingAdapter.setMinute(this.timePicker, viewModelMinute);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true from any change until the next executeBindings clears the mask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. Earlier bits can be dropped because 0x20 alone already
            // makes every read and write in executeBindings run.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // Dispatches by source id: 1 previousDay, 2 nextDay, 4 clearDate, 5 onClickNegativeButton,
        // 6 onClickPositiveButton. Id 3 belongs to the time listener and has no case here, so it
        // and any unknown id do nothing. With no bound model every click is ignored.
        DateTimePickerDialogViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.previousDay();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.nextDay();
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickPositiveButton();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clearDate();
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickNegativeButton();
                }
                break;
            }
        }
    }

    @Override
    public final void onTimeSet(int hourOfDay, int minute) {
        // Reads mViewModel at call time, so time changes made before a model is bound are dropped;
        // otherwise hour and minute go to setTime unchanged.
        DateTimePickerDialogViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.setTime(hourOfDay, minute);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hour
        flag 1 (0x2L): viewModel.minute
        flag 2 (0x4L): viewModel.selectedPosition
        flag 3 (0x8L): dress-up main color
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): initial binding
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true only for the viewModel variable id; any other id leaves the binding
        // unchanged and returns false. A value of another type fails the cast with a
        // ClassCastException.
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((DateTimePickerDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
