/*
 * Declares the views of the route search date/time picker dialog and a slot for its view model,
 * and leaves the binding logic to a subclass. The constructor receives views that have already
 * been located and stores each one in a final field. Callers get a binding from inflate and then
 * attach a view model through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.sysazo.local.navitimedrive.presentation.routesearch.datepicker.RouteSearchDateTimePickerDialogViewModel;

/**
 * Callers reach the dialog's views through these public final fields instead of looking them up by
 * id. Each field is set once, in the constructor.
 */
public abstract class RouteSearchDialogDateTimePickerBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.view.View background;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final androidx.viewpager.widget.ViewPager pager;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.ImageButton cancelButton;
    @NonNull
    public final android.widget.TextView confirmText;
    @NonNull
    public final android.widget.ImageButton okButton;
    @NonNull
    public final android.widget.RadioButton dateRadio;
    @NonNull
    public final android.widget.RadioButton timeRadio;
    @NonNull
    public final android.widget.RadioGroup radioGroup;
    @NonNull
    public final android.widget.TimePicker timePicker;
    @Bindable
    public RouteSearchDateTimePickerDialogViewModel mViewModel;
    public static final int STATE_DEFAULT = 0;

    public RouteSearchDialogDateTimePickerBinding(Object _bindingComponent, View _root, android.view.View background, android.widget.ImageView icon, androidx.viewpager.widget.ViewPager pager, android.view.View divider, android.widget.TextView title, android.widget.ImageButton cancelButton, android.widget.TextView confirmText, android.widget.ImageButton okButton, android.widget.RadioButton dateRadio, android.widget.RadioButton timeRadio, android.widget.RadioGroup radioGroup, android.widget.TimePicker timePicker) {
        // The 5 tells the base binding how many observable fields the subclass may register. This
        // matches registration slots 0 to 4 used in executeBindings.
        super(_bindingComponent, _root, 5);
        this.background = background;
        this.icon = icon;
        this.pager = pager;
        this.divider = divider;
        this.title = title;
        this.cancelButton = cancelButton;
        this.confirmText = confirmText;
        this.okButton = okButton;
        this.dateRadio = dateRadio;
        this.timeRadio = timeRadio;
        this.radioGroup = radioGroup;
        this.timePicker = timePicker;
    }
    /**
     * Implementations store the model and schedule a rebind. Null is accepted, and the bound views
     * then take their default values.
     */
    public abstract void setViewModel(@Nullable RouteSearchDateTimePickerDialogViewModel ViewModel);

    /**
     * Inflates route_search_dialog_date_time_picker and gives its binding. The layout's tag picks the binding class.
     */
    public static RouteSearchDialogDateTimePickerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.route_search_dialog_date_time_picker, root, attachToRoot);
    }

    /**
     * Returns whatever was last set, which may be null.
     */
    public RouteSearchDateTimePickerDialogViewModel getViewModel() {
        return mViewModel;
    }
}
