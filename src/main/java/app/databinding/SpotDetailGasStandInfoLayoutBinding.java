/*
 * Declares the included row bindings that the implementation fills with fuel prices: three header
 * rows, two vertical text rows and six price cells, plus the view model it binds from. Each row is
 * fixed at construction, and the implementation passes the rows in from its mapped slots.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.spotdetail.SpotDetailViewModel;

public abstract class SpotDetailGasStandInfoLayoutBinding extends ViewDataBinding {

    public final ItemSpotDetailGasStandHeaderBinding costRow;
    public final ItemSpotDetailGasStandHeaderBinding endRow;
    public final ItemSpotDetailGasStandPriceBinding linkLabel;
    public final ItemSpotDetailGasStandVerticalTextBinding distanceRow;
    public final ItemSpotDetailGasStandPriceBinding nameLabel;
    public final ItemSpotDetailGasStandPriceBinding addressLabel;
    public final ItemSpotDetailGasStandPriceBinding phoneLabel;
    public final ItemSpotDetailGasStandPriceBinding hoursLabel;
    public final ItemSpotDetailGasStandPriceBinding noteLabel;
    public final ItemSpotDetailGasStandHeaderBinding startRow;
    public final ItemSpotDetailGasStandVerticalTextBinding timeRow;
    /**
     * Written by the implementation's setViewModel; its executeBindings reads the spot from this
     * model.
     */
    public SpotDetailViewModel spotViewModel;

    /**
     * Six ItemSpotDetailGasStandPriceBinding, three ItemSpotDetailGasStandHeaderBinding and two ItemSpotDetailGasStandVerticalTextBinding arguments are matched
     * only by position. Swapping two of the same type compiles but binds rows to the wrong
     * sections.
     */
    public SpotDetailGasStandInfoLayoutBinding(Object _bindingComponent, View _root, ItemSpotDetailGasStandHeaderBinding startRow, ItemSpotDetailGasStandHeaderBinding endRow, ItemSpotDetailGasStandVerticalTextBinding timeRow, ItemSpotDetailGasStandVerticalTextBinding distanceRow, ItemSpotDetailGasStandHeaderBinding costRow, ItemSpotDetailGasStandPriceBinding nameLabel, ItemSpotDetailGasStandPriceBinding addressLabel, ItemSpotDetailGasStandPriceBinding phoneLabel, ItemSpotDetailGasStandPriceBinding hoursLabel, ItemSpotDetailGasStandPriceBinding noteLabel, ItemSpotDetailGasStandPriceBinding linkLabel) {
        // The 12 is the number of observable slots reserved in the base class, matching local
        // field ids 0 to 11 handled by the implementation's onFieldChange.
        super(_bindingComponent, _root, 12);
        this.startRow = startRow;
        this.endRow = endRow;
        this.timeRow = timeRow;
        this.distanceRow = distanceRow;
        this.costRow = costRow;
        this.nameLabel = nameLabel;
        this.addressLabel = addressLabel;
        this.phoneLabel = phoneLabel;
        this.hoursLabel = hoursLabel;
        this.noteLabel = noteLabel;
        this.linkLabel = linkLabel;
    }

    /**
     * The implementation stores the model, marks it dirty and schedules a rebind instead of
     * binding at once.
     */
    public abstract void setViewModel(SpotDetailViewModel viewModel);
}
