/*
 * Declares the rainfall widget binding: an included SeekBarBinding, a title TextView, and two
 * variables, distanceInfo and facilityInfo, set through abstract setters. The 2 passed to super is
 * the number of observable slots, one for the child binding and one for the current-date field.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.map.data.MapControlListener;
import app.map.data.RainfallTimeViewModel;

public abstract class WidgetRainfallViewBinding extends ViewDataBinding {

    // views
    public final SeekBarBinding pointInfoBinding;
    public final TextView titleText;

    // variables
    public MapControlListener distanceInfo;
    public RainfallTimeViewModel facilityInfo;

    public WidgetRainfallViewBinding(Object _bindingComponent, View _root,
                            SeekBarBinding pointInfoBinding, TextView titleText) {
        super(_bindingComponent, _root, 2);
        this.pointInfoBinding = pointInfoBinding;
        this.titleText = titleText;
    }

    public abstract void setDistanceInfo(MapControlListener distanceInfo);

    public abstract void setFacilityInfo(RainfallTimeViewModel facilityInfo);
}
