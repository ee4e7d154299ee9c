/*
 * Holds the views of a spot detail layout for Android data binding: two text views, a route
 * recycler view and four nested layout bindings, all fixed at construction, plus a mutable view
 * model reference that a concrete subclass sets through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.navitimedrive.presentation.spotdetail.SpotDetailViewModel;

public abstract class SpotDetailBinding21 extends ViewDataBinding {

    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public SpotDetailViewModel viewModel;

    public final TextView nameText;

    public final SpotDetailDiscountParkingListLayoutBinding headerBinding;

    public final SpotDetailDiscountParkingParentSpotListLayoutBinding actionsBinding;

    public final RecyclerView routeList;

    public final SpotDetailParkingDiscountInfoLayoutBinding footerBinding;

    public final QuickGoBtnBinding mapBinding;

    public final TextView addressText;

    /**
     * Each concrete subclass decides how the view model is stored and applied to the views.
     */
    public abstract void setViewModel(SpotDetailViewModel viewModel);

    public SpotDetailBinding21(Object _bindingComponent, View _root, int _localFieldCount,
        TextView nameText, SpotDetailDiscountParkingListLayoutBinding headerBinding,
        SpotDetailDiscountParkingParentSpotListLayoutBinding actionsBinding, RecyclerView routeList,
        SpotDetailParkingDiscountInfoLayoutBinding footerBinding, QuickGoBtnBinding mapBinding,
        TextView addressText) {
        // Java requires the superclass call first, so the views are assigned only after the
        // ViewDataBinding base is set up with the root view.
        super(_bindingComponent, _root, _localFieldCount);
        // Each view reference is final and cannot change after construction.
        this.nameText = nameText;
        this.headerBinding = headerBinding;
        this.actionsBinding = actionsBinding;
        this.routeList = routeList;
        this.footerBinding = footerBinding;
        this.mapBinding = mapBinding;
        this.addressText = addressText;
    }
}
