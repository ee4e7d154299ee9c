/*
 * Abstract binding for a discount-parking list layout that holds a list view, an empty-state text
 * and the view model that subclasses store through setViewModel. Three observable local fields are
 * reserved for values read from that model.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.navitimedrive.presentation.spotdetail.SpotDetailViewModel;

public abstract class SpotDetailDiscountParkingListLayoutBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TextView emptyText;

    public SpotDetailViewModel viewModel;

    public SpotDetailDiscountParkingListLayoutBinding(Object bindingComponent, View root, RecyclerView recyclerView, TextView emptyText) {
        super(/* bindingComponent */ bindingComponent, /* root */ root, /* localFieldCount */ 3);
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

    public abstract void setViewModel(SpotDetailViewModel viewModel);
}
