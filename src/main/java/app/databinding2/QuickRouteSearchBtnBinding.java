/*
 * Declares a one-image button binding; its concrete class gives the image a click listener and a
 * tint.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class QuickRouteSearchBtnBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    public @Nullable android.view.View.OnClickListener clickListener;

    public QuickRouteSearchBtnBinding(Object _bindingComponent, View _root, ImageView imageView
) {
        // One local observable slot, used to watch the tint colour.
        super(_bindingComponent, _root, 1);
        this.imageView = imageView;
    }

    public abstract void setClickListener( @Nullable android.view.View.OnClickListener clickListener);
}
