/*
 * Connects a DateTimePickerDialogViewModel to the picker dialog's views through a long bit mask
 * held in dirtyFlags: 1 hour, 2 minute, 4 selected position, 8 main color, 16 view model, 32
 * initial binding. Observable changes, setViewModel and invalidateAll only set bits under a lock
 * and request a rebind. executeBindings later takes the mask, rereads only the flagged values,
 * re-registers their observables and writes them to the views. Clicks come back through onClick
 * and time changes through onTimeSet, and both reach the view model only when one is bound.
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
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import androidx.databinding.adapters.TimePickerBindingAdapter;
import app.adapters.ViewPagerItemKt;
import callback.ClickListener;
import app.listener2.TimeChangedListener;
import app.syvinex.SyviNexHelper;
import viewtags.BindingTags;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.datepicker.DateTimePickerDialogViewModel;

public final class DialogDateTimePickerBindingLandImpl extends DialogDateTimePickerBinding implements ClickListener.ClickHandler, TimeChangedListener.TimeCallback {
    public final ClickListener dateSelectorClickHandler;
    public final ClickListener nextDayClickHandler;
    public final ClickListener negativeClickHandler;
    public final ClickListener previousDayClickHandler;
    public final ClickListener positiveClickHandler;
    public final TimeChangedListener timeChangedHandler;
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 32 before any
     * binding runs.
     */
    public long dirtyFlags = -1L;
    /**
     * Filled by the static block at the end of the class. That block runs at class initialization,
     * before any constructor can read the map.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public DialogDateTimePickerBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 11 slots: 0 is the root ConstraintLayout, 1 to 7 are the bound views, and
        // 8 to 10 are the id-only views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private DialogDateTimePickerBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (View)bindings[8], (ImageView)bindings[5], (ViewPager)bindings[2], (TextView)bindings[6], (ImageButton)bindings[3], (TextView)bindings[7], (ImageButton)bindings[1], (TimePicker)bindings[4]);
        this.closeIcon.setTag((Object)null);
        this.dateTimePager.setTag((Object)null);
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        this.titleText.setTag((Object)null);
        this.previousButton.setTag((Object)null);
        this.confirmText.setTag((Object)null);
        this.nextButton.setTag((Object)null);
        this.timePicker.setTag((Object)null);
        // Stores this binding on the root view under the binding tag key, so it can be looked up
        // from the view.
        root.setTag(BindingTags.dataBinding, this);
        // Ids 1, 2, 4, 5 and 6 are matched against the cases in onClick, and id 3 is given to the
        // time listener. Changing an id means changing its matching case.
        this.dateSelectorClickHandler = new ClickListener(this, 5);
        this.timeChangedHandler = new TimeChangedListener(this, 3);
        this.previousDayClickHandler = new ClickListener(this, 1);
        this.positiveClickHandler = new ClickListener(this, 6);
        this.negativeClickHandler = new ClickListener(this, 4);
        this.nextDayClickHandler = new ClickListener(this, 2);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are the ones passed to updateRegistration in executeBindings. Field id 0 is
        // the whole-object change an ObservableInt reports when set. Returning true asks the base
        // class for a rebind.
        switch (localFieldId) {
            case 0:
                ObservableInt hour = (ObservableInt)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }

                    return true;
                }

                return false;
            case 1:
                ObservableInt minute = (ObservableInt)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }

                    return true;
                }

                return false;
            case 2:
                ObservableInt selectedPosition = (ObservableInt)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }

                    return true;
                }

                return false;
            case 3:
                ObservableInt mainColor = (ObservableInt)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                    }

                    return true;
                }

                return false;
            default:
                return false;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed, because 32 alone makes every read, listener attachment and view
            // write in executeBindings run.
            this.dirtyFlags = 32L;
        }

        this.requestRebind();
    }

    @Override
    public final void setViewModel(DateTimePickerDialogViewModel dateTimePickerDialogViewModel) {
        // Bit 16 rereads hour, minute, selected position and positive text from the new model and
        // moves the registrations to its observables. Listeners and color are left alone.
        this.mViewModel = dateTimePickerDialogViewModel;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(327);
        this.requestRebind();
    }

    @Override
    public final void onClick(int viewId, View view) {
        // Reads mViewModel on each click, so it follows the latest setViewModel. Ids map as 1
        // previousDay, 2 nextDay, 4 clearDate, 5 onClickNegativeButton, 6 onClickPositiveButton.
        // Id 3 and any unknown id have no effect.
        DateTimePickerDialogViewModel viewModel_;
        switch (viewId) {
            case 1:
                viewModel_ = this.mViewModel;
                if (viewModel_ != null) {
                    viewModel_.previousDay();
                }
                break;
            case 2:
                viewModel_ = this.mViewModel;
                if (viewModel_ != null) {
                    viewModel_.nextDay();
                }
                break;
            case 4:
                viewModel_ = this.mViewModel;
                if (viewModel_ != null) {
                    viewModel_.clearDate();
                }
                break;
            case 5:
                viewModel_ = this.mViewModel;
                if (viewModel_ != null) {
                    viewModel_.onClickNegativeButton();
                }
                break;
            case 6:
                viewModel_ = this.mViewModel;
                if (viewModel_ != null) {
                    viewModel_.onClickPositiveButton();
                }
        }

    }

    @Override
    public final void onTimeSet(int index, int hour) {
        DateTimePickerDialogViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            // Both arguments go to setTime in the order they arrived; with no model the change is
            // dropped.
            viewModel.setTime(index, hour);
        }

    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the mask under the lock lets a change that arrives during the view
        // writes set bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        DateTimePickerDialogViewModel viewModel = this.mViewModel;
        int textResId = 0;
        int indexColor;
        // 40 is the color bit 8 plus the initial bit 32.
        if ((dirtyFlags & 40L) != 0L) {
            SyviNexResource.Colors syviNexColors = SyviNexHelper.getSyviNexColors(this.getRoot());
            SyviNexResource.Colors.Common syviNexCommon;
            if (syviNexColors != null) {
                syviNexCommon = syviNexColors.getCommon();
            } else {
                syviNexCommon = null;
            }

            ObservableInt mainColor;
            if (syviNexCommon != null) {
                mainColor = syviNexCommon.getMainColor();
            } else {
                mainColor = null;
            }

            // Slot 3 ties this color observable to onFieldChange. When no colors are found, null
            // is registered and 0 is the color.
            this.updateRegistration(3, mainColor);
            if (mainColor != null) {
                indexColor = mainColor.get();
            } else {
                indexColor = 0;
            }
        } else {
            indexColor = 0;
        }

        int hour;
        int minute;
        int selectedPosition;
        // 55 is every bit except the color bit. Example: setViewModel gives 16, which passes 49,
        // 48, 50 and 52, so all four model values are read; a minute change gives 2, which passes
        // only 50.
        if ((dirtyFlags & 55L) != 0L) {
            if ((dirtyFlags & 49L) != 0L) {
                ObservableInt hourObj;
                if (viewModel != null) {
                    hourObj = viewModel.getHour();
                } else {
                    hourObj = null;
                }

                this.updateRegistration(0, hourObj);
                if (hourObj != null) {
                    hour = hourObj.get();
                } else {
                    hour = 0;
                }
            } else {
                hour = 0;
            }

            // Positive text is not observable, so it is read only on a new model or on the first
            // pass. With no model it stays 0.
            if ((dirtyFlags & 48L) != 0L && viewModel != null) {
                textResId = viewModel.getPositiveText();
            }

            if ((dirtyFlags & 50L) != 0L) {
                ObservableInt minuteObj;
                if (viewModel != null) {
                    minuteObj = viewModel.getMinute();
                } else {
                    minuteObj = null;
                }

                this.updateRegistration(1, minuteObj);
                if (minuteObj != null) {
                    minute = minuteObj.get();
                } else {
                    minute = 0;
                }
            } else {
                minute = 0;
            }

            if ((dirtyFlags & 52L) != 0L) {
                ObservableInt selectedPositionObj;
                if (viewModel != null) {
                    selectedPositionObj = viewModel.getSelectedPosition();
                } else {
                    selectedPositionObj = null;
                }

                this.updateRegistration(2, selectedPositionObj);
                if (selectedPositionObj != null) {
                    selectedPosition = selectedPositionObj.get();
                } else {
                    selectedPosition = 0;
                }
            } else {
                selectedPosition = 0;
            }
        } else {
            textResId = 0;
            minute = 0;
            selectedPosition = 0;
            hour = 0;
        }

        // Attached only on the initial pass. The close icon gets id 4 (clearDate), the title id 5
        // (onClickNegativeButton), the previous button id 2 (nextDay), the confirm text id 6
        // (onClickPositiveButton) and the next button id 1 (previousDay).
        if ((dirtyFlags & 32L) != 0L) {
            this.closeIcon.setOnClickListener(this.negativeClickHandler);
            this.titleText.setOnClickListener(this.dateSelectorClickHandler);
            this.previousButton.setOnClickListener(this.nextDayClickHandler);
            this.confirmText.setOnClickListener(this.positiveClickHandler);
            this.nextButton.setOnClickListener(this.previousDayClickHandler);
            this.timePicker.setOnTimeChangedListener(this.timeChangedHandler);
        }

        if ((dirtyFlags & 52L) != 0L) {
            ViewPagerItemKt.setCurrentPage(this.dateTimePager, selectedPosition);
        }

        if ((dirtyFlags & 40L) != 0L) {
            this.titleText.setTextColor(indexColor);
            this.confirmText.setTextColor(indexColor);
        }

        if ((dirtyFlags & 48L) != 0L) {
            // textResId goes to the resource-id overload of setText.
            this.confirmText.setText(textResId);
        }

        // Hour and minute are written under the same masks as their reads, so the 0 set in the
        // outer else branch is never written. A model change (16) rewrites both.
        if ((dirtyFlags & 49L) != 0L) {
            TimePickerBindingAdapter.setHour(this.timePicker, hour);
        }

        if ((dirtyFlags & 50L) != 0L) {
            TimePickerBindingAdapter.setMinute(this.timePicker, minute);
        }

    }

    static {
        // These are slots 8 to 10 of the mapBindings array; slot 8 becomes backgroundView through
        // the superclass constructor.
        sViewsWithIds.put(R.id.bottom_divider, 8);
        sViewsWithIds.put(R.id.date_selector_area, 9);
        sViewsWithIds.put(R.id.time_setting_view, 10);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true only for the viewModel id; other ids change nothing and return false. A
        // value of the wrong type fails the cast.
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
