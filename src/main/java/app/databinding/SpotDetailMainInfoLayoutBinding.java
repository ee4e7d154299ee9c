/*
 * Declares the abstract base for the spot detail main info layout binding. It holds a public view
 * model field, final references to several child views and three included child bindings, all set
 * once by the constructor. A subclass fills these from the inflated layout and implements
 * setViewModel to push the model into them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.navitimedrive.presentation.spotdetail.SpotDetailViewModel;

/**
 * Base of the spot_detail_main_info_layout bindings. The header, actions and footer are the
 * included bindings that share the view model; routeList is the image list. SpotDetailMainInfoLayoutBindingImpl
 * passes null for the three plain views.
 */
public abstract class SpotDetailMainInfoLayoutBinding extends ViewDataBinding {

    /**
     * Read by the Impl's click handlers and by its binding pass; while it is null those handlers
     * do nothing and the pass falls back to default values.
     */
    public SpotDetailViewModel viewModel;

    public final View topView;

    public final SpotDetailDiscountParkingListLayoutBinding headerBinding;

    public final SpotDetailDiscountParkingParentSpotListLayoutBinding actionsBinding;

    public final RecyclerView routeList;

    public final SpotDetailParkingDiscountInfoLayoutBinding footerBinding;

    public final View middleView;

    public final View bottomView;

    /**
     * localFieldCount sizes the table of observables a subclass can watch; the Impl passes 22,
     * matching the local field ids 0 to 21 that its onFieldChange handles.
     */
    public SpotDetailMainInfoLayoutBinding(Object bindingComponent, View root, int localFieldCount,
            View topView, SpotDetailDiscountParkingListLayoutBinding headerBinding, SpotDetailDiscountParkingParentSpotListLayoutBinding actionsBinding,
            RecyclerView routeList, SpotDetailParkingDiscountInfoLayoutBinding footerBinding, View middleView, View bottomView) {
        super(bindingComponent, root, localFieldCount);
        this.topView = topView;
        this.headerBinding = headerBinding;
        this.actionsBinding = actionsBinding;
        this.routeList = routeList;
        this.footerBinding = footerBinding;
        this.middleView = middleView;
        this.bottomView = bottomView;
    }

    public abstract void setViewModel(SpotDetailViewModel viewModel);
}
