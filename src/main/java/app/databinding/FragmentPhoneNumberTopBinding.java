/*
 * Abstract binding for the phone number search screen. It holds the edit field, a second view and
 * the included toolbar binding taken from the inflated layout, plus the view model variable; a
 * subclass supplies setViewModel and the rebinding.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.phonenumbersearch.top.PhoneNumberTopViewModel;

public abstract class FragmentPhoneNumberTopBinding extends ViewDataBinding {
    public static final int DEFAULT_INPUT_TYPE = 0;
    public final EditText phoneNumberEdit;
    public final View rootView;
    public final ToolbarBinding toolbar;
    /**
     * Null until the subclass's setViewModel stores it; rebinding and click handling read it from
     * here.
     */
    public PhoneNumberTopViewModel viewModel;

    public abstract void setViewModel(PhoneNumberTopViewModel phoneNumberTopViewModel);

    public FragmentPhoneNumberTopBinding(Object obj, View view, View view2, EditText editText, ToolbarBinding toolbarBinding) {
        // The 3 is how many observable slots a subclass may register; the subclass's onFieldChange
        // handles slots 0 to 2.
        super(obj, view, 3);
        this.rootView = view2;
        this.phoneNumberEdit = editText;
        this.toolbar = toolbarBinding;
    }

    /**
     * Inflates fragment_phone_number_top and gives its binding. The layout's tag picks the binding class.
     */
    public static FragmentPhoneNumberTopBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.fragment_phone_number_top, root, attachToRoot);
    }
}
