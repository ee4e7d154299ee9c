/*
 * Declares the four text views of a time display and the TimeTextViewModel slot. The concrete
 * subclass implements setTimeTextViewModel and all rebinding, and getTimeTextViewModel returns
 * whatever that setter stored.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.sysazo.local.navitimedrive.presentation.widget.text.TimeTextViewModel;

public abstract class WidgetTimeTextViewBinding extends androidx.databinding.ViewDataBinding {
    public TimeTextViewModel mTimeTextViewModel;
    public final TextView scrollTextView;
    public final TextView titleTextView;
    public final TextView detailTextView;
    public final TextView unitTextView;

    public WidgetTimeTextViewBinding(Object _bindingComponent, View _root, TextView scrollTextView, TextView titleTextView, TextView detailTextView, TextView unitTextView) {
        // The 8 given to the base class is the number of observable slots the subclass registers,
        // matching local field ids 0 to 7 in its onFieldChange.
        super(_bindingComponent, _root, 8);
        this.scrollTextView = scrollTextView;
        this.titleTextView = titleTextView;
        this.detailTextView = detailTextView;
        this.unitTextView = unitTextView;
    }

    public abstract void setTimeTextViewModel(TimeTextViewModel timeTextViewModel);

    public TimeTextViewModel getTimeTextViewModel() {
        return mTimeTextViewModel;
    }
}
