/*
 * Abstract data-binding base for a spot detail view, holding the view model that concrete
 * subclasses bind to the layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.spotdetail.SpotDetailViewModel;

public abstract class SpotDetailBinding16 extends ViewDataBinding {

    public SpotDetailViewModel viewModel;

    public SpotDetailBinding16(Object bindingComponent, View root) {
        // The 2 is the local field count passed to ViewDataBinding.
        super(bindingComponent, root, 2);
    }

    public abstract void setViewModel(SpotDetailViewModel spotDetailViewModel);
}
