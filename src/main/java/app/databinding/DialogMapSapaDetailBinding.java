/*
 * Declares the binding contract for dialog_map_sapa_detail. It holds a
 * MapSapaDetailDialogViewModel, which may be null, and leaves its setter to a concrete binding. It
 * inflates the layout through DataBindingUtil, using the binding class named by the layout's tag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.map.sapa.MapSapaDetailDialogViewModel;

public abstract class DialogMapSapaDetailBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public MapSapaDetailDialogViewModel viewModel;

    /**
     * Two observable slots are reserved, for the values the concrete binding registers listeners
     * on.
     */
    public DialogMapSapaDetailBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 2);
    }

    public abstract void setViewModel(@Nullable MapSapaDetailDialogViewModel viewModel);

    /**
     * Inflates dialog_map_sapa_detail and gives its binding. The layout's tag picks the binding class.
     */
    public static DialogMapSapaDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.dialog_map_sapa_detail, root, attachToRoot);
    }
}
