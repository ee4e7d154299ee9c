/*
 * Abstract binding for a parking row: holds the row's text view and the current Parking value, and
 * leaves setParking to the subclass, which stores the value and schedules a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.routesearch.result.detail.RouteSummaryGuideItemViewModel;

public abstract class ItemGuideParkingBinding extends ViewDataBinding {
    public final TextView textView;

    public RouteSummaryGuideItemViewModel.Parking parking;

    public abstract void setParking(RouteSummaryGuideItemViewModel.Parking parking);

    public ItemGuideParkingBinding(Object _bindingComponent, View _root, TextView textView) {
        // The zero tells ViewDataBinding that no observable local fields are tracked, which is why
        // the subclass's onFieldChange just returns false.
        super(_bindingComponent, _root, 0);
        this.textView = textView;
    }
}
