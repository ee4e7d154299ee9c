/*
 * Abstract base for the binding of the my-spot menu dialog. It holds the current
 * LanraZoMenuDialogViewModel and returns it from getViewModel. The implementation writes
 * setViewModel, which also flags and requests a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.lanrazo.menudialog.LanraZoMenuDialogViewModel;

public abstract class DialogMySpotMenuBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;
    public LanraZoMenuDialogViewModel mViewModel;

    public DialogMySpotMenuBinding(Object bindingComponent, View root) {
        // The 1 reserves one observable slot, and the implementation uses slot 0 for the main
        // color.
        super(bindingComponent, root, 1);
    }

    public abstract void setViewModel(LanraZoMenuDialogViewModel ViewModel);

    /**
     * Inflates dialog_my_spot_menu and gives its binding. The layout's tag picks the binding class.
     */
    public static DialogMySpotMenuBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.dialog_my_spot_menu, root, attachToRoot);
    }

    public LanraZoMenuDialogViewModel getViewModel() {
        return mViewModel;
    }
}
