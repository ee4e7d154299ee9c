/*
 * Declares the list and included toolbar binding of the phone number result screen, set once by
 * the constructor, plus a view model slot that the subclass's setViewModel fills and getViewModel
 * returns.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.navitimedrive.presentation.phonenumbersearch.result.PhoneNumberResultViewModel;

public abstract class FragmentPhoneNumberResultBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public PhoneNumberResultViewModel mViewModel;
    public final ToolbarBinding toolbar;

    public FragmentPhoneNumberResultBinding(Object _bindingComponent, View _root
            , RecyclerView recyclerView
            , ToolbarBinding toolbar
    ) {
        // The 4 is the count of observed local fields, ids 0 to 3 in the subclass's onFieldChange.
        super(_bindingComponent, _root, 4);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(PhoneNumberResultViewModel ViewModel);

    public PhoneNumberResultViewModel getViewModel() {
        return mViewModel;
    }
}
