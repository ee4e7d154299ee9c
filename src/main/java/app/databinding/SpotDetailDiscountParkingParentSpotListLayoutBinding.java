/*
 * Abstract binding for a parent-spot list in discount parking that holds the list view and the
 * view model set by subclasses. It reserves three observable local fields for values read from
 * that model.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.navitimedrive.presentation.spotdetail.SpotDetailViewModel;

public abstract class SpotDetailDiscountParkingParentSpotListLayoutBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public SpotDetailViewModel viewModel;

    public abstract void setViewModel(SpotDetailViewModel spotDetailViewModel);

    public SpotDetailDiscountParkingParentSpotListLayoutBinding(Object bindingComponent, View root, RecyclerView recyclerView2) {
        super(bindingComponent, root, 3);
        this.recyclerView = recyclerView2;
    }
}
