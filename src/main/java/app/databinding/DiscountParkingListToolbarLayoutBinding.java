/*
 * Declares the binding for a toolbar layout with one image view and a view model. The constructor
 * reserves one observable field slot, which the concrete subclass uses to watch the model's
 * toolbar-visible flag. inflate builds the binding through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.discountparkinglist.DiscountParkingListViewModel;

/**
 * <p>割引駐車場一覧画面 ViewModelバインディングクラス</p>
 *
 */
@SuppressWarnings("unused")
public abstract class DiscountParkingListToolbarLayoutBinding extends ViewDataBinding {

    /**
     * Set it through setViewModel so that a rebind is scheduled.
     */
    public DiscountParkingListViewModel viewModel;

    public final ImageView imageView;

    public DiscountParkingListToolbarLayoutBinding(
            Object _bindingComponent,
            View _root,
            ImageView _imageView
    ) {
        // One local field slot, matching the single observable that the subclass registers.
        super(_bindingComponent, _root, 1);
        imageView = _imageView;
    }

    public abstract void setViewModel(DiscountParkingListViewModel _viewModel);

    /**
     * Inflates discount_parking_list_toolbar_layout and gives its binding. The layout's tag picks the binding class.
     */
    public static DiscountParkingListToolbarLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.discount_parking_list_toolbar_layout, root, attachToRoot);
    }
}
