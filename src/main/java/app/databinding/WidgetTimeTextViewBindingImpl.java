/*
 * Keeps four text views of a time display in step with a TimeTextViewModel whose values live in
 * observable holders. Each holder is registered under a local field id from 0 to 7. When a holder
 * changes, onFieldChange sets a matching bit in mDirtyFlags and the base class schedules a rebind.
 * executeBindings then takes and clears the flags under the lock, re-reads only the holders whose
 * bits are set, and pushes their values to the views. setTimeTextViewModel and invalidateAll set
 * the two high bits, which force every holder to be re-read.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import viewtags.BindingTags;

import com.sysazo.local.navitimedrive.presentation.widget.text.TimeTextViewModel;
import app.adapters.TextViewExtKt;
import app.adapters.ViewExtensionsKt;

public final class WidgetTimeTextViewBindingImpl extends WidgetTimeTextViewBinding {
    /**
     * Bit map: 0x1 bold, 0x2 hour, 0x4 time font size, 0x8 unit font color, 0x10 minute, 0x20 unit
     * font size, 0x40 over-one-hour, 0x80 time font color, 0x100 new view model, 0x200 full
     * invalidation. The field starts with every bit set, but the constructor's invalidateAll
     * immediately replaces that with 0x200.
     */
    public long mDirtyFlags = -1L;

    public WidgetTimeTextViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the 5 tagged views of the layout into an array. Index 0 is the root
        // LinearLayout, and indexes 1 to 4 are the text views that the private constructor casts
        // and hands to the superclass in order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private WidgetTimeTextViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, (TextView) views[1], (TextView) views[2], (TextView) views[3], (TextView) views[4]);
        // Each view's layout tag is cleared after mapBindings has located it. The root is then
        // tagged with this binding under the data-binding tag id, so the binding can be found from
        // the view.
        this.scrollTextView.setTag(null);
        this.titleTextView.setTag(null);
        ((LinearLayout) views[0]).setTag(null);
        this.detailTextView.setTag(null);
        this.unitTextView.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        // Schedules the first full bind, so the views show model values without waiting for one of
        // them to change.
        invalidateAll();
    }

    @Override
    public final void setTimeTextViewModel(TimeTextViewModel timeTextViewModel) {
        // The field is written before the bit is set, so the rebind that follows reads the new
        // model. Bit 0x100 is in every read mask (0x301 to 0x380), so all eight holders are
        // re-read and re-registered against the new model, or unregistered if it is null.
        this.mTimeTextViewModel = timeTextViewModel;
        synchronized (this) {
            mDirtyFlags |= 256;
        }
        // Notifies property-change listeners on this binding, then queues executeBindings instead
        // of running it now.
        notifyPropertyChanged(327);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns the flags instead of ORing them. 0x200 is part of every mask in
            // executeBindings, so this bit alone causes all eight holders to be read and all views
            // to be set.
            mDirtyFlags = 512;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including those from setTimeTextViewModel or invalidateAll, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, and it selects
        // which dirty bit to set. Ids outside 0 to 7 return false, so no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeTimeTextViewModelOnBold((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeTimeTextViewModelOnHour((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeTimeTextViewModelOnTimeFontSize((ObservableInt) object, fieldId);
            case 3:
                return onChangeTimeTextViewModelOnUnitFontColor((ObservableInt) object, fieldId);
            case 4:
                return onChangeTimeTextViewModelOnMinute((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeTimeTextViewModelOnUnitFontSize((ObservableInt) object, fieldId);
            case 6:
                return onChangeTimeTextViewModelOnOverOneHour((ObservableBoolean) object, fieldId);
            case 7:
                return onChangeTimeTextViewModelOnTimeFontColor((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTimeTextViewModelOnBold(ObservableBoolean
                                                            TimeTextViewModelOnBold, int fieldId) {
        // Only fieldId 0 marks the bit, and the other handlers below follow the same rule.
        // Returning true tells the base class to schedule a rebind; false leaves the views
        // untouched.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeTimeTextViewModelOnHour(ObservableField<String>
                                                            TimeTextViewModelOnHour, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeTimeTextViewModelOnTimeFontSize(ObservableInt
                                                                    TimeTextViewModelOnTimeFontSize, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeTimeTextViewModelOnUnitFontColor(ObservableInt
                                                                     TimeTextViewModelOnUnitFontColor, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeTimeTextViewModelOnMinute(ObservableField<String>
                                                              TimeTextViewModelOnMinute, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeTimeTextViewModelOnUnitFontSize(ObservableInt
                                                                    TimeTextViewModelOnUnitFontSize, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeTimeTextViewModelOnOverOneHour(ObservableBoolean
                                                                   TimeTextViewModelOnOverOneHour, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeTimeTextViewModelOnTimeFontColor(ObservableInt
                                                                     TimeTextViewModelOnTimeFontColor, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // 0x80 is the time font color bit, read under mask 0x380 in executeBindings.
                    mDirtyFlags |= 0x80;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared in one locked step. A change that arrives while the
            // views are being updated therefore sets fresh bits and triggers another pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, 0 or false. These defaults reach the views when the model or
        // a holder is null, and the read blocks below overwrite only the locals whose bits are
        // set.
        ObservableBoolean timeTextViewModelOnBold = null;
        int timeTextViewModelTimeFontSize = 0;
        TimeTextViewModel timeTextViewModel = this.mTimeTextViewModel;
        boolean timeTextViewModelOnBoldAndroidXDatabindingViewDataBindingSafeUnboxTimeTextViewModelOnBold =
                false;
        ObservableField<String> timeTextViewModelOnHour = null;
        int timeTextViewModelUnitFontColor = 0;
        String timeTextViewModelOnHourAndroidXDatabindingViewDataBindingSafeUnboxTimeTextViewModelOnHour =
                null;
        int timeTextViewModelTimeFontColor = 0;
        ObservableBoolean timeTextViewModelOnOverOneHour = null;
        String timeTextViewModelOnMinuteAndroidXDatabindingViewDataBindingSafeUnboxTimeTextViewModelOnMinute =
                null;
        ObservableInt timeTextViewModelTimeFontSizeTimeTextViewModel = null;
        ObservableInt timeTextViewModelUnitFontColorTimeTextViewModel = null;
        ObservableInt timeTextViewModelTimeFontColorTimeTextViewModel = null;
        int timeTextViewModelUnitFontSize = 0;
        ObservableField<String> timeTextViewModelMinute = null;
        ObservableInt timeTextViewModelUnitFontSizeTimeTextViewModel = null;
        boolean timeTextViewModelOnOverOneHourAndroidXDatabindingViewDataBindingSafeUnboxTimeTextViewModelOnOverOneHour =
                false;

        // 0x3ff covers all ten bits. Each inner mask is one holder bit plus 0x300, the model and
        // invalidate-all bits.
        if ((dirtyFlags & 0x3ffL) != 0) {

            if ((dirtyFlags & 0x301L) != 0) {
                if (timeTextViewModel != null) {
                    // read timeTextViewModel.isBold()
                    timeTextViewModelOnBold = timeTextViewModel.isBold();
                }
                // updateRegistration points slot 0 at the current holder, so later changes to it
                // call onFieldChange with id 0. Passing null drops the old registration.
                updateRegistration(0, timeTextViewModelOnBold);

                if (timeTextViewModelOnBold != null) {
                    timeTextViewModelOnBoldAndroidXDatabindingViewDataBindingSafeUnboxTimeTextViewModelOnBold = timeTextViewModelOnBold.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                if (timeTextViewModel != null) {
                    // read timeTextViewModel.getHour()
                    timeTextViewModelOnHour = timeTextViewModel.getHour();
                }
                updateRegistration(1, timeTextViewModelOnHour);

                if (timeTextViewModelOnHour != null) {
                    timeTextViewModelOnHourAndroidXDatabindingViewDataBindingSafeUnboxTimeTextViewModelOnHour = timeTextViewModelOnHour.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                if (timeTextViewModel != null) {
                    // read timeTextViewModel.getTimeFontSize()
                    timeTextViewModelTimeFontSizeTimeTextViewModel = timeTextViewModel.getTimeFontSize();
                }
                updateRegistration(2, timeTextViewModelTimeFontSizeTimeTextViewModel);

                if (timeTextViewModelTimeFontSizeTimeTextViewModel != null) {
                    timeTextViewModelTimeFontSize = timeTextViewModelTimeFontSizeTimeTextViewModel.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                if (timeTextViewModel != null) {
                    // read timeTextViewModel.getUnitFontColor()
                    timeTextViewModelUnitFontColorTimeTextViewModel = timeTextViewModel.getUnitFontColor();
                }
                updateRegistration(3, timeTextViewModelUnitFontColorTimeTextViewModel);

                if (timeTextViewModelUnitFontColorTimeTextViewModel != null) {
                    timeTextViewModelUnitFontColor = timeTextViewModelUnitFontColorTimeTextViewModel.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                if (timeTextViewModel != null) {
                    // read timeTextViewModel.getMinute()
                    timeTextViewModelMinute = timeTextViewModel.getMinute();
                }
                updateRegistration(4, timeTextViewModelMinute);

                if (timeTextViewModelMinute != null) {
                    timeTextViewModelOnMinuteAndroidXDatabindingViewDataBindingSafeUnboxTimeTextViewModelOnMinute = timeTextViewModelMinute.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                if (timeTextViewModel != null) {
                    // read timeTextViewModel.getUnitFontSize()
                    timeTextViewModelUnitFontSizeTimeTextViewModel = timeTextViewModel.getUnitFontSize();
                }
                updateRegistration(5, timeTextViewModelUnitFontSizeTimeTextViewModel);

                if (timeTextViewModelUnitFontSizeTimeTextViewModel != null) {
                    timeTextViewModelUnitFontSize = timeTextViewModelUnitFontSizeTimeTextViewModel.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                if (timeTextViewModel != null) {
                    // read timeTextViewModel.isOverOneHour()
                    timeTextViewModelOnOverOneHour = timeTextViewModel.isOverOneHour();
                }
                updateRegistration(6, timeTextViewModelOnOverOneHour);

                if (timeTextViewModelOnOverOneHour != null) {
                    timeTextViewModelOnOverOneHourAndroidXDatabindingViewDataBindingSafeUnboxTimeTextViewModelOnOverOneHour = timeTextViewModelOnOverOneHour.get();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                if (timeTextViewModel != null) {
                    // read timeTextViewModel.getTimeFontColor()
                    timeTextViewModelTimeFontColorTimeTextViewModel = timeTextViewModel.getTimeFontColor();
                }
                updateRegistration(7, timeTextViewModelTimeFontColorTimeTextViewModel);

                if (timeTextViewModelTimeFontColorTimeTextViewModel != null) {
                    timeTextViewModelTimeFontColor = timeTextViewModelTimeFontColorTimeTextViewModel.get();
                }
            }
        }
        // Each view update uses the same mask as the read that produced its value, so a view is
        // touched only when its source changed. For example, a new minute string raises only 0x10:
        // mask 0x310 matches and detailTextView gets the text, while every other mask test here
        // fails.
        if ((dirtyFlags & 0x302L) != 0) {
            TextViewBindingAdapter.setText(this.scrollTextView, timeTextViewModelOnHourAndroidXDatabindingViewDataBindingSafeUnboxTimeTextViewModelOnHour);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // The time font color is shared by the hour and minute views. The unit font color
            // further down is shared by the title and unit views.
            this.scrollTextView.setTextColor(timeTextViewModelTimeFontColor);
            this.detailTextView.setTextColor(timeTextViewModelTimeFontColor);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            TextViewExtKt.setTextSizeRes(this.scrollTextView, timeTextViewModelTimeFontSize);
            TextViewExtKt.setTextSizeRes(this.detailTextView, timeTextViewModelTimeFontSize);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // The single bold flag styles all four views together.
            TextViewExtKt.setBoldStyle(this.scrollTextView, timeTextViewModelOnBoldAndroidXDatabindingViewDataBindingSafeUnboxTimeTextViewModelOnBold);
            TextViewExtKt.setBoldStyle(this.titleTextView, timeTextViewModelOnBoldAndroidXDatabindingViewDataBindingSafeUnboxTimeTextViewModelOnBold);
            TextViewExtKt.setBoldStyle(this.detailTextView, timeTextViewModelOnBoldAndroidXDatabindingViewDataBindingSafeUnboxTimeTextViewModelOnBold);
            TextViewExtKt.setBoldStyle(this.unitTextView, timeTextViewModelOnBoldAndroidXDatabindingViewDataBindingSafeUnboxTimeTextViewModelOnBold);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // Only the hour view and the title follow the over-one-hour flag; this binding never
            // changes the visibility of the minute and unit views.
            ViewExtensionsKt.setVisibleIf(this.scrollTextView, timeTextViewModelOnOverOneHourAndroidXDatabindingViewDataBindingSafeUnboxTimeTextViewModelOnOverOneHour);
            ViewExtensionsKt.setVisibleIf(this.titleTextView, timeTextViewModelOnOverOneHourAndroidXDatabindingViewDataBindingSafeUnboxTimeTextViewModelOnOverOneHour);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            this.titleTextView.setTextColor(timeTextViewModelUnitFontColor);
            this.unitTextView.setTextColor(timeTextViewModelUnitFontColor);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            TextViewExtKt.setTextSizeRes(this.titleTextView, timeTextViewModelUnitFontSize);
            TextViewExtKt.setTextSizeRes(this.unitTextView, timeTextViewModelUnitFontSize);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            TextViewBindingAdapter.setText(this.detailTextView, timeTextViewModelOnMinuteAndroidXDatabindingViewDataBindingSafeUnboxTimeTextViewModelOnMinute);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns false for any other variable id, so the caller knows this binding has no such
        // variable. The cast throws if a non-null object is not a TimeTextViewModel.
        if (com.sysazo.local.navitimedrive.BR.timeTextViewModel == variableId) {
            setTimeTextViewModel((TimeTextViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
