/*
 * Abstract binding for a parking info row. It has two text views, for capacity and spot info, and
 * three nullable variables: visible, parkingStatus and sapaStatus. Subclasses store these
 * variables through the abstract setters and apply them on rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.data.sapa.ParkingStatus;

public abstract class TrafficSapaDetailParkingInfoItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView capacityText;
    @NonNull
    public final TextView spotInfoText;


    @Nullable
    public ParkingStatus parkingStatus;
    @Nullable
    public Boolean visible;
    @Nullable
    public ParkingStatus sapaStatus;


    /**
     * The 0 means no observable fields are registered, so changes arrive only through the setters.
     */
    public TrafficSapaDetailParkingInfoItemBinding(@Nullable Object bindingComponent, @NonNull View view, TextView capacityText, TextView spotInfoText) {
        super(bindingComponent, view, 0);
        this.capacityText = capacityText;
        this.spotInfoText = spotInfoText;
    }

    public abstract void setVisible(@Nullable Boolean visible);
    public abstract void setSapaStatus(@Nullable ParkingStatus sapaStatus);
    public abstract void setParkingStatus(@Nullable ParkingStatus parkingStatus);
}
