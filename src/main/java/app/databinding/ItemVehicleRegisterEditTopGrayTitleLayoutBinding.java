/*
 * Declares the binding contract for a gray title row with a title, a subtitle and a trailing icon,
 * driven by one list-item view model that the concrete subclass binds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.vehicleregister.registeredittop.VehicleRegisterEditListItemViewModel;

public abstract class ItemVehicleRegisterEditTopGrayTitleLayoutBinding extends ViewDataBinding {
    public final ImageView icon;

    public final TextView subtitle;

    public final TextView title;

    public VehicleRegisterEditListItemViewModel viewModel;

    public ItemVehicleRegisterEditTopGrayTitleLayoutBinding(Object obj, View view, ImageView imageView, TextView textView, TextView textView2) {
        // Four local observable slots are reserved for the hint, text resource id, text and title.
        // The first TextView argument becomes the title and the second becomes the subtitle.
        super(obj, view, 4);
        this.icon = imageView;
        this.title = textView;
        this.subtitle = textView2;
    }

    public abstract void setViewModel(VehicleRegisterEditListItemViewModel vehicleRegisterEditListItemViewModel);
}
