package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.vehicleregister.info.VehicleRegisterInfoViewModel;

/**
 * Base for the vehicle-register info layout: a header plus several ItemStateBinding rows and a
 * status label, all bound to one view model.
 */
public abstract class VehicleRegisterInfoBinding6 extends ViewDataBinding {

    @NonNull
    public final StringBinding header;
    @NonNull
    public final ItemStateBinding nameRow;
    @NonNull
    public final ItemStateBinding modelRow;
    @NonNull
    public final ItemStateBinding colorRow;
    @NonNull
    public final ItemStateBinding pickerRow;
    @NonNull
    public final ItemStateBinding sizeRow;
    @NonNull
    public final ItemStateBinding priceRow;
    @NonNull
    public final TextView statusLabel;
    @NonNull
    public final ItemStateBinding noteRow;
    @NonNull
    public final ItemStateBinding actionRow;
    @Bindable
    public VehicleRegisterInfoViewModel viewModel;

    public VehicleRegisterInfoBinding6(Object bindingComponent,
                                       View root,
                                       StringBinding header,
                                       ItemStateBinding nameRow,
                                       ItemStateBinding modelRow,
                                       ItemStateBinding colorRow,
                                       ItemStateBinding pickerRow,
                                       ItemStateBinding sizeRow,
                                       ItemStateBinding priceRow,
                                       TextView statusLabel,
                                       ItemStateBinding noteRow,
                                       ItemStateBinding actionRow) {
        // Reserves 20 observable slots. A subclass's updateRegistration ids must stay below 20.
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
     * A subclass stores the model in viewModel and schedules a rebind.
     */
    public abstract void setViewModel(VehicleRegisterInfoViewModel viewModel);
}
