/*
 * Abstract binding for a layout with one button, holding the button type and click listener that
 * the subclass's setters store and later apply.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.data.spotsearch.SpotSearchButtonType;

public abstract class BottomActionButtonBinding extends ViewDataBinding {

    public final Button button;

    public SpotSearchButtonType buttonType;
    public View.OnClickListener clickListener;

    public BottomActionButtonBinding(Object _bindingComponent, View _root,
                                       Button button) {
        // The value 1 reserves one observable-field slot for the subclass to register.
        super(_bindingComponent, _root, 1);
        this.button = button;
    }
    public abstract void setButtonType(SpotSearchButtonType SpotSearchButtonType);

    public abstract void setClickListener(View.OnClickListener ClickListener);

}
