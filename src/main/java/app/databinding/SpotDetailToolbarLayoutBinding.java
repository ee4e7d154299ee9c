/*
 * Abstract data-binding base for the spot detail toolbar, holding the bound SpotDetailViewModel
 * and the image view. The 3 passed to ViewDataBinding reserves the three observable slots that the
 * implementation registers.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.spotdetail.SpotDetailViewModel;

public abstract class SpotDetailToolbarLayoutBinding extends ViewDataBinding {

    public SpotDetailToolbarLayoutBinding(final Object bindingComponent, final View root, final ImageView image) {
        super(bindingComponent, root, 3);
        this.image = image;
    }

    public SpotDetailViewModel viewModel;

    public final ImageView image;

    public abstract void setViewModel(SpotDetailViewModel viewModel);
}
