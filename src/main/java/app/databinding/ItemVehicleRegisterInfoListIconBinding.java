/*
 * Declares the icon list item's binding: a container layout plus label, image, count and enabled
 * values whose setters the generated subclass provides.
 */
package app.databinding;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ItemVehicleRegisterInfoListIconBinding extends ViewDataBinding {

    public static final int defaultValue = 0;

    public final LinearLayout container;

    public String label;

    public Bitmap image;

    public Integer count;

    public Boolean enabled;

    public ItemVehicleRegisterInfoListIconBinding(Object bindingComponent, View root, LinearLayout container) {
        // The 0 means no observable fields are watched; the values change only through the
        // setters.
        super(bindingComponent, root, 0);
        this.container = container;
    }

    public abstract void setCount(Integer count);

    public abstract void setEnabled(Boolean enabled);

    public abstract void setImage(Bitmap image);

    public abstract void setLabel(String label);
}
