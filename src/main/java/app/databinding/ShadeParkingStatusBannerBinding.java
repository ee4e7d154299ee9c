/*
 * Declares the binding for a banner layout: a non-null image view plus two nullable click
 * listeners, which subclasses store and apply through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ShadeParkingStatusBannerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;


    @Nullable
    public View.OnClickListener primaryClickListener;
    @Nullable
    public View.OnClickListener secondaryClickListener;


    public ShadeParkingStatusBannerBinding(@Nullable Object bindingComponent, @NonNull View view, ImageView imageView) {
        // Passes zero as the count of observable fields to track, so this binding has no
        // registration slots.
        super(bindingComponent, view, 0);
        this.imageView = imageView;
    }

    public abstract void setSecondaryClickListener(@Nullable View.OnClickListener secondaryClickListener);
    public abstract void setPrimaryClickListener(@Nullable View.OnClickListener primaryClickListener);
}
