/*
 * Abstract binding base for a fuel row: it keeps the divider view and the FuelViewModel, and the
 * subclass supplies setViewModel and the view updates.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.sysazo.local.navitimedrive.presentation.routesearch.result.detail.FuelViewModel;

public abstract class ItemRouteFuelBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.view.View divider;
    @Bindable
    public FuelViewModel mViewModel;

    public ItemRouteFuelBinding(Object _bindingComponent, View _root, android.view.View divider) {
        // The 3 is the number of observable slots the subclass registers, one each for co2,
        // consumption and fuel.
        super(_bindingComponent, _root, 3);
        this.divider = divider;
    }
    public abstract void setViewModel(@Nullable FuelViewModel ViewModel);

    public FuelViewModel getViewModel() {
        return mViewModel;
    }
}
