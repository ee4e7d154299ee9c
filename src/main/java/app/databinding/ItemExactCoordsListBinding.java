/*
 * Declares the binding for an exact-coordinates list item: it holds the view model and leaves both
 * setting it and all view updates to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.spotdetail.SpotDetailExactCoordViewModel;

public abstract class ItemExactCoordsListBinding extends ViewDataBinding {
    public SpotDetailExactCoordViewModel viewModel;

    public ItemExactCoordsListBinding(Object bindingComponent, View root) {
        // 3 is the number of observable slots a subclass may register.
        super(bindingComponent, root, 3);
    }

    public abstract void setViewModel(SpotDetailExactCoordViewModel viewModel);
}
