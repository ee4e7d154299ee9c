/*
 * Base binding for a single ImageView button, holding a button type and a click listener that a
 * concrete binding turns into the icon image and its click handler.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.data.spotsearch.SpotSearchButtonType;

public abstract class QuickGoBtnBinding extends ViewDataBinding {

    public QuickGoBtnBinding(final Object bindingComponent, final View root, final ImageView icon) {
        // One observable slot, which the implementation fills with the main-color ObservableInt.
        super(bindingComponent, root, 1);
        this.icon = icon;
    }

    public SpotSearchButtonType buttonType;
    public View.OnClickListener clickListener;

    public final ImageView icon;

    public abstract void setButtonType(SpotSearchButtonType buttonType);
    public abstract void setClickListener(View.OnClickListener clickListener);
}
