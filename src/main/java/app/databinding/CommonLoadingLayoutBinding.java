package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Base binding of common_loading_layout under the name its concrete binding (CommonLoadingLayoutBindingImpl)
 * extends. The views, variables and setters stand in SearchStatusBinding2, the type that the
 * including layouts' slots cast to, so the one concrete binding serves both names.
 */
public abstract class CommonLoadingLayoutBinding extends SearchStatusBinding2 {

    protected CommonLoadingLayoutBinding(Object _bindingComponent, View _root, Button retryButton,
            ImageView iconView, TextView titleText, TextView bodyText) {
        super(_bindingComponent, _root, retryButton, iconView, titleText, bodyText);
    }
}
