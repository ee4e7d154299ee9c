package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.lanrazo.menudialog.LanraZoMenuDialogViewModel;

public abstract class LanraZoMenuDialogBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;
    public LanraZoMenuDialogViewModel mViewModel;

    public LanraZoMenuDialogBinding(Object bindingComponent, View root) {
        // The last argument reserves one slot for observable fields that a subclass may register.
        super(bindingComponent, root, 1);
    }

    public abstract void setViewModel(LanraZoMenuDialogViewModel ViewModel);
}
