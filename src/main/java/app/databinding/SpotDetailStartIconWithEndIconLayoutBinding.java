/*
 * Declares the binding for a row with a start icon, an end icon and a label. It holds the three
 * views, four bindable values and abstract setters for them, and reserves one observable field
 * slot for the implementation to track.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SpotDetailStartIconWithEndIconLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView primaryImage;
    @NonNull
    public final ImageView secondaryImage;
    @NonNull
    public final TextView labelView;
    @Bindable
    public Drawable icon;
    @Bindable
    public Drawable secondaryIcon;
    @Bindable
    public String label;
    @Bindable
    public View.OnClickListener clickListener;

    public SpotDetailStartIconWithEndIconLayoutBinding(Object bindingComponent, View root, ImageView primaryImage, ImageView secondaryImage, TextView labelView) {
        // The 1 is the number of observable local field slots the subclass may register through
        // updateRegistration.
        super(bindingComponent, root, 1);
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
        this.labelView = labelView;
    }

    public abstract void setIcon(Drawable icon);

    public abstract void setSecondaryIcon(Drawable icon);

    public abstract void setLabel(String label);

    public abstract void setClickListener(View.OnClickListener clickListener);
}
