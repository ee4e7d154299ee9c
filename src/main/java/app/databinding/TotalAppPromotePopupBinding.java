/*
 * Declares the abstract binding for a promotion popup. It holds a ShowMapViewModel and three views
 * passed in by the subclass: an icon and two text views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.map.showmap.ShowMapViewModel;

public abstract class TotalAppPromotePopupBinding extends ViewDataBinding {

    public ShowMapViewModel viewModel;

    public final ImageView icon;

    public final TextView primaryText;

    public final TextView secondaryText;

    public TotalAppPromotePopupBinding(Object bindingComponent, View root, ImageView icon, TextView primaryText, TextView secondaryText) {
        // Five observable slots are reserved; the subclass fills them with the route summary,
        // three boolean flags and the main color.
        super(bindingComponent, root, 5);
        this.icon = icon;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    public abstract void setViewModel(ShowMapViewModel showMapViewModel);
}
