/*
 * Declares the abstract binding for a reserve-parking list item. It exposes the included widget
 * layout's binding and the root LinearLayout, and holds the ReserveParkingViewModel that a
 * concrete subclass stores in setViewModel and reads back during its binding pass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.widget.reserveparking.ReserveParkingViewModel;

public abstract class ItemRouteResultAroundReserveParkingBinding extends ViewDataBinding {

    @NonNull
    public final WidgetAroundReserveParkingLayoutBinding includedBinding;

    @NonNull
    public final LinearLayout contentsLayout;

    public ItemRouteResultAroundReserveParkingBinding(Object _bindingComponent, View _root, WidgetAroundReserveParkingLayoutBinding includedBinding, LinearLayout contentsLayout) {
        // The count of two passed to the parent sizes its table of locally observed fields; the
        // implementation's onFieldChange handles ids 0 and 1.
        super(_bindingComponent, _root, 2);
        this.includedBinding = includedBinding;
        this.contentsLayout = contentsLayout;
    }

    public abstract void setViewModel(@Nullable ReserveParkingViewModel viewModel);

    @Nullable
    public ReserveParkingViewModel viewModel;

    public ReserveParkingViewModel getViewModel() {
        return viewModel;
    }
}
