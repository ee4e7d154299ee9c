package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.map.sapa.MapSapaDetailDialogViewModel;

public abstract class MapSapaDetailDialogBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public MapSapaDetailDialogViewModel viewModel;

    public MapSapaDetailDialogBinding(Object bindingComponent, View root) {
        // The 2 is the number of observable local fields a subclass may register through
        // updateRegistration.
        super(bindingComponent, root, 2);
    }

    public abstract void setViewModel(@Nullable MapSapaDetailDialogViewModel viewModel);
}
