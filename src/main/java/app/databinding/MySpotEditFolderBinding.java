/*
 * Declares a binding that holds one TextView title and an edit view model. Its constructor
 * reserves two slots for the observables the subclass watches, and the subclass implements
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.lanrazo.editspot.LanraZoEditViewModel;

public abstract class MySpotEditFolderBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;
        public LanraZoEditViewModel mViewModel;

    public MySpotEditFolderBinding(Object _bindingComponent, View _root
        , TextView titleView
) {
        super(_bindingComponent, _root, 2);
        this.titleView = titleView;
    }

    public abstract void setViewModel(@Nullable LanraZoEditViewModel viewModel);

}
