/*
 * Declares the binding contract for the date-and-time picker dialog layout. It holds final
 * references to eight views, which concrete bindings fill in through the constructor. It also
 * holds the view model, which subclasses store in setViewModel and read again when they rebind.
 * Instances come from inflate, which lets the data binding library choose the concrete class from
 * the layout's tag.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.sysazo.local.navitimedrive.presentation.datepicker.DateTimePickerDialogViewModel;

public abstract class DialogDateTimePickerBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;

    public abstract void setViewModel(DateTimePickerDialogViewModel variable);

    public DateTimePickerDialogViewModel mViewModel;

    public DateTimePickerDialogViewModel getViewModel() {
        return mViewModel;
    }
    public final View backgroundView;
    public final ImageView closeIcon;
    public final ViewPager dateTimePager;
    public final TextView titleText;
    public final ImageButton previousButton;
    public final TextView confirmText;
    public final ImageButton nextButton;
    public final TimePicker timePicker;

    public DialogDateTimePickerBinding(Object obj, View iconBinding, View textView, ImageView textView2, ViewPager constraintLayout, TextView root, ImageButton j, TextView onClickListener, ImageButton onTouchListener, TimePicker textView3) {
        // The second argument is passed on as the root view. The 4 is the number of observable
        // slots the subclasses track, matching the local field ids 0 to 3 they pass to
        // updateRegistration.
        super(obj, iconBinding, 4);
        this.backgroundView = textView;
        this.closeIcon = textView2;
        this.dateTimePager = constraintLayout;
        this.titleText = root;
        this.previousButton = j;
        this.confirmText = onClickListener;
        this.nextButton = onTouchListener;
        this.timePicker = textView3;
    }

    /**
     * Inflates dialog_date_time_picker and gives its binding. The layout's tag picks the binding class.
     */
    public static DialogDateTimePickerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.dialog_date_time_picker, root, attachToRoot);
    }
}
