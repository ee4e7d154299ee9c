/*
 * Declares the binding type for the route-related vehicle info card. It holds the included header
 * and row bindings and the status TextView as final fields, which the subclass constructor
 * supplies after mapping the layout. The view model is the only bindable variable. setViewModel is
 * abstract so that the subclass can mark its dirty state and request a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.vehicleregister.info.VehicleRegisterInfoViewModel;

/**
 * Base for the vehicle-register info layout: a header plus several ItemVehicleRegisterStrokeLayoutBinding rows and a
 * status label, all bound to one view model.
 */
public abstract class ItemVehicleRegisterInfoTopRouteRelatedInfoBinding extends ViewDataBinding {

    @NonNull
    public final ItemVehicleRegisterInfoHeaderBinding header;
    /**
     * Which label each row shows is chosen by the subclass on full invalidation, and it doesn't
     * follow the field names. For example, nameRow shows the charge division.
     */
    @NonNull
    public final ItemVehicleRegisterStrokeLayoutBinding nameRow;
    @NonNull
    public final ItemVehicleRegisterStrokeLayoutBinding modelRow;
    @NonNull
    public final ItemVehicleRegisterStrokeLayoutBinding colorRow;
    @NonNull
    public final ItemVehicleRegisterStrokeLayoutBinding pickerRow;
    @NonNull
    public final ItemVehicleRegisterStrokeLayoutBinding sizeRow;
    @NonNull
    public final ItemVehicleRegisterStrokeLayoutBinding priceRow;
    @NonNull
    public final TextView statusLabel;
    @NonNull
    public final ItemVehicleRegisterStrokeLayoutBinding noteRow;
    @NonNull
    public final ItemVehicleRegisterStrokeLayoutBinding actionRow;
    /**
     * The subclass's setViewModel assigns this field and then requests a rebind; writing the field
     * directly schedules nothing.
     */
    @Bindable
    public VehicleRegisterInfoViewModel viewModel;

    public ItemVehicleRegisterInfoTopRouteRelatedInfoBinding(Object bindingComponent,
                                       View root,
                                       ItemVehicleRegisterInfoHeaderBinding header,
                                       ItemVehicleRegisterStrokeLayoutBinding nameRow,
                                       ItemVehicleRegisterStrokeLayoutBinding modelRow,
                                       ItemVehicleRegisterStrokeLayoutBinding colorRow,
                                       ItemVehicleRegisterStrokeLayoutBinding pickerRow,
                                       ItemVehicleRegisterStrokeLayoutBinding sizeRow,
                                       ItemVehicleRegisterStrokeLayoutBinding priceRow,
                                       TextView statusLabel,
                                       ItemVehicleRegisterStrokeLayoutBinding noteRow,
                                       ItemVehicleRegisterStrokeLayoutBinding actionRow) {
        // 20 is the number of local observable slots. The subclass's onFieldChange covers ids 0 to
        // 19, with one dirty bit for each.
        super(bindingComponent, root, 20);
        this.header = header;
        this.nameRow = nameRow;
        this.modelRow = modelRow;
        this.colorRow = colorRow;
        this.pickerRow = pickerRow;
        this.sizeRow = sizeRow;
        this.priceRow = priceRow;
        this.statusLabel = statusLabel;
        this.noteRow = noteRow;
        this.actionRow = actionRow;
    }

    /**
     * Implementations must store the model and schedule a rebind so the rows pick up its values.
     */
    public abstract void setViewModel(VehicleRegisterInfoViewModel viewModel);
}
