/*
 * Declares the bottom tab menu binding: a subclass passes in the image view kept as icon and
 * stores a StartUpViewModel through setInfo, with sixteen observable slots reserved.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.callbacks2.StartUpViewModel;

public abstract class LayoutBottomMenuBinding extends ViewDataBinding {

    public StartUpViewModel mInfo;


    public LayoutBottomMenuBinding(Object bindingComponent, View root
        , ImageView icon) {
        super(bindingComponent, root, 16);
        this.icon = icon;
    }

    public abstract void setInfo(StartUpViewModel info);

    public final ImageView icon;
}
