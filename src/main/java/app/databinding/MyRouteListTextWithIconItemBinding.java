/*
 * Declares the binding contract for a layout with a TextView label and an ImageView image. It
 * keeps both views and the last icon and text values, and leaves setIcon and setText to
 * subclasses.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MyRouteListTextWithIconItemBinding extends ViewDataBinding {
    public final TextView label;
    public final ImageView image;
    public Drawable icon;
    public String text;

    public MyRouteListTextWithIconItemBinding(Object obj, View root, TextView textView, ImageView imageView) {
        super(obj, root, 0);
        this.label = textView;
        this.image = imageView;
    }

    public abstract void setIcon(Drawable drawable);

    public abstract void setText(String str);
}
