/*
 * Holds the views and the bindable item model for a list row made of a divider layout and a radio
 * button, and leaves it to a subclass to push the model into the views through setViewModel. The
 * constructor takes views already found in the inflated layout and keeps them as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.vehicleregister.selectdialog.SelectRegisteredCarInfoItemViewModel;

public abstract class DialogSelectRegisterCarInfoListItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout divider;

    @NonNull
    public final AppCompatRadioButton radioButton;

    @Bindable
    public SelectRegisteredCarInfoItemViewModel viewModel;

    public DialogSelectRegisterCarInfoListItemBinding(Object dataBindingContaincomponent, View rootView, LinearLayout divider, AppCompatRadioButton radioButton) {
        // The 1 reserves one observable-field slot, which the subclass uses to watch the item's
        // selected flag.
        super(dataBindingContaincomponent, rootView, 1);
        this.divider = divider;
        this.radioButton = radioButton;
    }

    public abstract void setViewModel(@Nullable SelectRegisteredCarInfoItemViewModel vm);
}
