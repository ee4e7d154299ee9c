/*
 * Declares the abstract binding for a parking discount section. It keeps a view model field and a
 * title text view supplied by the subclass, tracks three observable local fields, and leaves
 * setViewModel abstract.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.spotdetail.SpotDetailViewModel;

public abstract class SpotDetailParkingDiscountInfoLayoutBinding extends ViewDataBinding {

    public SpotDetailViewModel viewModel;

    public final TextView titleView;

    public SpotDetailParkingDiscountInfoLayoutBinding(Object bindingComponent, View root, TextView titleView) {
        super(bindingComponent, root, 3);
        this.titleView = titleView;
    }

    public abstract void setViewModel(SpotDetailViewModel viewModel);
}
